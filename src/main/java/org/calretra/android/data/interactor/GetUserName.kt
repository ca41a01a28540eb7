package org.calretra.android.data.interactor

import javax.inject.Inject
import org.calretra.android.data.repo.SubscriptionRepo

class GetUserName @Inject constructor(
        private val subRepo: SubscriptionRepo) {

    /**
     * Reads the user name held by the repository; null when nobody is logged in.
     */
    operator fun invoke(): String? = subRepo.userName
}
