/*
 * Returns the articles in one category, forwarding the repository's possibly null list unchanged.
 */
package org.calretra.android.data.interactor

import javax.inject.Inject

import org.calretra.android.data.entity.Article
import org.calretra.android.data.repo.ArticleRepo

class GetArticlesByCategoryId @Inject constructor(private val articleRepo: ArticleRepo) {
    fun execute(catId: Int): List<Article>? =
        articleRepo.getArticlesByCategoryId(catId)
}
