/*
 * Plain purchase record; purchaseId and userId may be null, the other fields may not.
 */
package org.calretra.android.data.entity

data class WauPurchase(
    val orderId: String,
    val purchaseId: String?,
    val userId: String?,
    val sku: String,
    val purchaseTime: Long,
    val isAutoRenewing: Boolean,
    val expDate: Long
)
