/*
 * Reads the subscriber type from the subscription repository on each call, without caching it.
 */
package org.calretra.android.data.interactor

import javax.inject.Inject
import org.calretra.android.data.repo.SubscriptionRepo

class GetSubscriberType @Inject constructor(
    private val subRepo: SubscriptionRepo) {

    fun execute() = subRepo.subscriberType
}
