/*
 * Reports whether the subscription repository currently flags the user as a subscriber.
 */
package org.calretra.android.data.interactor

import javax.inject.Inject
import org.calretra.android.data.repo.SubscriptionRepo

class HasSubscription @Inject constructor(
    private val subRepo: SubscriptionRepo) {

    fun execute() = subRepo.isSubscriber
}
