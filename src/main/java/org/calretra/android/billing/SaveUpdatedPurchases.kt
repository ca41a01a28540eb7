/*
 * Replaces stored purchases by deleting through the DAO first, then inserting the given list.
 */
package org.calretra.android.billing

import org.calretra.android.data.entity.WauPurchase

internal suspend fun WauBillingImpl.saveUpdatedPurchases(purchases: List<WauPurchase>) {
    wauPurchaseDao.deleteWauPurchases()
    wauPurchaseDao.insertAll(purchases)
}
