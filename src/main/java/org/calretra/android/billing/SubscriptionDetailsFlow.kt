package org.calretra.android.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.calretra.android.data.entity.Sku

/**
 * Stores the subscription prices Play returned and hands them to the listeners; when the query
 * fails, the listeners get the prices stored last time.
 */
internal suspend fun subscriptionDetailsFlow(
    billingResult: BillingResult, productDetailsList: List<ProductDetails>, billing: WauBillingImpl
) {
    // Only an OK response code counts as success. Any other code sends the listeners the prices
    // stored last time, and success false.
    val success = billingResult.responseCode == BillingClient.BillingResponseCode.OK
    val skus = withContext(Dispatchers.IO) {
        if (success) {
            productDetailsList.map {
                // A product with no offer, phase or price gets "" as its price. Only the last
                // phase of the first offer is used.
                Sku(it.productId, it.subscriptionOfferDetails?.firstOrNull()
                    ?.pricingPhases?.pricingPhaseList?.lastOrNull()?.formattedPrice ?: "")
            }.also { billing.replaceSkus(it) }
        } else {
            billing.skusFromDb()
        }
    }
    // Listeners run after the IO block returns, on the caller's context, and get the same list
    // either way.
    billing.wauBillingListener.forEach { it.onSkuDetailsResponse(success, skus) }
}
