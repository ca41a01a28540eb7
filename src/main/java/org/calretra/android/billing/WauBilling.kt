/*
 * Declares a billing contract: calls to request subscription details, request purchases or start a
 * purchase, plus a listener for the results.
 */
package org.calretra.android.billing

import android.app.Activity
import org.calretra.android.data.entity.Sku
import org.calretra.android.data.entity.WauPurchase

interface WauBilling {
    /**
     * Each callback has an empty default body, so implementers override only the events they need.
     */
    interface WauBillingListener {
        fun onSkuDetailsResponse(success: Boolean, skuList: List<Sku>) {}
        fun onPurchasesUpdated(success: Boolean, purchases: List<WauPurchase>) {}
        fun onConnectionFailed() {}
    }

    fun requestSubscriptionDetails()
    fun requestPurchases()
    fun purchaseSubscription(activity: Activity, skuId: String)
}
