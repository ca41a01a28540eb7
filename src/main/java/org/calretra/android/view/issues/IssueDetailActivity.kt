/*
 * Shows the detail screen for one Issue: its cover, title, publisher's letter and two article
 * lists, with locked articles routed to a subscription screen. The activity reads the Issue from
 * its launching Intent and attaches the injected presenter to its lifecycle and coroutine scope.
 * It then asks the presenter to present the issue on every resume, and the presenter fills the
 * layout through the View callbacks. The binding and issue must be set in onCreate before any of
 * those callbacks run. Every update action, from the menu or a dialog, goes back through
 * presenter.updateIssue, and download progress shows in an overlay.
 */
package org.calretra.android.view.issues

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.lifecycleScope

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.calretra.android.R
import org.calretra.android.data.entity.Article
import org.calretra.android.data.entity.Issue
import org.calretra.android.data.entity.imagespec.ImageSpec
import org.calretra.android.databinding.ActivityIssueBinding
import org.calretra.android.ext.fromHtmlCompat
import org.calretra.android.ext.loadClosestImageByWidth
import org.calretra.android.ext.loadClosestImageByWidthWhenReady
import org.calretra.android.ext.show
import org.calretra.android.util.ImageUtil
import org.calretra.android.view.BaseActivity.Companion.REQUEST_CODE_SUBSCRIPTION
import org.calretra.android.view.article.ArticleActivity
import org.calretra.android.view.chrome.ChromeDelegate
import org.calretra.android.view.subscription.ContentLockedActivity
import org.calretra.android.view.util.applyBottomNavInsets
import org.calretra.android.view.widgit.WauDialogFragment

@AndroidEntryPoint
class IssueDetailActivity : Hilt_IssueDetailActivity(), IssueDetailPresenter.View {
    private lateinit var binding: ActivityIssueBinding
    /**
     * Set once in onCreate from the Intent. Click listeners, the retry handler and the
     * update-error text read it later.
     */
    private lateinit var issue: Issue
    @Inject
    lateinit var presenter: IssueDetailPresenter

