/*
 * Runs the detail screen for one issue: it loads the issue's articles and subscription status off
 * the main thread, sorts the articles by category into the view's sections, and lets the user
 * download the issue again. attach supplies the View and CoroutineScope, and ON_DESTROY clears
 * them. Every view call is null-safe, so work that finishes after detach does nothing. present
 * must run before resume or pause, because both read the lateinit issue. One cached download
 * listener is registered on resume and unregistered on pause, and a completed download reloads the
 * screen through present.
 */
package org.calretra.android.view.issues

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.calretra.android.analytics.ReportException
import org.calretra.android.analytics.WauAnalytics
import org.calretra.android.data.entity.Article
import org.calretra.android.data.entity.Issue
import org.calretra.android.data.interactor.GetIssueArticles
import org.calretra.android.data.interactor.HasSubscription
import org.calretra.android.data.interactor.RemoveIssueNotification
import org.calretra.android.data.repo.DownloadManager

import timber.log.Timber

class IssueDetailPresenter @Inject constructor(
  private val getIssueArticles: GetIssueArticles,
  private val hasSubscription: HasSubscription,
  /** Removes any notifications for this Issue */
  private val removeIssueNotification: RemoveIssueNotification,
  private var downloadManager: DownloadManager,
  private var analytics: WauAnalytics,
  private var reportException: ReportException
): LifecycleObserver {

  private var view: View? = null
  /**
   * Stays null until attach and again after detach; while it is null, present and updateIssue
   * launch nothing.
   */
  private var coroutineScope: CoroutineScope? = null
  private var listener: DownloadManager.DownloadListener? = null
  /**
   * Set only by present; resume, pause and updateIssue throw if they run before the first present.
   */
  private lateinit var issue: Issue

  fun present(issue: Issue) {
    this.issue = issue
    // The issue is stored even when no scope is attached, so later lifecycle calls can still use
    // it.
    this.coroutineScope?.launch {
      try {
        view?.showLoading()

        // remove any notifications for this Issue
        removeIssueNotification.execute(issue)

        // The articles are fetched first, then the subscription status, each on the IO dispatcher
        // in turn.
        val articles = withContext(Dispatchers.IO) {  getIssueArticles.execute(issue) }
        val isSubscribed = withContext(Dispatchers.IO) { hasSubscription.execute() }

        view?.displayIssueCover(issue)
        view?.displayTitle(issue)
        issue.subtitle
          ?.let { subtitle -> view?.displaySubtitle(subtitle) }

        // Only the first publisher-letter article is shown, and that section is skipped when there
        // is none.
        articles.firstOrNull { it.categoryId == Article.CATEGORY_ID_PUBLISHER_LETTER }
          ?.let { publishers -> view?.displayPublisherLetter(publishers, isSubscribed) }

        // Unlike the publisher letter, this section is sent to the view even when the filtered
        // list is empty.
        articles
          .filter { it.categoryId == Article.CATEGORY_ID_INSIDE_THIS_ISSUE }
          .let { insideThisIssue -> view?.displayInsideThisIssue(insideThisIssue, isSubscribed) }

        articles
          .filter { it.categoryId == Article.CATEGORY_ID_SPECIAL_FEATURES }
          .let { specialFeatures -> view?.displaySpecialFeatures(specialFeatures, isSubscribed) }

        view?.hideLoading()

        // With 4 articles the low count is logged and the update dialog is offered; with 5 or more
        // nothing happens.
        if (articles.size < 5) {
          analytics.eventIssueLowArticleCount(issue.title, articles.size)
          view?.showAutoUpdateDialog()
        }

      } catch (e: Exception) {
        // Any failure, including one in removing the notification, ends on the error view and
        // skips hideLoading.
        Timber.d(e, "IssueDetailPresenter present failed")
        reportException(e)
        view?.showError()
      }
    }
  }

  fun updateIssue() {
    // Progress 0 is shown right away, before the scope is checked, so it appears even if no scope
    // is attached.
    view?.showDownloading(0)
    this.coroutineScope?.launch {
      try {
        // A new download starts only after the delete on IO returns true; otherwise the update
        // error is shown.
        val deleted = withContext(Dispatchers.IO) { downloadManager.deleteIssue(issue) }
        if (deleted) {
          analytics.eventIssueUpdateClick(issue.title)
          downloadManager.downloadIssue(issue, true)
        } else {
          view?.showUpdateError()
        }
      } catch (e: Exception) {
        reportException(e)
        view?.showUpdateError()
      }
    }

  }

  /**
   * Caches one instance so that pause unregisters the same listener object that resume registered.
   */
  private fun getListener(): DownloadManager.DownloadListener {
    if (listener == null) {
      listener = object : DownloadManager.DownloadListener {
        override fun onProgressChange(progress: Int) {
          // Progress goes through the presenter's scope, so callbacks that arrive after detach are
          // dropped.
          coroutineScope?.launch {
            view?.showDownloading(progress)
          }
        }
        override fun onStateChange(state: DownloadManager.Companion.State) {
          when (state) {
            DownloadManager.Companion.State.ERROR,
            DownloadManager.Companion.State.CANCEL -> {
              coroutineScope?.launch {
                view?.showUpdateError()
              }
            }
            DownloadManager.Companion.State.DOWNLOADING -> {
              Timber.d("DOWNLOADING")
            }
            DownloadManager.Companion.State.PROCESSING -> {
              Timber.d("PROCESSING")
            }
            DownloadManager.Companion.State.COMPLETE -> {
              coroutineScope?.launch {
                view?.hideDownloading()
                // Reloads the whole screen for the same issue once the download finishes.
                present(issue)
              }
            }
          }
        }
      }
    }
    return listener!!
  }

  fun attach(view: View, coroutineScope: CoroutineScope) {
    this.view = view
    this.coroutineScope = coroutineScope
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  fun detach() {
    this.view = null
    this.coroutineScope = null
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  fun resume() {
    // Reads issue, so present must already have been called before the first ON_RESUME.
    downloadManager.registerListenerForDownload(issue, getListener())
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  fun pause() {
    downloadManager.unregisterListenerForDownload(issue, getListener())
  }

  interface View {
    fun showError()
    fun showLoading()
    fun hideLoading()
    fun displayIssueCover(issue: Issue)
    fun displayTitle(issue: Issue)
    fun displaySubtitle(subtitle: String)
    fun displayPublisherLetter(article: Article, isSubscribed: Boolean)
    fun displayInsideThisIssue(articles: Collection<Article>, isSubscribed: Boolean)
    fun displaySpecialFeatures(articles: Collection<Article>, isSubscribed: Boolean)
    fun showAutoUpdateDialog()
    fun showDownloading(progress: Int)
    fun showUpdateError()
    fun hideDownloading()
  }
}
