/*
 * Triggers a purchases request on the billing implementation and returns nothing to the caller.
 */
package org.calretra.android.data.interactor

import javax.inject.Inject
import org.calretra.android.billing.WauBillingImpl

class GetPurchases @Inject constructor(
    private val wauBilling: WauBillingImpl) {

    fun execute() {
        wauBilling.requestPurchases()
    }
}
