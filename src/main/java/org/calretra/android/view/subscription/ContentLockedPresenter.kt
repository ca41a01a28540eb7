/*
 * Runs a paywall screen: it reacts to lifecycle events and billing callbacks, asks billing for
 * subscription prices on each resume, and picks the locked or expired variant from the subscriber
 * type. attach must run before resume, or the view and scope are null and every call below quietly
 * does nothing. create adds the presenter as a billing listener and detach removes it and clears
 * both references. Price results and purchase updates come in through the listener methods and are
 * passed on to the view.
 */
package org.calretra.android.view.subscription

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.calretra.android.analytics.ReportException
import org.calretra.android.billing.WauBilling
import org.calretra.android.billing.WauBillingImpl
import org.calretra.android.data.entity.Sku
import org.calretra.android.data.entity.WauPurchase
import org.calretra.android.data.interactor.GetSubscriberType
import org.calretra.android.data.interactor.InitAnalyticsUserProperties
import org.calretra.android.data.interactor.RegisterPushNotifications
import org.calretra.android.data.interactor.ResetUserHasSeenSsoPromptSinceDigitalSubscription
import org.calretra.android.data.interactor.ShouldSeeSsoPromptOnDigitalSubscription
import org.calretra.android.data.repo.SubscriptionRepo

import timber.log.Timber

class ContentLockedPresenter @Inject constructor(
    private val wauBilling: WauBillingImpl,
    private val registerPushNotifications: RegisterPushNotifications,
    private val initAnalyticsUserProperties: InitAnalyticsUserProperties,
    private val getSubscriberType: GetSubscriberType,
    private val reportException: ReportException,
    private val resetUserHasSeenSsoPrompt: ResetUserHasSeenSsoPromptSinceDigitalSubscription,
    private val shouldSeeSsoPromptOnDigitalSubscription: ShouldSeeSsoPromptOnDigitalSubscription
) : LifecycleObserver, WauBilling.WauBillingListener {

    interface View {
        var type: ContentLockedActivity.Companion.RequestType
        fun setup()
        fun showPricingDetails(skuList: List<Sku>)
        fun showError()
        fun showLoading()
        fun hideLoading()
        fun onDigitalSubscriptionComplete(orderId: String, showSsoPrompt: Boolean)
    }

    /**
     * Null until attach and again after detach; every use is null-safe, so calls in those windows
     * are skipped.
     */
    private var view: View? = null
    private var coroutineScope: CoroutineScope? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun present() {
        resetUserHasSeenSsoPrompt.invoke()
        // Loading stays visible until the coroutine below or a non-empty SKU response hides it.
        view?.showLoading()
        wauBilling.requestSubscriptionDetails()

        coroutineScope?.launch {
            // Only the subscriber lookup runs on IO; the view calls after it run in the attached
            // scope's own context.
            val type = withContext(Dispatchers.IO) {
                getSubscriberType.execute()
            }
            // Expired print subscribers see the expired screen instead of the locked one
            if (type == SubscriptionRepo.Companion.SubscriberType.PRINT_EXPIRED) {
                // Only CONTENT_LOCKED is switched to EXPIRED, and setup runs after this so it sees
                // the updated type.
                if (view?.type == ContentLockedActivity.Companion.RequestType.CONTENT_LOCKED) {
                    view?.type = ContentLockedActivity.Companion.RequestType.EXPIRED
                }
            }

            view?.setup()
            view?.hideLoading()
        }
    }

    fun attach(view: View, coroutineScope: CoroutineScope) {
        this.view = view
        this.coroutineScope = coroutineScope
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun create() {
        wauBilling.wauBillingListener.add(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun detach() {
        wauBilling.wauBillingListener.remove(this)
        view = null
        coroutineScope = null
    }

    /**
     * Analytics properties are set up before push registration, one after the other on IO, and
     * nothing is reported back to the view.
     */
    fun updateSubscription() {
        coroutineScope?.launch {
            withContext(Dispatchers.IO) {
                initAnalyticsUserProperties.execute()
                registerPushNotifications.execute()
            }
        }
    }

    /**
     * The success flag is ignored and only whether the list is empty matters.
     */
    override fun onSkuDetailsResponse(success: Boolean, skuList: List<Sku>) {
            if (skuList.isNotEmpty()) {
                view?.showPricingDetails(skuList)
                view?.hideLoading()
            } else {
                // The empty case does not call hideLoading, so the loading state is left as it
                // was.
                reportException.invoke(IllegalArgumentException("onSkuDetailsResponse: SKU list was empty"))
                view?.showError()
            }
    }

    override fun onConnectionFailed() {
        // As with an empty SKU list, loading is not hidden here.
        view?.showError()
    }

    override fun onPurchasesUpdated(success: Boolean, purchases: List<WauPurchase>) {
        Timber.d("onPurchasesUpdated")
        if (purchases.isNotEmpty()) {
            coroutineScope?.launch(Dispatchers.IO) {
                // The coroutine starts on IO but hops straight to Main, so the SSO check and the
                // view call run there. With purchase times 200 and 100, the order id of the
                // purchase at 100 is sent.
                withContext(Dispatchers.Main) {
                    // Reports the order id of the earliest purchase
                    view?.onDigitalSubscriptionComplete(
                        orderId = purchases.sortedBy { it.purchaseTime }.first().orderId,
                        showSsoPrompt = shouldSeeSsoPromptOnDigitalSubscription()
                    )
                }
            }
        } else {
            // With no purchases, the SSO-seen flag is reset instead of completing.
            resetUserHasSeenSsoPrompt.invoke()
        }
    }
}
