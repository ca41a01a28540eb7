/*
 * Loads the daily readings each time the observed lifecycle resumes, publishing them both as a
 * state flow and to an attached view, and reports any failure. attach must supply the view and
 * coroutine scope before present runs; until then the null-safe calls make present do nothing. On
 * destroy only the view is dropped, so later view calls become no-ops.
 */
package org.calretra.android.view.dailyreadings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.calretra.android.analytics.ReportException
import org.calretra.android.data.entity.DailyReading
import org.calretra.android.data.interactor.GetDailyReadings

class DailyReadingsPresenter @Inject constructor(
    internal val getDailyReadings: GetDailyReadings,
    private val reportException: ReportException,
) : LifecycleObserver {
    private var view: View? = null
    private var coroutineScope: CoroutineScope? = null
    /**
     * Starts as NotLoaded and is only ever set to Loaded, so a failed load leaves whatever value
     * was already there.
     */
    private val statePublisher = MutableStateFlow<State>(State.NotLoaded)

    val state: StateFlow<State>
        get() = statePublisher.asStateFlow()

    fun attach(view: View, coroutineScope: CoroutineScope) {
        this.view = view
        this.coroutineScope = coroutineScope
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun present() {
        view?.showLoading()
        // The load lives in the caller's scope, so cancelling that scope cancels the load.
        coroutineScope?.launch {
            try {
                // The fetch runs on the IO dispatcher, then control returns to the launching
                // context before the view is touched.
                val summaries = withContext(Dispatchers.IO) {
                    getDailyReadings.execute()
                }
                // State is published before the view is updated, so collectors see the readings
                // even if the view has been detached.
                statePublisher.emit(State.Loaded(summaries))
                view?.displaySummaries(summaries)
                view?.hideLoading()
            } catch (e: Exception) {
                // Catches exceptions from both the fetch and the view calls; loading is not hidden
                // here.
                reportException(e)
                view?.showError()
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun detach() {
        view = null
    }

    sealed class State {
        object NotLoaded : State()
        data class Loaded(val summaries: List<DailyReading>) : State()
    }

    interface View {

        fun showLoading()

        fun hideLoading()

        fun showError()

        fun displaySummaries(summaries: List<DailyReading>)
    }
}
