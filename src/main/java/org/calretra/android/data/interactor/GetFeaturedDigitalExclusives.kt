/*
 * Forwards a count to the article repository and returns its featured digital exclusives; callers
 * that pass nothing get four.
 */
package org.calretra.android.data.interactor

import javax.inject.Inject
import org.calretra.android.data.entity.Article
import org.calretra.android.data.repo.ArticleRepo

/**
 * Provides the featured digital exclusives.
 */
class GetFeaturedDigitalExclusives @Inject constructor(
        private val articleRepo: ArticleRepo) {

    fun execute(count: Int = 4): List<Article> = articleRepo.getFeaturedDigitalExclusives(count = count)
}
