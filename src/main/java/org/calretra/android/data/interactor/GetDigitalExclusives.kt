/*
 * Picks the article source by category ID. The recent sentinel gives featured digital exclusives,
 * and any other ID gives that category's articles.
 */
package org.calretra.android.data.interactor

import javax.inject.Inject
import org.calretra.android.data.entity.Article
import org.calretra.android.data.repo.ArticleRepo

class GetDigitalExclusives @Inject constructor(
        private val articleRepo: ArticleRepo) {

    companion object {
        // Category ID of zero requests the recent featured digital exclusives
        const val CATEGORY_ID_RECENT = 0
    }

    fun execute(catId: Int): List<Article> {
        return if (catId == CATEGORY_ID_RECENT) {
            // Recent mode is capped at ten featured articles.
            articleRepo.getFeaturedDigitalExclusives(count = 10)
        } else {
            articleRepo.getArticlesByCategoryId(catId)
        }
    }
}
