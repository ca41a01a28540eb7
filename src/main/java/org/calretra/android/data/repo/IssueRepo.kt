/*
 * Serves issue lists from a local database, attempting a refresh from a remote service before each
 * read when a connection exists. Both public getters run the same steps in order: checkData, then
 * updateIssues, then a DAO query filtered by language and the current time in milliseconds. A
 * failed or impossible fetch throws only while no local issues have been seen; after that, reads
 * fall back to the stored rows. Fetches are throttled per request URL through the TTL store.
 */
package org.calretra.android.data.repo

import android.accounts.NetworkErrorException
import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import org.joda.time.DateTime
import org.calretra.android.analytics.ReportException
import org.calretra.android.data.api.GetWauApiService
import org.calretra.android.data.cache.TtlStore
import org.calretra.android.data.db.IssueDao
import org.calretra.android.data.entity.Issue
import org.calretra.android.util.LangUtil
import org.calretra.android.util.NetworkUtil
import retrofit2.Call
import timber.log.Timber

class IssueRepo @Inject constructor(
        @ApplicationContext private val context: Context,
        private val issueDao: IssueDao,
        private val getWauApiService: GetWauApiService,
        private val ttlStore: TtlStore,
        private val downloadManager: DownloadManager,
        private val langUtil: LangUtil,
        private val reportException: ReportException
) {
    /**
     * Once true it stays true for this instance, so checkData stops querying and later fetch
     * errors are reported instead of thrown.
     */
    private var hasData = false
    private val issueTtl = 20

    fun getIssues(
            count : Int = 12,
            lang : String = langUtil.getLanguage()
    ): List<Issue> {
        checkData(lang)
        updateIssues(count, lang)
        // count bounds only this local query, not the fetch.
        return issueDao.getIssues(count, lang, getDate())
    }

    fun getLatestIssue(
            count : Int = 12,
            lang : String = langUtil.getLanguage()
    ): Issue {
        checkData(lang)
        updateIssues(count, lang)
        return issueDao.getLatestIssue(lang, getDate())
    }

    private fun checkData(language: String) {
        if (!hasData) {
            hasData = issueDao.getIssues(1, language, getDate()).isNotEmpty()
        }
    }

    private fun updateIssues(count: Int, language: String) {
        if (NetworkUtil.hasValidConnection(context)) {
            try {
                // Always asks the service for 13 issues, whatever count is.
                processRequest(getWauApiService().getIssueList(13), language)
            } catch (exception: Exception) {
                // With no cached data the exception propagates to the caller of getIssues or
                // getLatestIssue; once data exists it only goes to reportException.
                if (!hasData) {
                    throw exception
                } else {
                    reportException(exception)
                }
            }
        } else {
            if (!hasData) {
                throw NetworkErrorException()
            }
        }
    }

    private fun processRequest(request: Call<List<Issue>>, language: String) {
        val url = request.request().url().toString()
        if (ttlStore.isExpired(url, issueTtl)) {
            Timber.d("Fetch: $url")
            val issues = request.execute().body()
            if (issues != null) {
                // Tagging each issue with the requested language lets the DAO's language filter
                // find them.
                updateLang(issues, language)
                updateDownloaded(issues)
                issueDao.insertAll(issues)
                // Stamped only after a non-null body is saved, so an empty reply leaves the URL
                // expired and the next read fetches again.
                ttlStore.store(url)
            }
        }
    }

    private fun updateLang(
            issues: List<Issue>,
            language: String
    ) {
        for (issue in issues) {
            issue.lang = language
        }
    }

    private fun updateDownloaded(
            issues: List<Issue>
    ) {
        for (issue in issues) {
            issue.downloaded = downloadManager.isIssueDownloaded(issue)
        }
    }

    private fun getDate(): Long {
        return DateTime.now().millis
    }
}
