/*
 * Swaps the stored purchases for the given list; an empty list leaves none.
 */
package org.calretra.android.billing

import org.calretra.android.data.entity.WauPurchase

internal fun WauBillingImpl.replacePurchases(purchases: List<WauPurchase>) {
    wauPurchaseDao.deleteWauPurchases()
    wauPurchaseDao.insertAll(purchases)
}
