/*
 * Starts downloading an issue, attaches the optional listener to that download, and then shows a
 * notification for the issue.
 */
package org.calretra.android.data.interactor

import javax.inject.Inject

import org.calretra.android.data.entity.Issue
import org.calretra.android.data.repo.DownloadManager
import org.calretra.android.system.WauNotificationManager

class DownloadIssue @Inject constructor(
    private val downloadManager: DownloadManager,
    private val wauNotificationManager: WauNotificationManager
) {
    fun execute(issue: Issue, listener: DownloadManager.DownloadListener? = null) {
        // The result of downloadIssue is not used. The listener is registered only after the
        // download is requested, and the notification is shown whether or not a listener was
        // passed.
        downloadManager.downloadIssue(issue).run {
            // Inside listener?.run, this refers to the listener.
            listener?.run { downloadManager.registerListenerForDownload(issue, this) }
            wauNotificationManager.showNotification(issue)
        }
    }
}