    companion object {
        /**
         * Key under which the Issue travels as a Serializable extra. createIntent and parseIntent
         * must use the same key.
         */
        const val EXTRA_ISSUE = "extra: issue"

        fun createIntent(context: Context, issue: Issue): Intent {
            val intent = Intent(context, IssueDetailActivity::class.java)
            intent.putExtra(EXTRA_ISSUE, issue)
            return intent
        }

        private fun parseIntent(intent: Intent): Issue {
            // The cast throws if the extra is absent or is not an Issue, so this activity must be
            // started with createIntent.
            return intent.getSerializableExtra(EXTRA_ISSUE) as Issue
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding is created before the presenter is attached, so presenter callbacks always
        // find inflated views.
        binding = chromeDelegate.setContentBinding(ActivityIssueBinding.inflate(layoutInflater), toolbarType = ChromeDelegate.ToolbarType.UpEnabled)
        issue = parseIntent(intent)

        // The presenter observes the lifecycle and receives lifecycleScope, which ties its work to
        // this activity's lifetime.
        lifecycle.addObserver(presenter)
        presenter.attach(this, lifecycleScope)

        analytics.eventIssueDetailView(issue.title)

        binding.scroll.applyBottomNavInsets()
    }

    override fun onResume() {
        super.onResume()
        analytics.screenName(this, "Issue Details")
        // This runs on every return to the foreground, for example after the ContentLockedActivity
        // started below closes. The screen is therefore redrawn with the current subscription
        // state.
        presenter.present(issue)
    }

    override fun showLoading() {
        chromeDelegate.showLoading()
    }

    override fun displayIssueCover(issue: Issue) {
        binding.coverImage.loadClosestImageByWidthWhenReady(ImageSpec.setFrom(issue.cover))
        // Color.parseColor throws IllegalArgumentException on a colour string it cannot parse. The
        // colour block and the toolbar share the same issue colour.
        val coverColor = Color.parseColor(issue.color)
        binding.colorBlock.setBackgroundColor(coverColor)
        chromeDelegate.toolbarColor = coverColor
    }

    override fun displayTitle(issue: Issue) {
        // The window title comes from issue.title, while the on-page heading uses coverLine.
        title = issue.title.fromHtmlCompat()
        binding.issueTitle.text = issue.coverLine.fromHtmlCompat()
    }

    override fun displaySubtitle(subtitle: String) {
        binding.issueSubtitle.text = subtitle.fromHtmlCompat()
    }

    override fun displayPublisherLetter(article: Article, isSubscribed: Boolean) {
        binding.articleTitle.text = article.title.fromHtmlCompat()
        binding.articleSubtitle.text = getString(R.string.publishers_letter)
        // A null author leaves this TextView with no text.
        binding.publisherLetterAuthor.text = article.author?.fromHtmlCompat()

        // The publisher-letter layout reuses the articleThumbnail id, so the same image and lock
        // handling applies to it.
        val image: ImageView = binding.publisherLetter.findViewById(R.id.articleThumbnail)
        showArticleImage(article, image, isSubscribed)

        handleSubscriberClick(article, binding.publisherLetter, isSubscribed)
    }

    override fun displayInsideThisIssue(articles: Collection<Article>, isSubscribed: Boolean) {
        addArticlesToContainer(articles, binding.insideThisIssueContainer, isSubscribed)
    }

    override fun displaySpecialFeatures(articles: Collection<Article>, isSubscribed: Boolean) {
        addArticlesToContainer(articles, binding.specialFeaturesContainer, isSubscribed)
    }

    private fun addArticlesToContainer(articles: Collection<Article>, container: ViewGroup, isSubscribed: Boolean) {
        // The containers are cleared first because present runs on every resume. Without this,
        // each resume would append a second copy of the lists.
        container.removeAllViews()
        // elementAt on a plain Collection walks from the start each time, so the loop is quadratic
        // unless the collection is a List.
        for (i in articles.indices) {
            val item = ArticleItem(this)
            container.addView(item)

            val article = articles.elementAt(i)
            item.bind(article)

            val imageView = item.findViewById<ImageView>(R.id.articleThumbnail)
            showArticleImage(article, imageView, isSubscribed)

            handleSubscriberClick(article, item, isSubscribed)

            // Dividers go only between items. With three articles, dividers follow indices 0 and
            // 1, and none follows index 2.
            if (i < articles.size - 1) {
                layoutInflater.inflate(
                        R.layout.item_vertical_divider,
                        container)
            }
        }
    }

    private fun showArticleImage(article: Article, imageView: ImageView, isSubscribed: Boolean) {
        // Three cases apply. An article with a thumbnail loads it. With no thumbnail and no
        // subscription, the view becomes INVISIBLE and keeps its space. With no thumbnail for a
        // subscriber, the view is passed to show(false).
        when {
            article.thumbnail != null -> imageView.loadClosestImageByWidth(ImageSpec.setFrom(article.thumbnail))
            !isSubscribed -> imageView.visibility = View.INVISIBLE
            else -> imageView.show(false)
        }
    }

    private fun handleSubscriberClick(article: Article, item: ViewGroup, isSubscribed: Boolean) {
        when {
            // This branch covers a locked article seen by a non-subscriber. A tap logs the click
            // as locked and opens ContentLockedActivity for result, passing the issue and the
            // article uuid. The lock overlay is shown, the thumbnail is greyed and the text is
            // muted.
            article.locked && !isSubscribed -> {
                item.setOnClickListener {
                    analytics.eventIssueArticleClick(issue.title, article.title, true)
                    startActivityForResult(ContentLockedActivity.createIntent(
                            this,
                            ContentLockedActivity.Companion.RequestType.CONTENT_LOCKED,
                            ContentLockedActivity.Companion.RequestSection.ISSUE,
                            ArticleActivity.IntentDataIssue(issue, article.uuid)),
                            REQUEST_CODE_SUBSCRIPTION)
                }
                item.findViewById<View>(R.id.lockBackground).show(true)
                item.findViewById<View>(R.id.lock).show(true)
                item.findViewById<ImageView>(R.id.articleThumbnail).setColorFilter(ImageUtil.greyFilter)
                item.findViewById<TextView>(R.id.articleTitle).setTextColor(ContextCompat.getColor(item.context, R.color.night_808080_a5a5a5))
                item.findViewById<TextView>(R.id.articleSubtitle).setTextColor(ContextCompat.getColor(item.context, R.color.night_6a6a6a_a5a5a5))
            }
            else -> {
                // Every property set in the locked branch is reset here. The publisher-letter view
                // persists across presents, so after subscribing its lock overlay and grey filter
                // must be cleared explicitly.
                item.setOnClickListener {
                    analytics.eventIssueArticleClick(issue.title, article.title, false)
                    // The article opens with a plain startActivity, unlike the locked path, which
                    // waits for a result.
                    it.context.startActivity(ArticleActivity.createIssueArticleIntent(it.context, issue, article))
                }
                item.findViewById<View>(R.id.lockBackground).show(false)
                item.findViewById<View>(R.id.lock).show(false)
                item.findViewById<ImageView>(R.id.articleThumbnail).setColorFilter(ImageUtil.noFilter)
                item.findViewById<TextView>(R.id.articleTitle).setTextColor(ContextCompat.getColor(item.context, R.color.night_232323_e2e2e2))
                item.findViewById<TextView>(R.id.articleSubtitle).setTextColor(ContextCompat.getColor(item.context, R.color.night_6a6a6a_a5a5a5))
            }
        }
    }

    override fun hideLoading() {
        chromeDelegate.hideLoading()
    }

    override fun showError() {
        // Retry simply asks the presenter to present the same issue again.
        chromeDelegate.showError(object : ChromeDelegate.RetryHandler {
            override fun onRetry() {
                presenter.present(issue)
            }
        })
    }

    override fun showDownloading(progress: Int) {
        // The overlay stays visible until hideDownloading runs. Progress is passed straight to the
        // spinner.
        binding.downloadingOverlay.visibility = View.VISIBLE
        binding.progressSpinner.setProgress(progress)
    }

    override fun hideDownloading() {
        binding.downloadingOverlay.visibility = View.GONE
        // Progress is reset to 0 so the next download starts from an empty spinner.
        binding.progressSpinner.setProgress(0)
    }

    override fun showUpdateError() {
        // The overlay is hidden before the failure dialog opens. The dialog's action retries
        // presenter.updateIssue.
        hideDownloading()
        WauDialogFragment.show(
                supportFragmentManager,
                resources.getString(R.string.update_failed_header),
                resources.getString(R.string.update_failed_desc, issue.title),
                resources.getString(R.string.try_again),
                "tag: download failed dialog",
                object : WauDialogFragment.ActionListener {
                    override fun onAction() {
                        presenter.updateIssue()
                    }
                })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.update_menu, menu)
        // Safe calls skip the white tint if the menu lacks the update item or the item has no
        // icon.
        menu.findItem(R.id.action_update)?.icon?.let {
            DrawableCompat.setTint(it, Color.WHITE)
        }
        return true
    }

    /**
     * Asks for confirmation before a user-requested update. All three dialogs here reuse the same
     * fragment tag string.
     */
    private fun showUpdateDialog() {
        WauDialogFragment.show(
                supportFragmentManager,
                resources.getString(R.string.update_header),
                resources.getString(R.string.update_desc),
                resources.getString(R.string.update),
                "tag: download failed dialog",
                object : WauDialogFragment.ActionListener {
                    override fun onAction() {
                        presenter.updateIssue()
                    }
                })
    }

    /**
     * Same dialog flow as showUpdateDialog, but with the required-update texts; the action still
     * calls presenter.updateIssue.
     */
    override fun showAutoUpdateDialog() {
        WauDialogFragment.show(
                supportFragmentManager,
                resources.getString(R.string.update_required_header),
                resources.getString(R.string.update_required_desc),
                resources.getString(R.string.update),
                "tag: download failed dialog",
                object : WauDialogFragment.ActionListener {
                    override fun onAction() {
                        presenter.updateIssue()
                    }
                })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_update -> {
                showUpdateDialog()
                true
            }
            else -> chromeDelegate.onOptionsItemSelected(item) || super.onOptionsItemSelected(item)
        }
    }
}
