/*
 * Returns the stored SKUs from skuDao, with no billing client query.
 */
package org.calretra.android.billing

import org.calretra.android.data.entity.Sku

internal fun WauBillingImpl.skusFromDb(): List<Sku> {
    return skuDao.getSkus()
}
