package org.calretra.android.data.interactor

import javax.inject.Inject

import org.calretra.android.data.repo.NotificationRepo

import timber.log.Timber

class RegisterPushNotifications @Inject constructor(
    private val notificationRepo: NotificationRepo
) {
    /**
     * Only logs; notificationRepo is not used here.
     */
    fun execute() {
        Timber.d("RegisterNotifications")
    }
}
