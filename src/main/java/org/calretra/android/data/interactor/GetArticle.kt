/*
 * Looks up one article by its UUID through the article repository and passes on the repository's
 * nullable result.
 */
package org.calretra.android.data.interactor

import javax.inject.Inject

import org.calretra.android.data.entity.Article
import org.calretra.android.data.repo.ArticleRepo

class GetArticle @Inject constructor(private val articleRepo: ArticleRepo) {
    fun execute(uuid: String): Article? =
        articleRepo.getArticleById(uuid)
}
