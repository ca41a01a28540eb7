/*
 * Logs the attempt, hands the user name and password to the subscription repository and returns
 * the login status it reports.
 */
package org.calretra.android.data.interactor

import javax.inject.Inject
import org.calretra.android.data.repo.SubscriptionRepo
import timber.log.Timber

class LoginUser @Inject constructor(
    private val subRepo: SubscriptionRepo) {

    fun execute(user: String, pass: String): SubscriptionRepo.Status {
        Timber.d("LoginUser")
        return subRepo.login(user, pass)
    }
}
