/*
 * Abstract base activity that attaches its injected delegates to the lifecycle, applies a
 * locale-adjusted base context, draws edge to edge, and turns system bar insets into toolbar
 * padding and a bottom inset for the chrome delegate. A successful subscription result is routed
 * to the screen named in its extras. While resumed, it listens for local download-failure
 * broadcasts and offers a retry dialog, which onPause dismisses.
 */
package org.calretra.android.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.calretra.android.R
import org.calretra.android.analytics.WauAnalytics
import org.calretra.android.data.entity.Issue
import org.calretra.android.data.interactor.DownloadIssue
import org.calretra.android.view.article.ArticleActivity
import org.calretra.android.view.catholicmusic.CatholicMusicActivity
import org.calretra.android.view.chrome.ChromeDelegate
import org.calretra.android.view.completemass.detail.CompleteMassDetailActivity
import org.calretra.android.view.completemass.list.CompleteMassActivity
import org.calretra.android.view.dailyreadings.DailyReadingDetailActivity
import org.calretra.android.view.dailyreadings.DailyReadingsActivity
import org.calretra.android.view.readingoptions.LanguageSelectionDelegate
import org.calretra.android.view.readingoptions.NightModeDelegate
import org.calretra.android.view.subscription.ContentLockedActivity.Companion.RequestSection
import org.calretra.android.view.util.LanguageAppConfigUtil
import org.calretra.android.view.util.OrientationDelegate
import org.calretra.android.view.widgit.WauDialogFragment
import timber.log.Timber

@AndroidEntryPoint abstract class BaseActivity : Hilt_BaseActivity() {

  /**
   * Hilt sets these during super.onCreate, so they cannot be used before it.
   */
  @Inject
  lateinit var chromeDelegate: ChromeDelegate

  @Inject
  lateinit var nightModeDelegate: NightModeDelegate

  @Inject
  lateinit var orientationDelegate: OrientationDelegate

  @Inject
  lateinit var analytics: WauAnalytics

  @Inject
  lateinit var downloadIssue: DownloadIssue

  @Inject
  lateinit var languageSelectionDelegate: LanguageSelectionDelegate

  /**
   * Created directly rather than injected because attachBaseContext runs before onCreate, when
   * injection has not happened yet.
   */
  private val languageAppConfigUtil = LanguageAppConfigUtil()

  private val broadcastReceiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
      // Must match the action filtered in onResume; a matching broadcast without extras is
      // ignored.
      if (intent?.action == "action: download failed") {
        intent.extras?.let {
          // If the extras lack an Issue under this key, the !! throws.
          val issue = it.getSerializable("broadcast: download issue")!! as Issue
          showDownloadFailed(issue)
        }
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Added after super.onCreate, when injection has happened, so each delegate follows this
    // activity's lifecycle from here on.
    lifecycle.addObserver(chromeDelegate)
    lifecycle.addObserver(orientationDelegate)
    lifecycle.addObserver(nightModeDelegate)
    lifecycle.addObserver(languageSelectionDelegate)

    // Enable edge-to-edge with a dark status bar
    enableEdgeToEdge(
      statusBarStyle = SystemBarStyle.dark(ContextCompat.getColor(this, R.color.status_bar_color)),
    )
  }

  /**
   * Called on each start, after subclasses have inflated their layout in onCreate; each call
   * replaces the previous listener.
   */
  override fun onStart() {
    super.onStart()

    // Adds window insets handling after the layout has been inflated
    setupWindowInsets()
  }


  /**
   * Handle window insets to apply padding to status bar area and bottom safe area.
   */
  private fun setupWindowInsets() {
    ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { _, windowInsets ->
      val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

      // Apply padding to the toolbar container to push it below the status bar
      val toolbarContainer = findViewById<View>(R.id.toolbarContainer)
      // Only the top padding changes, to the status bar height; layouts without a toolbarContainer
      // skip this.
      toolbarContainer?.let {
        it.setPadding(
          it.paddingLeft,
          insets.top,
          it.paddingRight,
          it.paddingBottom,
        )
      }

      // Propagate navigation bar insets to ChromeDelegate for bottom bar
      chromeDelegate.setNavigationBarInsets(insets.bottom)

      // Returned unconsumed so child views still receive the insets.
      windowInsets
    }
  }

