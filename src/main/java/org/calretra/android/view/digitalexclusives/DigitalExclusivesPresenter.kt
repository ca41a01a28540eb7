/*
 * Loads the category list and then one category's articles, pushing loading, content and error
 * states to an attached View. attach must supply the view and a coroutine scope before the
 * ON_CREATE callback runs present, because nothing is launched while the scope is null. Categories
 * are fetched on Dispatchers.Default, then the category at currentCategoryPosition is passed to
 * showCategoryArticles, which fetches its articles on Dispatchers.IO. ON_DESTROY clears both
 * references, so view calls from coroutines still running become no-ops.
 */
package org.calretra.android.view.digitalexclusives

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.calretra.android.analytics.ReportException
import org.calretra.android.data.entity.Article
import org.calretra.android.data.entity.Category
import org.calretra.android.data.interactor.GetDigitalExclusiveCategories
import org.calretra.android.data.interactor.GetDigitalExclusives
import timber.log.Timber

class DigitalExclusivesPresenter @Inject constructor(
    private val getDigitalExclusiveCategories: GetDigitalExclusiveCategories,
    private val getDigitalExclusives: GetDigitalExclusives,
    private val reportException: ReportException
) : LifecycleObserver {

    var view: View? = null
    private var coroutineScope: CoroutineScope? = null

    /**
     * Index into the fetched category list. With an empty list or an index past its end, the
     * lookup in present throws and its error branch runs.
     */
    var currentCategoryPosition = 0

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun present() {
        view?.showLoading()
        coroutineScope?.launch {
            try {
                val categories = withContext(Dispatchers.Default) {
                    getDigitalExclusiveCategories.execute().toMutableList()
                }
                view?.showCategorySelector(categories)
                // Passing this makes the article load a child coroutine of the job that present
                // launched.
                showCategoryArticles(this, categories[currentCategoryPosition])
            } catch (e: Exception) {
                Timber.d(e, "DigitalExclusivesPresenter present failed")
                // Only this path reports the exception. Failures in showCategoryArticles are
                // logged but not reported.
                reportException(e)
                view?.showError()
                view?.hideLoading()
            }
        }
    }

    fun showCategoryArticles(coroutineScope: CoroutineScope, category: Category) {
        coroutineScope.launch {
            try {
                view?.showLoading()
                val articles = withContext(Dispatchers.IO) {
                    getDigitalExclusives.execute(category.id)
                }
                view?.showDigitalExclusivesCategory(category, articles)
            } catch (e: Exception) {
                Timber.d(e, "DigitalExclusivesPresenter present failed")
                view?.showError()
            }
            // Runs after both success and a caught failure, so the loading state ends either way.
            view?.hideLoading()
        }
    }

    fun attach(view: View?, coroutineScope: CoroutineScope) {
        this.view = view
        this.coroutineScope = coroutineScope
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun detach() {
        this.view = null
        this.coroutineScope = null
    }

    interface View {
        fun showCategorySelector(categories: MutableList<Category>)

        fun showDigitalExclusivesCategory(category: Category, articles: List<Article>)

        fun showLoading()
        fun hideLoading()
        fun showError()
    }
}
