/*
 * Starts the billing client's purchase flow for one subscription from the given activity.
 */
package org.calretra.android.billing

import android.app.Activity
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails

internal fun WauBillingImpl.launchSubscriptionFlow(productDetailsList: List<ProductDetails>, activity: Activity) {
    // Only the first product and its first subscription offer are sent; productDetailsList must
    // not be empty.
    val billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(
        listOf(BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(productDetailsList.first())
            .setOfferToken(productDetailsList.firstOrNull()
                ?.subscriptionOfferDetails?.first()?.offerToken ?: "").build())).build()
    billingClient.launchBillingFlow(activity, billingFlowParams)
}
