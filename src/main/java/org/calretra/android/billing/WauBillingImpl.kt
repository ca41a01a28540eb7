/*
 * Wraps the Play Billing client to query the two subscription products, start a subscription
 * purchase and keep a local copy of owned purchases. Calls that need the service go through
 * execute, which runs them at once when the client is ready and otherwise reconnects first. Each
 * successful setup also re-queries product details and purchases. A purchase refresh converts and
 * acknowledges bought items, notifies listeners and overwrites the stored copy; if the query
 * fails, listeners get the stored copy instead.
 */
package org.calretra.android.billing

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import org.joda.time.Period
import org.calretra.android.data.db.SkuDao
import org.calretra.android.data.db.WauPurchaseDao
import org.calretra.android.data.entity.WauPurchase
import timber.log.Timber

/*
 * Class for interacting with in-app billing. It offers function to make purchases or query for
 * purchased items
 */
class WauBillingImpl(
    context: Context,
    val skuDao: SkuDao,
    val wauPurchaseDao: WauPurchaseDao
) : WauBilling, PurchasesUpdatedListener {

    /**
     * Product ids are matched in getExpirationDate; the periods are ISO-8601 strings parsed by
     * Joda Period, meaning one month and one year.
     */
    companion object {
        const val MONTHLY_SKU = "wau.subscription.monthly"
        const val ANNUAL_SKU = "wau.subscription.yearly"
        const val MONTHLY_PERIOD = "P1M"
        const val ANNUAL_PERIOD = "P1Y"
    }

    /**
     * Pending purchases are enabled for one-time products, and this instance is the listener, so
     * purchase flow results arrive in onPurchasesUpdated.
     */
    internal var billingClient = BillingClient.newBuilder(context)
        .enablePendingPurchases(
            PendingPurchasesParams.newBuilder()
                .enableOneTimeProducts()
                .build()
        )
        .setListener(this)
        .build()


    /**
     * Observers told about connection failures and each purchase refresh, in list order.
     */
    var wauBillingListener: MutableList<WauBilling.WauBillingListener> = mutableListOf()

    /**
     * Connecting during construction means the first successful setup already loads product
     * details and purchases.
     */
    init {
        startConnection()
    }


    /**
     * The optional runnable runs only when setup returns OK, before the details and purchase
     * refresh; on any other code it is dropped and listeners get onConnectionFailed.
     */
    fun startConnection(runnable: Runnable? = null) {
        val startConnectionListener = object : BillingClientStateListener {
            // Only logged; no reconnect is attempted here.
            override fun onBillingServiceDisconnected() {
                Timber.d("onBillingServiceDisconnected()")
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    runnable?.run()

                    requestSubscriptionDetails()
                    requestPurchases()
                } else {
                    wauBillingListener.forEach { it.onConnectionFailed() }
                }
            }
        }
        billingClient.startConnection(startConnectionListener)
    }


    /**
     * Queries both subscription products in one request, through execute so a client that is not
     * ready connects first.
     */
    override fun requestSubscriptionDetails() {
        execute {

            val skuList = listOf(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(MONTHLY_SKU)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build(),
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(ANNUAL_SKU)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
            )

            val params = QueryProductDetailsParams.newBuilder()
                .setProductList(skuList)
                .build()

            // The result is passed, with this instance, to subscriptionDetailsFlow on a
            // main-thread coroutine.
            billingClient.queryProductDetailsAsync(params) { billingResult: BillingResult,
                                                             skuDetailsList: List<ProductDetails> ->
                MainScope().launch {
                    subscriptionDetailsFlow(
                        billingResult,
                        skuDetailsList,
                        this@WauBillingImpl
                    )
                }
            }
        }
    }

    /**
     * A runnable deferred to startConnection is followed by a details and purchase refresh as
     * well.
     */
    private fun execute(runnable: Runnable) {
        if (billingClient.isReady) {
            runnable.run()
        } else {
            startConnection(runnable)
        }
    }

    /**
     * Looks up details for the single requested product, then hands the returned list and the
     * activity to launchSubscriptionFlow on the main thread.
     */
    override fun purchaseSubscription(activity: Activity, skuId: String) {
        execute {
            val queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                    .setProductList(
                        listOf(
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(skuId)
                                .setProductType(BillingClient.ProductType.SUBS)
                                .build()
                        )
                    )
                    .build()

            billingClient.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, result ->
                MainScope().launch {
                    launchSubscriptionFlow(result, activity)
                }

            }
        }
    }

    /**
     * Purchases are queried on the Default dispatcher; listeners and storage are then updated from
     * the main coroutine.
     */
    override fun requestPurchases() {
        MainScope().launch {
            val result = withContext(Dispatchers.Default) {
                queryPurchases()
            }
            if (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                val wauList: MutableList<WauPurchase> = mutableListOf()
                // Only PURCHASED items are kept, so pending purchases are neither stored nor
                // acknowledged.
                result.purchasesList.filter {
                    it.purchaseState == Purchase.PurchaseState.PURCHASED
                }.forEach {
                    val wauPurchase = convertPurchaseToWauPurchase(it)
                    wauList.add(wauPurchase)
                    if (!it.isAcknowledged) {
                        acknowledgePurchase(it)
                    }
                }
                // Listeners receive true and the fresh list before the database write runs.
                for (listener in wauBillingListener) {
                    listener.onPurchasesUpdated(true, wauList)
                }
                withContext(Dispatchers.IO) {
                    saveUpdatedPurchases(wauList)
                }
            } else {
                // On a failed query the stored copy is read on the IO dispatcher and sent with
                // false, marking that it came from storage.
                val localWauPurchases = withContext(Dispatchers.IO) {
                    loadWauPurchases()
                }
                for (listener in wauBillingListener) {
                    listener.onPurchasesUpdated(false, localWauPurchases)
                }
            }
        }
    }

    /**
     * Used only for purchases not yet acknowledged; the request is sent without waiting for its
     * result.
     */
    internal fun acknowledgePurchase(purchase: Purchase) {
        val acknowledgePurchaseParams =
            AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
        billingClient.acknowledgePurchase(
            acknowledgePurchaseParams.build()
        ) {
            Timber.d("Purchase acknowledged successfully")
        }
    }

    /**
     * Only the first product id is kept as sku, and first() throws if that list is empty; the user
     * id is left null and the expiry is estimated locally.
     */
    internal fun convertPurchaseToWauPurchase(purchase: Purchase): WauPurchase {
        return WauPurchase(
            purchase.purchaseToken,
            purchase.orderId,
            userId = null,
            sku = purchase.skus.first(),
            purchaseTime = purchase.purchaseTime,
            isAutoRenewing = purchase.isAutoRenewing,
            expDate = getExpirationDate(purchase)
        )
    }


    /**
     * Estimates the next renewal from the purchase date and today. Monthly: the purchase day moves
     * into the current month and is kept if still ahead (bought on day 20, today day 10 gives day
     * 20), else one month is added (bought day 5, today day 10 gives day 5 next month). Any other
     * sku is treated as annual: the date moves to this year, plus one year unless both its month
     * and day are later than today's.
     */
    private fun getExpirationDate(purchase: Purchase): Long {
        val purchaseDate = DateTime(purchase.purchaseTime)
        val today = DateTime.now()
        return when (purchase.skus.first()) {
            MONTHLY_SKU -> {
                if (purchaseDate.dayOfMonth().get() > today.dayOfMonth().get()) {
                    purchaseDate.withMonthOfYear(today.monthOfYear).millis
                } else {
                    purchaseDate.withMonthOfYear(today.monthOfYear).plus(Period(MONTHLY_PERIOD)).millis
                }
            }
            else -> {
                if (purchaseDate.monthOfYear().get() > today.monthOfYear().get() &&
                    purchaseDate.dayOfMonth().get() > today.dayOfMonth().get()
                ) {
                    purchaseDate.withYear(today.year).millis
                } else {
                    purchaseDate.withYear(today.year).plus(Period(ANNUAL_PERIOD)).millis
                }
            }
        }
    }


    /**
     * Any response except FEATURE_NOT_SUPPORTED counts as supported, including error codes.
     */
    fun areSubscriptionsSupported(): Boolean {
        val responseCode = billingClient
            .isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS).responseCode
        return responseCode != BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED
    }

    //Callback when updates to purchases are initiated
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchasesList: List<Purchase>?
    ) {
        Timber.d("onPurchasesUpdated: $purchasesList")
        // Handling moves to a main-thread coroutine; a null list is passed on unchanged to
        // handlePurchasesUpdated.
        MainScope().launch {
            handlePurchasesUpdated(billingResult, purchasesList)
        }
    }
}
