/*
 * Handles a purchase update: bought items are converted, acknowledged if needed and stored on the
 * IO dispatcher, then each listener gets the stored list.
 */
package org.calretra.android.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.calretra.android.data.entity.WauPurchase

internal suspend fun WauBillingImpl.handlePurchasesUpdated(
    billingResult: BillingResult, purchasesList: List<Purchase>?
) {
    val wauPurchases = mutableListOf<WauPurchase>()

    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchasesList != null) {
        // Pending and other non-purchased states are skipped, so they are neither saved nor
        // acknowledged.
        purchasesList.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }.forEach {
            wauPurchases.add(convertPurchaseToWauPurchase(it))

            if (!(it.isAcknowledged)) {
                withContext(Dispatchers.IO) {
                    acknowledgePurchase(it)
                }
            }
        }
    }

    // Nothing is saved on an error code, a null list or no purchased items.
    if (wauPurchases.isNotEmpty()) {
        withContext(Dispatchers.IO) {
            saveUpdatedPurchases(wauPurchases)
        }
    }

    val newWauPurchases = withContext(Dispatchers.IO) {
        wauPurchaseDao.getWauPurchases()
    }
    // Listeners get the whole database contents, not only this update, even when the result
    // failed.
    wauBillingListener.forEach { listener ->
        listener.onPurchasesUpdated(
            billingResult?.responseCode == BillingClient.BillingResponseCode.OK, newWauPurchases
        )
    }
}
