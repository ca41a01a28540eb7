/*
 * Shows the newest issue as a card with its cover line, subtitle, color and cover image, and moves
 * the card between downloading, retry and downloaded states. bind swaps the tracked issue and
 * drops the old download listener. For an issue not yet downloaded, bind starts a download if none
 * is running and registers a fresh listener. That listener's COMPLETE and ERROR callbacks call
 * showDownloaded or showRetry, which reset the spinner, overlay, cover filter and click action.
 * The window attach and detach hooks register and unregister the same listener instance.
 */
package org.calretra.android.view.issues

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.Toast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.calretra.android.R
import org.calretra.android.analytics.WauAnalytics
import org.calretra.android.data.entity.Issue
import org.calretra.android.data.entity.imagespec.ImageSpec
import org.calretra.android.data.repo.DownloadManager
import org.calretra.android.databinding.CardLatestIssueBinding
import org.calretra.android.ext.ellipsizeBasedOnHeight
import org.calretra.android.ext.fromHtmlCompat
import org.calretra.android.ext.loadClosestImageByWidthWhenReady
import org.calretra.android.ext.show
import org.calretra.android.ext.viewScope
import org.calretra.android.util.ImageUtil
import org.calretra.android.view.home.HomeActivity
import timber.log.Timber

@AndroidEntryPoint
class LatestIssueCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_LatestIssueCard(context, attrs, defStyleAttr), IssueBrowseCard {

    @Inject lateinit var analytics: WauAnalytics

    @Inject lateinit var downloadManager: DownloadManager

    /**
     * Inflated with attachToRoot true, so the card layout becomes this view's child as soon as the
     * card is constructed.
     */
    private val binding = CardLatestIssueBinding.inflate(LayoutInflater.from(context), this, true)

    private var issue: Issue? = null

    fun bind(issue: Issue) {
        // Unregisters with the old listener before it is cleared, because a read after clearing
        // would build a new instance that the manager never received.
        this.issue?.let { downloadManager.unregisterListenerForDownload(it, listener) }
        // Cleared so that the next read builds a listener that captures the newly bound issue.
        listener = null
        this.issue = issue

        binding.latestIssueTitle.text = issue.coverLine.fromHtmlCompat()
        // If the subtitle is null, or its HTML conversion gives null, the subtitle view keeps
        // whatever text it already had.
        issue.subtitle?.let { subtitle ->
            subtitle.fromHtmlCompat()?.let { text ->
                binding.latestIssueSubtitle.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                    // Runs once, before the next draw, when the subtitle has its laid-out height.
                    // Returning false cancels that frame, so the ellipsized text appears on the
                    // following pass.
                    override fun onPreDraw(): Boolean {
                        binding.latestIssueSubtitle.ellipsizeBasedOnHeight(text)
                        binding.latestIssueSubtitle.viewTreeObserver.removeOnPreDrawListener(this)
                        return false
                    }
                })
            }
        }
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        binding.latestIssueColorBg.setBackgroundColor(Color.parseColor(issue.color))
        binding.coverImage.loadClosestImageByWidthWhenReady(ImageSpec.setFrom(issue.cover))

        if (issue.downloaded) {
            showDownloaded(issue)
        } else {
            showDownloading(issue)
            // Registered after showDownloading, so the spinner and state changes for this issue
            // reach the card. This read builds the listener.
            downloadManager.registerListenerForDownload(issue, listener)
        }
    }

    /**
     * Greys the cover and shows the spinner. A tap shows a toast instead of opening the issue.
     */
    private fun showDownloading(issue: Issue) {
        binding.progressSpinner.show(true)
        binding.tryAgain.show(false)
        binding.colorOverlay.show(true)
        binding.coverImage.colorFilter = ImageUtil.greyFilter

        setOnClickListener {
            Toast.makeText(context, R.string.downloading, Toast.LENGTH_SHORT).show()
        }

        // Launches a download only when the manager reports none active for this issue, so
        // rebinding an issue mid-download does not start a second one.
        if (!downloadManager.isActiveDownload(issue)) {
            viewScope.launch {
                // start the download
                downloadManager.downloadIssue(issue, false)
            }
        }
    }

    private fun showRetry(issue: Issue) {
        binding.progressSpinner.show(false)
        binding.tryAgain.show(true)
        binding.colorOverlay.show(true)
        binding.coverImage.colorFilter = ImageUtil.greyFilter

        // A tap asks the manager to download again, then returns the card to the downloading
        // state.
        setOnClickListener {
            downloadManager.downloadIssue(issue, false)
            showDownloading(issue)
        }
    }

    private fun showDownloaded(issue: Issue) {
        binding.progressSpinner.show(false)
        binding.tryAgain.show(false)
        binding.colorOverlay.show(false)
        binding.coverImage.colorFilter = ImageUtil.noFilter

        // The analytics event depends on whether the host context is HomeActivity. In either case
        // the detail screen opens for this issue.
        setOnClickListener {
            if (context is HomeActivity) {
                analytics.eventHomeLatestIssueClick(issue.title)
            } else {
                analytics.eventLatestIssueClick(issue.title)
            }

            context.startActivity(IssueDetailActivity.createIntent(context, issue))
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // With no bound issue nothing is registered. Otherwise the listener built at bind is
        // handed over again.
        issue?.let {
            downloadManager.registerListenerForDownload(it, listener)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        issue?.let {
            downloadManager.unregisterListenerForDownload(it, listener)
        }
    }

    /**
     * Built lazily on first read and then reused until the next bind, so register and unregister
     * for a bound issue pass the same instance. Returns null while no issue is bound, so the
     * attach and detach hooks, and any read before bind, get null.
     */
    var listener: DownloadManager.DownloadListener? = null
        private set
        get() {
            if (field == null) {
                val issue = this.issue ?: return null
                field = object : DownloadManager.DownloadListener {
                    // Progress is written straight to the spinner, without going through
                    // viewScope.
                    override fun onProgressChange(progress: Int) {
                        binding.progressSpinner.progress = progress
                    }

                    // Acts on the issue captured when the listener was built. COMPLETE and ERROR
                    // switch the card's state inside viewScope.launch, and the other states are
                    // only logged.
                    override fun onStateChange(state: DownloadManager.Companion.State) {
                        when (state) {
                            DownloadManager.Companion.State.COMPLETE -> {
                                viewScope.launch { showDownloaded(issue) }
                            }
                            DownloadManager.Companion.State.ERROR -> {
                                viewScope.launch { showRetry(issue) }
                            }
                            DownloadManager.Companion.State.PROCESSING -> Timber.d("PROCESSING")
                            DownloadManager.Companion.State.DOWNLOADING -> Timber.d("DOWNLOADING")
                            else -> Timber.d("CANCELLED")
                        }
                    }
                }
            }
            return field
        }
}
