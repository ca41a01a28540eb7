/*
 * Preloads app data by starting the login refresh, the latest daily readings fetch and the latest
 * issue fetch in parallel on the IO dispatcher. For English only, it also fetches the resource
 * categories and updates each category's articles concurrently. Once readings and the issue
 * arrive, it launches the issue download in the same scope and awaits login last. Failures are
 * logged rather than thrown, and the elapsed time is always logged.
 */
package org.calretra.android.data.interactor

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.calretra.android.data.repo.ArticleRepo
import org.calretra.android.data.repo.CategoryRepo
import org.calretra.android.data.repo.DailyReadingRepo
import org.calretra.android.data.repo.DownloadManager
import org.calretra.android.data.repo.IssueRepo
import org.calretra.android.data.repo.SubscriptionRepo
import org.calretra.android.util.LangUtil
import timber.log.Timber

/**
 * An interactor that preloads the login, daily readings, latest issue and,
 * for English, the resource articles
 */
class PreloadAppData @Inject constructor(
    private val articleRepo: ArticleRepo,
    private val issueRepo: IssueRepo,
    private val categoryRepo: CategoryRepo,
    private val dailyReadingRepo: DailyReadingRepo,
    private val downloadManager: DownloadManager,
    private val subscriptionRepo: SubscriptionRepo,
    private val langUtil: LangUtil
) {
    /**
     * Returns only after readings, the issue, login and any English articles finish; the launched
     * download may still be running.
     */
    suspend fun execute() {
        val start = System.currentTimeMillis()
        try {
            val scope = MainScope()
            val login = scope.async(Dispatchers.IO) {
                subscriptionRepo.updateLogin()
            }
            val readings = scope.async(Dispatchers.IO) {
                dailyReadingRepo.getLatestDailyReadings()
            }
            val issue = scope.async(Dispatchers.IO) {
                issueRepo.getLatestIssue()
            }

            if(langUtil.isEnglish()) {
                val categories = scope.async(Dispatchers.IO) {
                    categoryRepo.getCategoriesByType("resources")
                }
                // One async per category: three categories give three concurrent article updates,
                // all awaited before continuing.
                val articles = categories.await().map {
                    scope.async(Dispatchers.IO) {
                        articleRepo.updateArticlesByCategoryId(it.id)
                    }
                }
                articles.forEach { it.await() }
            }


            // Readings are awaited only for completion, while the issue value is needed to start
            // the download.
            readings.await()
            val issueEntity = issue.await()
            // The issue download runs on its own and is not awaited
            scope.launch(Dispatchers.IO){
                    try {
                        downloadManager.downloadIssue(issueEntity, false)
                    }catch (ex:Exception) {
                        Timber.e(ex, "download failed")
                    }
            }
            login.await()
        } catch (ex: Exception) {
            // Any failed await lands here and skips the steps after it, such as launching the
            // download or waiting for login.
            Timber.e(ex, "preload failed")
        } finally {
            Timber.d("Time to run PreloadAppData = ${System.currentTimeMillis() - start}")
        }
    }
}
