/*
 * Passes a download listener for one issue straight to the download manager, adding no logic of
 * its own around the registration.
 */
package org.calretra.android.data.interactor

import javax.inject.Inject

import org.calretra.android.data.entity.Issue
import org.calretra.android.data.repo.DownloadManager

class RegisterListenerForDownload @Inject constructor(
    private val downloadManager: DownloadManager
) {
    fun execute(issue: Issue, listener: DownloadManager.DownloadListener) {
        downloadManager.registerListenerForDownload(issue, listener)
    }
}
