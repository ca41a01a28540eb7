/*
 * Sends three user properties to analytics: the store name from resources, the reading-size
 * preference and the night-mode setting. It then has the subscription repository update the
 * subscriber property.
 */
package org.calretra.android.data.interactor

import android.content.res.Resources
import javax.inject.Inject
import org.calretra.android.R
import org.calretra.android.analytics.WauAnalytics
import org.calretra.android.data.repo.SubscriptionRepo
import org.calretra.android.view.readingoptions.NightModePrefStore
import org.calretra.android.view.readingoptions.ReadingSizePrefStore

class InitAnalyticsUserProperties @Inject constructor(
        private val resources: Resources,
        private val subRepo: SubscriptionRepo,
        private val readingSizePrefStore: ReadingSizePrefStore,
        private val nightModePrefStore: NightModePrefStore,
        private val analytics: WauAnalytics) {

    fun execute() {
        val storeName = resources.getString(R.string.store_name)
        analytics.userPropertyStore(storeName)

        // The stored preference value of the current size is what gets reported.
        analytics.userPropertyFontSize(readingSizePrefStore.size.prefValue)

        analytics.userPropertyNightMode(nightModePrefStore.isNightModeOn)

        // Subscriber details come from the repository itself rather than being passed in here.
        subRepo.updateAnalyticsSubscriber()
    }
}
