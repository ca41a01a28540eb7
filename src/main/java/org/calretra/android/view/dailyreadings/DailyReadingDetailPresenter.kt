/*
 * Loads daily readings with audio and drives an attached View through loading, result and error.
 * Call attach first; present then launches in the caller's scope and fetches on the IO dispatcher.
 */
package org.calretra.android.view.dailyreadings

import androidx.lifecycle.LifecycleObserver
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.calretra.android.analytics.ReportException
import org.calretra.android.data.interactor.GetDailyReadings
import org.calretra.android.data.interactor.GetDailyReadingsWithAudio
import org.calretra.android.data.interactor.ReadingWithAudio
import timber.log.Timber

class DailyReadingDetailPresenter @Inject constructor(
    private val getDailyReadings: GetDailyReadings,
    private val getDailyReadingsWithAudio: GetDailyReadingsWithAudio,
    private val reportException: ReportException
) : LifecycleObserver {
    interface View {
        fun displayDailyReadings(readings: List<ReadingWithAudio>)
        fun showLoading()
        fun hideLoading()
        fun showError()
    }

    /**
     * Stays null until attach; every view call uses a safe call, so with no view attached the
     * callbacks are skipped.
     */
    private var view: View? = null

    fun present(coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            view?.showLoading()
            try {
                // The fetch runs on the IO dispatcher, and the view calls that follow run back in
                // the scope's own context.
                val dailyReadingsWithAudio = withContext(Dispatchers.IO) {
                    getDailyReadingsWithAudio.execute()
                }

                view?.displayDailyReadings(dailyReadingsWithAudio)
                view?.hideLoading()
            } catch (e: Exception) {
                Timber.e(e, "DailyReadingDetailPresenter present failed")
                // On any Exception the error is logged and reported before the view is told.
                reportException(e)
                view?.showError()
            }
        }
    }

    /**
     * Replaces any view attached earlier.
     */
    fun attach(view: View) {
        this.view = view
    }
}
