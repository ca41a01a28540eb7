/*
 * Handles the cancel action of a download notification: it reads the Issue extra, cancels that
 * issue's download through DownloadManager, removes its notification, and clears all notifications
 * once no download is still active.
 */
package org.calretra.android.system

import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationManagerCompat

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.calretra.android.data.entity.Issue
import org.calretra.android.data.repo.DownloadManager

@AndroidEntryPoint
class CancelDownloadReceiver : Hilt_CancelDownloadReceiver() {

    @Inject lateinit var downloadManager: DownloadManager

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // This key must match the one WauNotificationManager puts on the cancel intent; without
        // the extra, nothing happens.
        val issue = intent.getSerializableExtra("extra: issue")
        if (issue != null) {
            val notificationManager = NotificationManagerCompat.from(context)
            val mIssue = issue as Issue
            downloadManager.cancelDownload(mIssue)
            notificationManager.cancel(mIssue.uuid.toInt())
            if (!downloadManager.hasActiveDownloads()) notificationManager.cancelAll()
        }
    }
}
