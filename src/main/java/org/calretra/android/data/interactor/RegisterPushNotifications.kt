package org.calretra.android.data.interactor

import javax.inject.Inject

import org.calretra.android.data.repo.NotificationRepo

import timber.log.Timber

class RegisterPushNotifications @Inject constructor(
    private val notificationRepo: NotificationRepo
) {
    /**
     * Sends the device's registration through the repo, which logs and swallows its failures.
     */
    fun execute() {
        Timber.d("RegisterNotifications")
        notificationRepo.registerNotifications()
    }
}
