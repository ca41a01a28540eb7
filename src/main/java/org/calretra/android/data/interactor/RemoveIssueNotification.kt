/*
 * Logs the issue's uuid at debug level, then asks the notification manager to dismiss the
 * notification it holds for that issue.
 */
package org.calretra.android.data.interactor

import javax.inject.Inject

import org.calretra.android.data.entity.Issue
import org.calretra.android.system.WauNotificationManager

import timber.log.Timber

class RemoveIssueNotification @Inject constructor(
    private val notificationManager: WauNotificationManager
) {
    fun execute(issue: Issue) {
        Timber.d("RemoveIssueNotification: ${issue.uuid}")
        notificationManager.dismissNotification(issue)
    }
}
