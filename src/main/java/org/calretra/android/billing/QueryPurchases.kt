/*
 * Asks the billing client for the user's purchases of subscription products only, suspending until
 * the result arrives.
 */
package org.calretra.android.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync

internal suspend fun WauBillingImpl.queryPurchases(): PurchasesResult = billingClient.queryPurchasesAsync(
    QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build())
