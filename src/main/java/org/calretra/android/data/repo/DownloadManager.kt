/*
 * Downloads an issue's zip archive, unpacks it into a per-language folder under the app's files
 * directory, points article images at the unpacked assets, stores the articles and marks the issue
 * downloaded. Two maps keyed by issue uuid hold the shared state: the running Download calls and
 * the listeners that get progress and state changes. Control goes from the network callback into a
 * main-thread coroutine that switches to the IO dispatcher for unzip, manifest parsing and
 * database work. Each run ends in onComplete, onError or onCancel, which notify listeners and
 * clear the running entry; error and cancel also delete the files in the background.
 */
package org.calretra.android.data.repo

import android.content.Context
import android.content.Intent
import androidx.collection.ArrayMap
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.github.samizerouta.retrofit2.adapter.download.Download
import com.squareup.moshi.JsonAdapter
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import org.joda.time.DateTime
import org.calretra.android.analytics.ReportException
import org.calretra.android.data.api.GetWauApiService
import org.calretra.android.data.cache.UpdateStore
import org.calretra.android.data.db.IssueDao
import org.calretra.android.data.entity.Issue
import org.calretra.android.data.entity.Manifest
import org.calretra.android.util.FileUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * One instance per Hilt singleton component, so every caller sees the same download and listener
 * maps.
 */
