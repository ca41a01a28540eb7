/*
 * Returns stored purchases from the DAO; used when the live purchase query fails.
 */
package org.calretra.android.billing

import org.calretra.android.data.entity.WauPurchase

internal suspend fun WauBillingImpl.loadWauPurchases(): List<WauPurchase> {
    return wauPurchaseDao.getWauPurchases()
}
