/*
 * Deletes all stored SKUs, then inserts the given list instead.
 */
package org.calretra.android.billing

import org.calretra.android.data.entity.Sku

internal fun WauBillingImpl.replaceSkus(skus: List<Sku>) {
    skuDao.deleteSkus()
    skuDao.insertAll(skus)
}
