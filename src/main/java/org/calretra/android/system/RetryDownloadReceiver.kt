/*
 * Handles the retry action of a failed download notification: it removes the issue's notification
 * and starts the download again through the DownloadIssue interactor.
 */
package org.calretra.android.system

import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationManagerCompat

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.calretra.android.data.entity.Issue
import org.calretra.android.data.interactor.DownloadIssue

@AndroidEntryPoint
class RetryDownloadReceiver : Hilt_RetryDownloadReceiver() {

    @Inject lateinit var downloadIssue: DownloadIssue

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        val extra = intent.getSerializableExtra("extra: issue")
        if (extra != null) {
            val notificationManager = NotificationManagerCompat.from(context)
            val issue = extra as Issue
            // Uses the uuid-as-Int id that the notification was posted under, so the stale error
            // notification is removed before the retry starts.
            notificationManager.cancel(issue.uuid.toInt())
            downloadIssue.execute(issue)
        }
    }
}
