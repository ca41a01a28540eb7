/*
 * A card view that shows one issue's cover and title and switches between three looks: not
 * downloaded, downloading and downloaded. bind must run before the view is attached, because
 * attaching and detaching register and unregister one cached download listener for the bound
 * issue. That listener's progress and state callbacks move the card between looks on the view's
 * coroutine scope. A tap on the card either starts a download or opens the issue, and the status
 * button asks for confirmation before deleting the issue off the main thread.
 */
package org.calretra.android.view.issues

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.calretra.android.R
import org.calretra.android.analytics.WauAnalytics
import org.calretra.android.data.entity.Issue
import org.calretra.android.data.entity.imagespec.ImageSpec
import org.calretra.android.data.interactor.DownloadIssue
import org.calretra.android.data.interactor.RemoveIssueNotification
import org.calretra.android.data.repo.DownloadManager
import org.calretra.android.data.repo.DownloadManager.Companion.State
import org.calretra.android.databinding.CardIssueBinding
import org.calretra.android.ext.viewScope
import org.calretra.android.ext.loadClosestImageByWidthWhenReady
import org.calretra.android.ext.show
import org.calretra.android.util.ImageUtil
import org.calretra.android.view.widgit.WauDialogFragment
import timber.log.Timber

@AndroidEntryPoint
class IssueCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    Hilt_IssueCard(context, attrs, defStyleAttr), IssueBrowseCard {

    @Inject
    lateinit var downloadManager: DownloadManager
    @Inject
    lateinit var downloadIssue: DownloadIssue
    @Inject
    lateinit var analytics: WauAnalytics
    @Inject
    lateinit var removeIssueNotification: RemoveIssueNotification

    /**
     * Set by bind and read by onAttachedToWindow, so attaching the card before bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var issue: Issue
    private lateinit var binding: CardIssueBinding
    /**
     * Created lazily by getListener and then reused, so unregister receives the very object that
     * register received.
     */
    private var listener: DownloadManager.DownloadListener? = null

    init {
        // The layout is inflated straight into this view, so the binding's views are children of
        // the card.
        binding = CardIssueBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun bind(issue: Issue) {
        this.issue = issue
        binding.title.text = issue.title
        binding.coverImage.loadClosestImageByWidthWhenReady(ImageSpec.setFrom(issue.cover))

        // The downloaded flag is checked first, so an issue that is both downloaded and still
        // active in the manager shows as downloaded.
        when {
            issue.downloaded -> showDownloaded(issue)
            downloadManager.isActiveDownload(issue) -> showDownloading()
            else -> showNotDownloaded(issue)
        }
    }

    fun showNotDownloaded(issue: Issue) {
        with(binding) {
            progressSpinner.show(false)
            colorOverlay.show(false)
            download.show(true)
            delete.show(false)
            coverImage.colorFilter = ImageUtil.noFilter
            // This is the card's own click listener, not a child view's. It switches to the
            // downloading look at once, without waiting for a callback from the manager.
            setOnClickListener {
                analytics.eventIssueDownloadClick(issue.title)
                downloadIssue.execute(issue)
                showDownloading()
            }

            // The status view loses its listener, clickability and ripple, so delete cannot be
            // reached until the issue is downloaded again.
            status.setOnClickListener { }
            status.isClickable = false
            status.background = null
        }
    }


    fun showDownloading() {
        with(binding) {
            progressSpinner.show(true)
            colorOverlay.show(true)
            download.show(false)
            delete.show(false)
            coverImage.colorFilter = ImageUtil.greyFilter
            // An empty listener replaces the previous one, so taps on the card do nothing while a
            // download runs.
            setOnClickListener { }

            status.isClickable = false
            status.background = null
        }
    }


    fun showDownloaded(issue: Issue) {
        with(binding) {
            progressSpinner.show(false)
            colorOverlay.show(false)
            download.show(false)
            delete.show(true)
            coverImage.colorFilter = ImageUtil.noFilter
            setOnClickListener {
                analytics.eventIssueClick(issue.title)
                context.startActivity(IssueDetailActivity.createIntent(context, issue))
            }

            status.setOnClickListener {
                // The card's context must be an IssuesBrowseActivity for this cast to succeed and
                // the dialog to find a fragment manager.
                WauDialogFragment.show(
                    (context as IssuesBrowseActivity).supportFragmentManager,
                    resources.getString(R.string.delete_issue_alert_header),
                    resources.getString(R.string.delete_issue_alert_desc),
                    resources.getString(R.string.delete),
                    "tag: delete dialog",
                    object : WauDialogFragment.ActionListener {
                        override fun onAction() {
                            viewScope.launch {
                                // The deletion runs on the IO dispatcher, and its Boolean comes
                                // back to the view scope, where the UI is updated.
                                val hasDeleted = withContext(Dispatchers.IO) {
                                    downloadManager.deleteIssue(issue)
                                }
                                // On success the issue's notification is removed and the card
                                // reverts to the not-downloaded look. On failure the card keeps
                                // its downloaded look.
                                if (hasDeleted) {
                                    removeIssueNotification.execute(issue)
                                    analytics.eventIssueDeleteClick(issue.title)
                                    showNotDownloaded(issue)
                                } else {
                                    Toast.makeText(context, "Delete Failed", Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                    }
                )
            }
            status.isClickable = true
            status.setBackgroundResource(R.drawable.ripple_press_unbounded)

        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Uses the same cached listener as the unregister in onDetachedFromWindow, so the pair
        // stays balanced across recycling.
        downloadManager.registerListenerForDownload(issue, getListener())
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        downloadManager.unregisterListenerForDownload(issue, getListener())
    }

    private fun getListener(): DownloadManager.DownloadListener {
        if (listener == null) {
            listener = object : DownloadManager.DownloadListener {
                override fun onProgressChange(progress: Int) {
                    binding.progressSpinner.setProgress(progress)
                    // The progress is set directly, then the visibility check moves a card showing
                    // another look (for example, a download started after bind) into the
                    // downloading look.
                    viewScope.launch {
                        if (binding.progressSpinner.visibility == View.GONE) {
                            showDownloading()
                        }
                    }
                }

                override fun onStateChange(state: State) {
                    // PROCESSING and DOWNLOADING only log. The UI changes only on COMPLETE, ERROR
                    // or CANCEL, and on progress.
                    when (state) {
                        State.PROCESSING -> Timber.d("PROCESSING")
                        State.DOWNLOADING -> Timber.d("DOWNLOADING")
                        State.COMPLETE -> {
                            viewScope.launch {
                                showDownloaded(issue)
                            }
                        }
                        State.ERROR, State.CANCEL -> {
                            viewScope.launch {
                                showNotDownloaded(issue)
                                // Resets the spinner to 0, so a later download does not start from
                                // the failed attempt's progress.
                                binding.progressSpinner.setProgress(0)

                            }
                        }
                    }
                }
            }
        }

        // Never null here, because the branch above assigns it on the first call.
        return listener!!
    }
}
