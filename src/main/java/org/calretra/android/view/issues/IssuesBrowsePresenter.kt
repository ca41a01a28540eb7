/*
 * Loads issues off the main thread and drives an attached view through its loading, display and
 * error states. attach must supply the view and a coroutine scope before present runs on
 * ON_CREATE. ON_DESTROY clears both so that later callbacks do nothing, and a retry from the
 * chrome calls present again.
 */
package org.calretra.android.view.issues

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.calretra.android.analytics.ReportException
import org.calretra.android.data.entity.Issue
import org.calretra.android.data.interactor.GetIssues
import org.calretra.android.view.chrome.ChromeDelegate
import timber.log.Timber

/**
 * Presenter for the [IssuesBrowseActivity]
 */
class IssuesBrowsePresenter @Inject constructor(
    private val getIssues: GetIssues,
    private val reportException: ReportException
) : LifecycleObserver, ChromeDelegate.RetryHandler {

    /**
     * Nullable so that detach can release the activity, and every view call uses a safe call.
     */
    private var view: View? = null
    private var coroutineScope: CoroutineScope? = null

    fun attach(view: View, coroutineScope: CoroutineScope) {
        this.view = view
        this.coroutineScope = coroutineScope
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun present() {
        coroutineScope?.launch {
            view?.showLoading()
            try {
                // The fetch runs on the IO dispatcher, while the view calls stay in the launching
                // scope.
                val issues = withContext(Dispatchers.IO) {
                    getIssues.execute()
                }
                view?.displayIssues(issues)
            } catch (e: Exception) {
                Timber.d(e, "IssuesBrowsePresenter present Failed")
                reportException(e)
                view?.showError()
            }
            // This sits outside the try, so it runs after both the success branch and the error
            // branch.
            view?.hideLoading()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun detach() {
        view = null
        coroutineScope = null
    }

    override fun onRetry() {
        present()
    }

    interface View {
        fun showLoading()
        fun hideLoading()
        fun showError()
        fun displayIssues(issues: List<Issue>)
    }
}
