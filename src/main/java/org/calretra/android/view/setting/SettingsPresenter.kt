/*
 * Drives the settings screen from lifecycle callbacks. On create it registers for billing updates,
 * on resume it looks up the subscriber type on the IO dispatcher and shows the matching
 * subscription details, and on destroy it unregisters and drops the view. Digital subscribers get
 * a purchase fetch, and onPurchasesUpdated is the billing callback that shows purchase details.
 * attach must run before resume, because the coroutine work in present, logOut and
 * onPurchasesUpdated is skipped while the scope is null.
 */
package org.calretra.android.view.setting

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.calretra.android.analytics.WauAnalytics
import org.calretra.android.billing.WauBilling
import org.calretra.android.billing.WauBillingImpl
import org.calretra.android.data.entity.WauPurchase
import org.calretra.android.data.interactor.GetPurchases
import org.calretra.android.data.interactor.GetSubscriberType
import org.calretra.android.data.interactor.GetUserName
import org.calretra.android.data.interactor.HasSubscription
import org.calretra.android.data.interactor.LogoutUser
import org.calretra.android.data.repo.SubscriptionRepo.Companion.SubscriberType
import org.calretra.android.view.readingoptions.AudioPlayerVisibilityPrefDataObservable

class SettingsPresenter @Inject constructor(
    private val getSubscriberType: GetSubscriberType,
    private val getPurchases: GetPurchases,
    private val getUserName: GetUserName,
    private val logoutUser: LogoutUser,
    private val wauBilling: WauBillingImpl,
    private val analytics: WauAnalytics,
    private val audioPlayerVisibilityPrefDataObservable: AudioPlayerVisibilityPrefDataObservable,
    private val hasSubscription: HasSubscription
) : LifecycleObserver, WauBilling.WauBillingListener {

    var view: View? = null
    private var coroutineScope: CoroutineScope? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun present() {
        coroutineScope?.launch {
            when (withContext(Dispatchers.IO) { getSubscriberType.execute() }) {
                // Runs in a child coroutine, so the audio-toggle step below does not wait for the
                // purchase fetch.
                SubscriberType.DIGITAL -> launch { getPurchases.execute() }
                SubscriberType.PRINT, SubscriberType.PARTNER -> view?.showPrintSubscriptionDetails()
                SubscriberType.PRINT_EXPIRED -> view?.showExpiredSubscriptionDetails()
                SubscriberType.NO_SUBSCRIPTION -> view?.showNoSubscriptionDetails()
            }
            withContext(Dispatchers.IO) {
                hasSubscription.execute().run {
                    withContext(Dispatchers.Main) {
                        // The toggle shows as on only when the user has a subscription and the
                        // saved preference is on. For example, the preference set to true with no
                        // subscription gives (false, false).
                        view?.showDailyReadingsAudioToggle(this@run, audioPlayerVisibilityPrefDataObservable.isAudioPlayerVisible && this@run)
                    }
                }
            }
        }
    }

    override fun onPurchasesUpdated(success: Boolean, purchases: List<WauPurchase>) {
        if (purchases.isNotEmpty()) {
            coroutineScope?.launch(Dispatchers.IO) {
                // A user counts as logged in when the name lookup, run here on the IO dispatcher,
                // returns non-null.
                val isLoggedIn = getUserName() != null
                withContext(Dispatchers.Main) {
                    // Shows the purchase with the earliest purchaseTime; first() cannot throw
                    // because the list was checked to be non-empty.
                    view?.showDigitalSubscriptionDetails(
                        purchases.sortedBy { it.purchaseTime }.first(),
                        isLoggedIn
                    )
                }
            }
        } else {
            // An empty purchase list is shown as no subscription, directly on the calling thread
            // without the scope.
            view?.showNoSubscriptionDetails()
        }
    }

    fun getUserName() = getUserName.invoke()

    fun logOut() {
        coroutineScope?.launch {
            analytics.eventLogout()
            // The view is updated only after logout finishes on the IO dispatcher.
            withContext(Dispatchers.IO) { logoutUser.execute() }
            view?.showNoSubscriptionDetails()
            view?.lockMenu()
        }
    }

    fun toggleDailyReadingsAudio(toggled: Boolean) {
        audioPlayerVisibilityPrefDataObservable.isAudioPlayerVisible = toggled
    }

    fun attach(view: View?, coroutineScope: CoroutineScope) {
        this.view = view
        this.coroutineScope = coroutineScope
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun create() {
        // Paired with the removal in detach, so billing updates stop reaching this presenter once
        // its lifecycle is destroyed.
        wauBilling.wauBillingListener.add(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun detach() {
        wauBilling.wauBillingListener.remove(this)
        // The scope is kept, but the view is cleared, so any results still arriving fall through
        // the view?. calls.
        view = null
    }

    interface View {
        fun showDigitalSubscriptionDetails(purchase: WauPurchase, isLoggedIn: Boolean)
        fun showNoSubscriptionDetails()
        fun showPrintSubscriptionDetails()
        fun showExpiredSubscriptionDetails()
        fun lockMenu()
        fun showDailyReadingsAudioToggle(hasSubscription: Boolean, toggled: Boolean)
    }
}
