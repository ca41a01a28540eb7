/*
 * Passes an issue to the article repository and returns that issue's articles without filtering or
 * mapping them.
 */
package org.calretra.android.data.interactor

import javax.inject.Inject
import org.calretra.android.data.entity.Article
import org.calretra.android.data.entity.Issue
import org.calretra.android.data.repo.ArticleRepo

class GetIssueArticles @Inject constructor(private val articleRepo: ArticleRepo)  {

    fun execute(issue: Issue): List<Article> = articleRepo.getIssueArticles(issue)
}
