/*
 * Drives the splash screen. attach supplies the view and coroutine scope, and the ON_CREATE
 * callback checks subscription status off the main thread, waits, requests billing details, then
 * either preloads data and opens home or starts the logo animation. Billing listener callbacks
 * continue the flow: SKU details show pricing or fall back to home, a failed connection opens home
 * only if no details arrived, and purchases report the earliest order to the view. attach must run
 * before ON_CREATE, because present launches nothing while the scope is null, and detach on
 * ON_DESTROY unregisters and clears both references.
 */
package org.calretra.android.view.splash

import androidx.lifecycle.Lifecycle.Event.ON_CREATE
import androidx.lifecycle.Lifecycle.Event.ON_DESTROY
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.calretra.android.billing.WauBilling
import org.calretra.android.billing.WauBillingImpl
import org.calretra.android.data.cache.KeyValueStore
import org.calretra.android.data.entity.Sku
import org.calretra.android.data.entity.WauPurchase
import org.calretra.android.data.interactor.HasSubscription
import org.calretra.android.data.interactor.InitAnalyticsUserProperties
import org.calretra.android.data.interactor.PreloadAppData
import org.calretra.android.data.interactor.RegisterPushNotifications
import org.calretra.android.data.interactor.ResetUserHasSeenSsoPromptSinceDigitalSubscription
import org.calretra.android.data.interactor.ShouldSeeSsoPromptOnDigitalSubscription
import org.calretra.android.data.repo.TokenRepo
import timber.log.Timber

class SplashPresenter @Inject constructor(
        private val wauBilling: WauBillingImpl,
        private val initAnalyticsUserProperties: InitAnalyticsUserProperties,
        private val preloadAppData: PreloadAppData,
        private val registerNotifications: RegisterPushNotifications,
        private val hasSubscription: HasSubscription,
        private val keyValueStore: KeyValueStore,
        private val shouldSeeSsoPromptOnDigitalSubscription: ShouldSeeSsoPromptOnDigitalSubscription,
        private val resetUserHasSeenSsoPromptSinceDigitalSubscription: ResetUserHasSeenSsoPromptSinceDigitalSubscription,
        private val tokenRepo: TokenRepo
) : LifecycleObserver, WauBilling.WauBillingListener {

    interface View {
        fun beginLogoAnimation()
        fun openHome()
        fun showPricingDetails(skuList: List<Sku>)
        fun onDigitalSubscriptionComplete(orderId: String, showSsoPrompt: Boolean)
    }

    private var view: View? = null
    private var coroutineScope: CoroutineScope? = null
    /**
     * Set after any SKU response, so a later connection failure does not open home a second time.
     */
    private var skuDetailsReceived = false

    fun attach(view: View, coroutineScope: CoroutineScope) {
        this.view = view
        this.coroutineScope = coroutineScope

        // refresh the token in the background; failures are only logged
        coroutineScope.launch(IO) {
            try {
                tokenRepo.refresh()
            } catch (error: Throwable) {
                Timber.e(error, "error refreshing token")
            }
        }
    }

    @OnLifecycleEvent(ON_CREATE)
    fun present() {
        // Registration happens before requestSubscriptionDetails below, so the billing callbacks
        // reach this presenter.
        wauBilling.wauBillingListener.add(this)

        // the subscription check runs on IO so it doesn't block main thread
        coroutineScope?.launch {
            val isSubscriber = withContext(IO) { hasSubscription.execute() }
            // The wait follows the subscription check, so the splash shows for the check's
            // duration plus two seconds.
            delay(2000)

            wauBilling.requestSubscriptionDetails()
            val firstStart: Boolean = keyValueStore.isFirstStart()
            // A returning user or a subscriber goes straight home; only a first-start
            // non-subscriber sees the logo animation.
            if (!firstStart || isSubscriber) {
                // load app data before opening home
                withContext(IO) {
                    preloadAppData.execute()
                    // updateSubscription launches its own coroutine in the stored scope, so this
                    // block does not wait for analytics and push registration, and openHome can
                    // run before they finish.
                    updateSubscription()
                }
                openHome()
            } else {
                view?.beginLogoAnimation()
            }
        }
    }

    fun openHome() {
        // Clearing the flag makes later launches skip the logo animation.
        keyValueStore.setFirstStart(false)
        view?.openHome()
    }

    @OnLifecycleEvent(ON_DESTROY)
    fun detach() {
        wauBilling.wauBillingListener.remove(this)
        view = null
        // With both references null, the safe calls elsewhere become no-ops, so late billing
        // callbacks do not touch a destroyed view.
        coroutineScope = null
    }

    fun updateSubscription() {
        coroutineScope?.launch {
            withContext(IO) {
                initAnalyticsUserProperties.execute()
                // Registration reads the database and calls the server, so it runs off the main thread too.
                registerNotifications.execute()
            }
        }
    }

    override fun onSkuDetailsResponse(success: Boolean, skuList: List<Sku>) {
        when {
            // The success flag is not checked; any non-empty list shows pricing, and only an empty
            // list opens home.
            skuList.isNotEmpty() -> {
                Timber.i("onSkuDetailsResponse: skuList came back successfully and not empty")
                view?.showPricingDetails(skuList)
            }
            else -> {
                Timber.e("Opening Home sku list is empty (success: $success")
                openHome()
            }
        }
        skuDetailsReceived = true
    }

    override fun onConnectionFailed() {
        if (!skuDetailsReceived) {
            Timber.e("Opening Home because billing connection failed")
            openHome()
        }
    }

    override fun onPurchasesUpdated(success: Boolean, purchases: List<WauPurchase>) {
        if (purchases.isNotEmpty()) {
            coroutineScope?.launch(IO) {
                withContext(Main) {
                    // sortedBy orders by ascending purchaseTime, so first() picks the earliest
                    // purchase; with times 500 and 300, the order with time 300 is reported. The
                    // list was already checked non-empty.
                    view?.onDigitalSubscriptionComplete(purchases.sortedBy { it.purchaseTime }.first().orderId, shouldSeeSsoPromptOnDigitalSubscription())
                }
            }
        } else {
            // An empty purchase list resets whether the user has seen the SSO prompt since a
            // digital subscription.
            resetUserHasSeenSsoPromptSinceDigitalSubscription()
        }
    }
}
