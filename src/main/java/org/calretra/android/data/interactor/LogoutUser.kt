/*
 * Delegates logout to the subscription repository and returns nothing.
 */
package org.calretra.android.data.interactor

import javax.inject.Inject
import org.calretra.android.data.repo.SubscriptionRepo

class LogoutUser @Inject constructor(
        private val subRepo: SubscriptionRepo) {

    fun execute() {
        subRepo.logout()
    }
}
