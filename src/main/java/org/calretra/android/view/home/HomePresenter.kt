/*
 * Drives the home screen: on each resume it reads the subscription state and, only when that value
 * differs from the last one applied, fetches readings, latest issue, music, daily mass and digital
 * exclusives in parallel and pushes them to the view. attach must run before the resume event,
 * because present does nothing without a scope. If any fetch fails, an error is shown and the run
 * stops without recording the subscription value, so the next resume tries again.
 */
package org.calretra.android.view.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import org.calretra.android.analytics.ReportException
import org.calretra.android.data.entity.Article
import org.calretra.android.data.entity.DailyMass
import org.calretra.android.data.entity.DailyReading
import org.calretra.android.data.entity.Issue
import org.calretra.android.data.interactor.GetCatholicMusic
import org.calretra.android.data.interactor.GetFeaturedDailyMass
import org.calretra.android.data.interactor.GetFeaturedDailyReadings
import org.calretra.android.data.interactor.GetFeaturedDigitalExclusives
import org.calretra.android.data.interactor.GetLatestIssue
import org.calretra.android.data.interactor.HasSubscription
import org.calretra.android.util.LangUtil
import timber.log.Timber

/**
 * Registered as a lifecycle observer, so present runs on ON_RESUME and detach on ON_DESTROY.
 */
class HomePresenter @Inject constructor(
    private val getFeaturedDailyReadings: GetFeaturedDailyReadings,
    private val getLatestIssue: GetLatestIssue,
    private val getFeaturedDigitalExclusives: GetFeaturedDigitalExclusives,
    private val hasSubscription: HasSubscription,
    private val langUtil: LangUtil,
    private val reportException: ReportException,
    private val getFeaturedDailyMass: GetFeaturedDailyMass,
    private val getCatholicMusic: GetCatholicMusic
) : LifecycleObserver {

    interface View {

        fun showError()

        fun showLoading()

        fun hideLoading()

        fun displayDailyReadings(
            readings: List<DailyReading>,
            hasSubscription: Boolean
        )

        fun displayDigitalExclusives(digitalExclusives: List<Article>)

        fun displayLatestIssue(issue: Issue)

        fun showDailyMass(mass: DailyMass, isLocked: Boolean)

        fun showCatholicMusic(title: String, subtitle: String, isLocked: Boolean)
    }

    /**
     * Null after detach; every call goes through a safe call, so results that arrive after detach
     * are dropped.
     */
    private var view: View? = null

    /**
     * Set only by attach and never cleared, so a detached presenter still launches into it.
     */
    private var coroutineScope: CoroutineScope? = null

    /**
     * Starts null, so the first resume always loads, since null differs from both true and false.
     */
    private var lastSubscriptionValue: Boolean? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun present() {
        view?.showLoading()
        coroutineScope?.launch {
            try {
                // A supervisorScope stops a failed async child from cancelling its siblings or the
                // outer scope, so each failure reaches its own await catch. The block returns only
                // after every child has finished.
                supervisorScope {
                    val isSubscriber =
                        withContext(Dispatchers.IO) { hasSubscription.execute() }

                    // Content is only reloaded when the subscription state has changed
                    if (lastSubscriptionValue != isSubscriber) {
                        val dailyReadingsDeferred =
                            async(Dispatchers.IO) { getFeaturedDailyReadings.execute() }
                        val latestIssueDeferred =
                            async(Dispatchers.IO) { getLatestIssue.execute() }
                        val catholicMusicDeferred =
                            async(Dispatchers.IO) { getCatholicMusic.invoke() }
                        val dailyMassDeferred =
                            async(Dispatchers.IO) { getFeaturedDailyMass.execute() }
                        // Started even for non-English users, although it is awaited only when
                        // langUtil reports English. It runs on the Default dispatcher rather than
                        // IO.
                        val digitalExclusivesDeferred =
                            async(Dispatchers.Default) { getFeaturedDigitalExclusives.execute() }

                        // Results are awaited in a fixed order. The first failure shows an error
                        // and leaves the block, and the fetches still running are waited on before
                        // the launch ends.
                        val dailyReadings = try {
                            dailyReadingsDeferred.await()
                        } catch (e: Exception) {
                            Timber.e(e, "Failed to get daily readings")
                            view?.showError()
                            return@supervisorScope
                        }
                        val latestIssue = try {
                            latestIssueDeferred.await()
                        } catch (e: Exception) {
                            Timber.e(e, "Failed to get latest issue")
                            view?.showError()
                            return@supervisorScope
                        }
                        val catholicMusic = try {
                            catholicMusicDeferred.await()
                        } catch (e: Exception) {
                            Timber.e(e, "Failed to get catholic music")
                            view?.showError()
                            return@supervisorScope
                        }
                        val dailyMass = try {
                            dailyMassDeferred.await()
                        } catch (e: Exception) {
                            Timber.e(e, "Failed to get daily mass")
                            view?.showError()
                            return@supervisorScope
                        }

                        if (langUtil.isEnglish()) {
                            val digitalExclusives = try {
                                digitalExclusivesDeferred.await()
                            } catch (e: Exception) {
                                Timber.e(e, "Failed to get digital exclusives")
                                view?.showError()
                                return@supervisorScope
                            }
                            // An empty list leaves the section as it was.
                            if (digitalExclusives.isNotEmpty()) {
                                view?.displayDigitalExclusives(digitalExclusives)
                            }
                        }

                        // A null mass shows nothing, and content is locked whenever the user is
                        // not a subscriber.
                        dailyMass?.let { mass -> view?.showDailyMass(mass, !isSubscriber) }
                        view?.showCatholicMusic(
                            catholicMusic.title,
                            catholicMusic.subtitle,
                            !isSubscriber
                        )
                        view?.displayDailyReadings(dailyReadings, isSubscriber)
                        view?.displayLatestIssue(latestIssue)
                        // Recorded only after every display call, so a failed run leaves the old
                        // value in place and the next resume reloads.
                        lastSubscriptionValue = isSubscriber
                    }
                    // Runs both after a load and when the reload is skipped, but not after an
                    // early return from an error.
                    view?.hideLoading()
                }
            } catch (e: Exception) {
                Timber.e(e, "HomePresenter present failed")
                reportException(e)
                view?.showError()
            }
        }
    }

    /**
     * Must be called before ON_RESUME, or present finds no scope.
     */
    fun attach(view: View, coroutineScope: CoroutineScope) {
        this.view = view
        this.coroutineScope = coroutineScope
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun detach() {
        // The scope and the last subscription value are kept.
        view = null
    }
}
