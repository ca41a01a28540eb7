/*
 * Returns the stored purchases from wauPurchaseDao, with no billing client query.
 */
package org.calretra.android.billing

import org.calretra.android.data.entity.WauPurchase

internal fun WauBillingImpl.purchasesFromDb(): List<WauPurchase> {
    return wauPurchaseDao.getWauPurchases()
}