  /**
   * Resources resolve through the context returned by LanguageAppConfigUtil, which is set before
   * any onCreate runs.
   */
  override fun attachBaseContext(newBase: Context) {
    super.attachBaseContext(
      languageAppConfigUtil.appendLocaleToConfigurationContext(newBase)
    )
  }

  /**
   * Only a RESULT_OK reply to REQUEST_CODE_SUBSCRIPTION is handled; anything else is just logged.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    Timber.d("onActivityResult: $requestCode $resultCode")

    // check if the request code is what we sent in the corresponding request
    if (requestCode == REQUEST_CODE_SUBSCRIPTION) {
      if (resultCode == RESULT_OK) {
        // A handled result needs non-null data with a RequestSection extra; otherwise casting null
        // to the non-null type throws.
        when (data?.getSerializableExtra("extra:requestSection") as RequestSection) {
          RequestSection.ISSUE -> {
            val intentDataIssue =
              data.getSerializableExtra("extra:requestPage") as ArticleActivity.IntentDataIssue
            startActivity(ArticleActivity.createIssueArticleIntent(this, intentDataIssue))
          }
          RequestSection.DAILY_READING -> {
            val requestPage = data.getSerializableExtra("extra:requestPage")
            // No page extra opens the reading list; the flag tells the chrome delegate whether
            // this activity already is that list.
            if (requestPage == null) {
              // go to reading list
              val intent = Intent(this, DailyReadingsActivity::class.java)
              chromeDelegate.navigateTo(intent, this is DailyReadingsActivity)
            } else {
              // go to reading details
              val time = (requestPage as String).toLong()
              // The page arrives as a numeric String, so "12345" becomes 12345L; non-numeric text
              // throws NumberFormatException.
              startActivity(DailyReadingDetailActivity.createIntent(this, time))
            }
          }
          // Opens the complete-mass detail for the current time.
          RequestSection.OOM -> {
            // go to order of the mass
            startActivity(
              CompleteMassDetailActivity.createIntent(this, date = System.currentTimeMillis(), false)
            )
          }
          RequestSection.COMPLETE_MASS -> {
            val requestPage = data.getSerializableExtra("extra:requestPage")
            // As with daily readings, no page opens the list, and a parsed Long picks the detail.
            if (requestPage == null) {
              // go to complete mass items list
              startActivity(CompleteMassActivity.createIntent(this))
            } else {
              val time = (requestPage as String).toLong()
              // go to complete mass details
              startActivity(
                CompleteMassDetailActivity.createIntent(this, time)
              )
            }
          }
          RequestSection.CATHOLIC_MUSIC -> {
            // go to catholic music
            startActivity(
              CatholicMusicActivity.createIntent(this, false)
            )
          }
          RequestSection.NONE -> {

          }
        }
      }
    }
  }

  /**
   * Choosing try again passes the same Issue back to DownloadIssue.execute.
   */
  fun showDownloadFailed(issue: Issue) {
    WauDialogFragment.show(
      supportFragmentManager,
      resources.getString(R.string.download_issue_alert_single_header),
      resources.getString(R.string.download_issue_alert_single_desc, issue.title),
      resources.getString(R.string.try_again),
      TAG_DOWNLOAD_FAILED_DIALOG,
      object : WauDialogFragment.ActionListener {
        override fun onAction() {
          downloadIssue.execute(issue)
        }
      })
  }

  override fun onResume() {
    super.onResume()
    // Registered only while resumed, so failures broadcast while paused or stopped never reach
    // this activity.
    LocalBroadcastManager
      .getInstance(this)
      .registerReceiver(
        broadcastReceiver,
        IntentFilter("action: download failed")
      )
  }

  override fun onPause() {
    super.onPause()
    // Pausing stops listening and dismisses any open failure dialog, found by its tag; the cast
    // assumes that fragment is a DialogFragment.
    LocalBroadcastManager
      .getInstance(this)
      .unregisterReceiver(broadcastReceiver)
    // If there was a failed download dialog, remove it.
    supportFragmentManager
      .findFragmentByTag(TAG_DOWNLOAD_FAILED_DIALOG)
      ?.let { (it as DialogFragment).dismiss() }
  }

  companion object {
    /**
     * Only results for this request code are routed by onActivityResult.
     */
    const val REQUEST_CODE_SUBSCRIPTION = 42
    const val TAG_DOWNLOAD_FAILED_DIALOG = "tag: download failed dialog"
  }
}
