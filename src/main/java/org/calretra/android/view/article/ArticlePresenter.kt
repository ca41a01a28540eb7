/*
 * Loads a list of articles and pushes title, colour, loading, result and error states to the
 * attached View. The caller sets the view with attach, then calls present with a scope. Every view
 * call is null-safe, so once the view is cleared it simply stops receiving updates.
 */
package org.calretra.android.view.article

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.calretra.android.analytics.ReportException
import org.calretra.android.data.entity.Article
import timber.log.Timber

class ArticlePresenter(
    private val title: String,
    private val hexColor: String,
    private val articleId: String,
    private val reportException: ReportException,
    private val articleFetcherOp: () -> List<Article>,
) : LifecycleObserver {
    var view: View? = null

    fun present(coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            view?.displayTitle(title)
            view?.displayIssueColor(hexColor)
            view?.displayLoading()

            try {
                // The fetch runs on Dispatchers.Default, then resumes in the launching scope's
                // context before the view is touched.
                val deckArticles: List<Article> = withContext(Dispatchers.Default) {
                    articleFetcherOp()
                }
                view?.displayArticles(deckArticles, articleId)
                view?.hideLoading()
            } catch (error: Exception) {
                Timber.d(error, "ArticlePresenter present failed")
                reportException(error)
                view?.displayError()
            }
        }
    }

    interface View {
        fun displayTitle(title: String)
        fun displayIssueColor(hexColor: String)
        fun displayLoading()
        fun displayArticles(articles: List<Article>, articleId: String)
        fun displayError()
        fun hideLoading()
    }

    fun attach(view: View) {
        this.view = view
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun detach() {
        view = null
    }
}