@Singleton
class DownloadManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val issueDao: IssueDao,
    private val getWauApiService: GetWauApiService,
    private val jsonAdapter: JsonAdapter<Manifest>,
    private val articleRepo: ArticleRepo,
    private val updateStore: UpdateStore,
    private val reportException: ReportException
) {
    private val manifestName = "manifest.json"
    /**
     * Holds an entry from just before enqueue until completion, error or cancel; its presence is
     * what blocks a second download of the same issue.
     */
    private var downloadProcesses = ArrayMap<String, Download>()
    /**
     * Entries are never cleared when a download ends, so listeners stay registered until they
     * unregister themselves.
     */
    private var listeners = ArrayMap<String, MutableList<DownloadListener>>()

    fun downloadIssue(issue: Issue, notifyInApp: Boolean = true) {
        // The manifest already exists on disk, so listeners get COMPLETE at once without any
        // network call.
        if (isIssueDownloaded(issue)) {
            Timber.d("downloadIssue: Already downloaded")
            onComplete(issue)
            return
        }
        if (downloadProcesses.containsKey(issue.uuid)) return

        // The zip sits beside the folder it unpacks into, for example filesDir/cache/en/<uuid>.zip
        // next to filesDir/cache/en/<uuid>/.
        val file = File(getFilePath(issue), "${issue.uuid}.zip")
        Timber.d("downloadIssue: ${issue.content}")
        updateStore.updatedIssueArticles(issue.uuid)
        var lastProgress = 0
        var lastProgressUpdate = DateTime.now().millis

        getWauApiService()
            .getFile(issue.content.android)
            .progress { _, _, progress, total ->
                val downloadProgress = (progress / total.toDouble() * 100).toInt()
                // Only rising percentages count, so listeners get at most one call per whole
                // percent and never see progress go back.
                if (downloadProgress > lastProgress) {
                    lastProgress = downloadProgress
                    val now = DateTime.now().millis
                    // Notify listeners at most every 500 ms
                    if (lastProgressUpdate + 500 < now) {
                        lastProgressUpdate = now

                        listeners[issue.uuid]?.forEach {
                            it.onProgressChange(downloadProgress)
                        }
                    }
                }
            }
            .to(file)
            .also {
                // Stored before enqueue so that cancelDownload can find the call and onFailure can
                // compare it by identity.
                downloadProcesses[issue.uuid] = it
            }
            .enqueue(object : Callback<ResponseBody?> {
                override fun onResponse(
                    call: Call<ResponseBody?>,
                    response: Response<ResponseBody?>
                ) {
                    // Listener callbacks run on the main thread, while unzip, parsing and database
                    // writes are moved to the IO dispatcher.
                    MainScope().launch {
                        try {
                            listeners[issue.uuid]?.forEach { l ->
                                l.onStateChange(State.PROCESSING)
                            }

                            Timber.d("downloadIssue: download complete. unzipping: ${(call as Download).file()?.absoluteFile}")
                            // Success is judged by the file being on disk; the HTTP response
                            // itself is not inspected.
                            if (call.file().exists()) {
                                withContext(Dispatchers.IO) {
                                    FileUtil.unzip(call.file(), File(getFilePath(issue)))
                                }
                                Timber.d("downloadIssue: unzipped")
                                // The zip is no longer needed once unpacked; only the extracted
                                // folder and its manifest remain.
                                deleteFile(call.file())
                                // A missing manifest makes the read throw, which lands in the
                                // catch below; null comes only from the adapter.
                                val manifest = withContext(Dispatchers.IO) { readIssueJson(issue) }
                                if (manifest != null) {
                                    Timber.d("downloadIssue: load to DB")
                                    // Paths are rewritten before the insert so the stored articles
                                    // refer to the local image files.
                                    updateIssueArticleImagePath(manifest, issue)
                                    withContext(Dispatchers.IO) {
                                        articleRepo.insertArticles(
                                            manifest.articles,
                                            issue.lang,
                                            issue.uuid
                                        )
                                        // The database flag is set only after the articles are
                                        // stored.
                                        updateDownloaded(issue, true)
                                    }
                                    onComplete(issue)
                                } else {
                                    onError(issue, notifyInApp)
                                    val e =
                                        Exception("downloadIssue: manifest not found: ${issue.uuid}")
                                    Timber.e(e)
                                    reportException(e)
                                }
                            } else {
                                onError(issue, notifyInApp)
                                val e =
                                    Exception("downloadIssue: download not found on disk: ${issue.uuid}")
                                Timber.e(e)
                                reportException(e)

                            }
                        } catch (e: Exception) {
                            Timber.e(e, "downloadIssue: download extraction failed: ${issue.uuid}")
                            reportException(e)
                            onError(issue, notifyInApp)
                        }
                    }
                }

                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    if (call.isCanceled) {
                        // A newer download for the same uuid may already be running; it is left alone.
                        if (downloadProcesses[issue.uuid].let { it == null || it === call }) {
                            onCancel(issue)
                        }
                        Timber.d("downloadIssue: download canceled: ${issue.uuid}")
                    } else {
                        // Network failures that were not cancels delete partial files and may send
                        // the in-app failure broadcast.
                        onError(issue, notifyInApp)
                        Timber.e(t, "downloadIssue: download failed: ${issue.uuid}")
                        reportException(t)
                    }
                }
            })
    }

    /**
     * Listeners are not told here; they get CANCEL later from the call's onFailure callback.
     */
    fun cancelDownload(issue: Issue) {
        Timber.d("cancelDownload: ${issue.uuid}")
        downloadProcesses[issue.uuid]?.apply {
            cancel()
            downloadProcesses.remove(issue.uuid)
            Timber.d("canceling")
        }
    }

    fun hasActiveDownloads() = downloadProcesses.isNotEmpty()

    /**
     * Removes the zip and the extracted folder and always marks the issue not downloaded; false
     * means only that an exception was thrown.
     */
    fun deleteIssue(issue: Issue): Boolean {
        try {
            // Same path that downloadIssue writes to, for example filesDir/cache/en/ + uuid +
            // .zip.
            val downloadedZipPath = getFilePath(issue) + issue.uuid + ".zip"
            val downloadedFile = File(downloadedZipPath)
            if (downloadedFile.exists()) {
                deleteFile(downloadedFile)
            }

            val filePath = getFilePath(issue) + issue.uuid
            val file = File(filePath)
            if (file.exists()) {
                deleteRecursive(file)
                updateDownloaded(issue, false)
            } else updateDownloaded(issue, false)
        } catch (e: Exception) {
            Timber.e(e, "deleteIssue: Can't read disk.")
            return false
        } finally {
            Timber.d("deleteIssue complete: ${issue.uuid}")
        }
        return true
    }

    /**
     * The issue object is changed in place and then written back as a whole row.
     */
    private fun updateDownloaded(issue: Issue, isDownloaded: Boolean) {
        issue.downloaded = isDownloaded
        issueDao.insert(issue)
    }

    /**
     * Depth first, since a directory cannot be deleted while it still has children.
     */
    private fun deleteRecursive(fileOrDirectory: File) {
        if (fileOrDirectory.isDirectory)
            for (child in fileOrDirectory.listFiles())
                deleteRecursive(child)

        fileOrDirectory.delete()
    }

    /**
     * Being downloaded is decided by the manifest on disk, not by the database flag.
     */
    fun isIssueDownloaded(issue: Issue): Boolean {
        return try {
            val filePath = getFilePath(issue) + issue.uuid
            File(filePath, manifestName).exists()
        } catch (e: Exception) {
            Timber.e(e, "isIssueDownloaded: Can't read disk")
            reportException(e)
            false
        }
    }


    /**
     * Sent only through LocalBroadcastManager, so only receivers inside this app get it, with the
     * issue as an extra.
     */
    private fun reportDownloadFailed(issue: Issue) {
        val intent = Intent()
        intent.action = ACTION_DOWNLOAD_FAILED
        intent.putExtra(BROADCAST_DOWNLOAD_ISSUE, issue)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    /**
     * Every size variant is pointed at one local file, named by the last path segment of the first
     * variant; for example a URL ending in /img/a.jpg becomes
     * <cache>/<lang>/<uuid>/assets_directory/a.jpg.
     */
    private fun updateIssueArticleImagePath(manifest: Manifest, issue: Issue) {
        for (article in manifest.articles) {
            article.image?.let { img ->
                val localPath = getLocalImagePath(issue, img.s280xAuto.split("/").last())
                img.s280xAuto = localPath
                img.s420x280 = localPath
                img.s560xAuto = localPath
                img.s720x480 = localPath
                img.s1080x720 = localPath
                img.s2040x1360 = localPath
            }
            article.thumbnail?.let { img ->
                val localPath = getLocalImagePath(issue, img.s50x50.split("/").last())
                img.s50x50 = localPath
                img.s72x72 = localPath
                img.s100x100 = localPath
                img.s108x108 = localPath
                img.s144x144 = localPath
                img.s216x216 = localPath
                img.s256x256 = localPath
                img.s384x384 = localPath
                img.s512x512 = localPath
                img.s768x768 = localPath
            }
        }
    }

    private fun getLocalImagePath(issue: Issue, imageName: String): String {
        val filePath = getFilePath(issue) + issue.uuid
        val assetDir = "/assets_directory/"
        return filePath + assetDir + imageName
    }

    private fun deleteFile(file: File) {
        if (file.exists()) file.delete()
    }

    /**
     * Creates the language folder on every call if needed, and ends with a separator so callers
     * can append names directly.
     */
    private fun getFilePath(issue: Issue): String {
        val cacheDir = context.filesDir.absolutePath + File.separator + "cache/${issue.lang}"
        val file = File(cacheDir)
        if (!file.exists()) file.mkdirs()
        return file.absolutePath + File.separator
    }

    /**
     * Reads the whole manifest as text; the reader is closed by use even if reading fails.
     */
    private fun readIssueJson(issue: Issue): Manifest? {
        val mfFile =
            File(getFilePath(issue) + issue.uuid, manifestName)
        val br = mfFile.inputStream().bufferedReader()
        val json = br.use { it.readText() }

        return jsonAdapter.fromJson(json)
    }

    /**
     * Appends to the existing list or starts a new one; the same listener added twice gets every
     * callback twice.
     */
    fun registerListenerForDownload(issue: Issue, listener: DownloadListener?) {
        listener?.let { l ->
            listeners[issue.uuid]?.let { list ->
                list.add(l)
                if (listeners.put(
                        issue.uuid,
                        list
                    ) != null
                ) return
            }
            listeners.put(issue.uuid, mutableListOf(l))
        }
    }

    fun isActiveDownload(issue: Issue) = downloadProcesses.containsKey(issue.uuid)

    /**
     * Iterates over a copy so a listener may unregister itself from inside its callback.
     */
    fun onComplete(issue: Issue) {
        listeners[issue.uuid]?.toList()?.forEach {
            it.onStateChange(State.COMPLETE)
        }
        downloadProcesses.remove(issue.uuid)

        Timber.d("downloadIssue: Complete")
    }

    fun unregisterListenerForDownload(
        issue: Issue,
        listener: DownloadListener?
    ) {
        listener?.apply {
            listeners[issue.uuid]?.remove(this)
        }
    }

    /**
     * Listeners are told first, then the entry is dropped so the issue can be downloaded again.
     */
    fun onError(issue: Issue, notifyInApp: Boolean) {
        listeners[issue.uuid]?.toList()?.forEach {
            it.onStateChange(State.ERROR)
        }
        downloadProcesses.remove(issue.uuid)
        // Deletion runs on a background coroutine, so this method returns before the files are
        // gone.
        MainScope().launch(Dispatchers.IO) {
            deleteIssue(issue)
        }
        if (notifyInApp) reportDownloadFailed(issue)
    }

    /**
     * Clean-up matches onError, but no failure broadcast is sent.
     */
    fun onCancel(issue: Issue) {
        listeners[issue.uuid]?.toList()?.forEach {
            it.onStateChange(State.CANCEL)
        }
        downloadProcesses.remove(issue.uuid)
        MainScope().launch(Dispatchers.IO) {
            deleteIssue(issue)
        }
    }

    interface DownloadListener {
        fun onProgressChange(progress: Int)
        fun onStateChange(state: State)
    }

    companion object {
        /**
         * Action string and extra key for the local failure broadcast that receivers filter on.
         */
        const val ACTION_DOWNLOAD_FAILED = "action: download failed"
        const val BROADCAST_DOWNLOAD_ISSUE = "broadcast: download issue"

        enum class State {
            DOWNLOADING,
            PROCESSING,
            ERROR,
            CANCEL,
            COMPLETE
        }
    }
}
