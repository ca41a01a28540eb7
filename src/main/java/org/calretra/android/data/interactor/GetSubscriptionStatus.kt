/*
 * Returns the repository's current subscription status, which may be null; no default is
 * substituted here.
 */
package org.calretra.android.data.interactor

import javax.inject.Inject
import org.calretra.android.data.entity.WauSubscription
import org.calretra.android.data.repo.SubscriptionRepo

class GetSubscriptionStatus @Inject constructor(
    private val subRepo: SubscriptionRepo) {

    fun execute(): WauSubscription? = subRepo.subscriptionStatus
}
