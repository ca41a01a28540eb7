package org.calretra.android.billing

import android.app.Activity
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.QueryProductDetailsResult

internal fun WauBillingImpl.launchSubscriptionFlow(result: QueryProductDetailsResult, activity: Activity) {
    val billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(
        listOf(BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(result.productDetailsList.first())
            .setOfferToken(result.productDetailsList.firstOrNull()
                ?.subscriptionOfferDetails?.first()?.offerToken ?: "").build())).build()
    billingClient.launchBillingFlow(activity, billingFlowParams)
}
