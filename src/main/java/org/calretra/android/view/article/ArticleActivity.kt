/*
 * Reads a Serializable extra in onCreate, builds the page adapter, and creates a presenter whose
 * loader lambda picks the article source by the extra's type. The presenter is tied to the
 * lifecycle, started in lifecycleScope, and reports back through the View callbacks below.
 * displayArticles fills the adapter and jumps the pager to the saved or requested article. Each
 * page shown becomes currentArticleId, which is logged to analytics and saved for recreation. A
 * reading size change recreates the activity, since text sizes are read only when pages are built.
 */
package org.calretra.android.view.article

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import kotlin.properties.Delegates
import org.calretra.android.R
import org.calretra.android.analytics.ReportException
import org.calretra.android.data.entity.Article
import org.calretra.android.data.entity.Issue
import org.calretra.android.data.entity.imagespec.ImageSpec
import org.calretra.android.data.interactor.GetDigitalExclusives
import org.calretra.android.data.interactor.GetIssueArticles
import org.calretra.android.data.interactor.HasSubscription
import org.calretra.android.databinding.ActivityArticleBinding
import org.calretra.android.databinding.ArticleContentBinding
import org.calretra.android.ext.fromHtmlCompat
import org.calretra.android.ext.loadClosestImageByWidthWhenReady
import org.calretra.android.ext.show
import org.calretra.android.view.chrome.ChromeDelegate
import org.calretra.android.view.html.HtmlUtils
import org.calretra.android.view.readingoptions.ReadingSize
import org.calretra.android.view.readingoptions.ReadingSizeChangedObserver
import org.calretra.android.view.readingoptions.ReadingSizePrefObservable
import org.calretra.android.view.widgit.SavingViewStateViewPager

/**
 * Reads the articles of an issue, or of a digital exclusives category, in a swipe pager that opens
 * at the chosen article.
 */
@AndroidEntryPoint
class ArticleActivity : Hilt_ArticleActivity(), ArticlePresenter.View, ReadingSizeChangedObserver {

    /**
     * Shared with the page adapter, which reads text sizes from it, and notifies this screen when
     * the reading size changes.
     */
    @Inject lateinit var readingSizePrefObservable: ReadingSizePrefObservable
    @Inject lateinit var getIssueArticles: GetIssueArticles
    @Inject lateinit var getDigitalExclusives: GetDigitalExclusives
    @Inject lateinit var reportException: ReportException
    @Inject lateinit var hasSubscription: HasSubscription

    private lateinit var binding: ActivityArticleBinding
    private lateinit var adapter: ArticlePageAdapter
    private lateinit var presenter: ArticlePresenter
    /**
     * Either IntentDataIssue or IntentDataDigitalExclusive; it picks both the article source in
     * createPresenter and the analytics event in articleShown.
     */
    private lateinit var intentData: Serializable

    // The article on screen, kept across recreation so the pager reopens where the reader was.
    private var currentArticleId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = chromeDelegate.setContentBinding(
            ActivityArticleBinding.inflate(layoutInflater),
            toolbarType = ChromeDelegate.ToolbarType.UpEnabled
        )
        // Null on a first launch, so displayArticles falls back to the article id it is given.
        currentArticleId = savedInstanceState?.getString(BUNDLE_ARTICLE_ID)
        // The extra is required: without it the !! throws and the screen cannot open.
        intentData = intent.getSerializableExtra(EXTRA_INTENT_DATA)!!

        adapter = ArticlePageAdapter(binding.viewPager, layoutInflater, readingSizePrefObservable)
        binding.viewPager.adapter = adapter
        // Each page the reader settles on becomes the current article and is logged.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = articleShown(adapter.articles[position])
        })
        // Registered until destroyed, so a size changed in Settings also reaches this screen.
        readingSizePrefObservable.registerObserver(this)

        // attach comes before present, so the view is set by the time loading begins; the
        // lifecycle observer lets the presenter follow this activity's lifecycle.
        presenter = createPresenter(intentData)
        lifecycle.addObserver(presenter)
        presenter.attach(this)
        presenter.present(lifecycleScope)
    }

    /**
     * Only the loader lambda and the title and color differ by source; an unrecognised extra
     * throws. For exclusives the color is formatted with its alpha, so an opaque red 0xFFFF0000
     * becomes "#FFFF0000", which Color.parseColor in displayIssueColor accepts.
     */
    private fun createPresenter(data: Serializable): ArticlePresenter = when (data) {
        is IntentDataIssue -> ArticlePresenter(data.issue.title, data.issue.color, data.articleUuid, reportException) {
            // A non-subscriber only pages through the issue's unlocked articles.
            val subscribed = hasSubscription.execute()
            // The subscription is checked once per load. With no subscription, articles [A open, B
            // locked, C open] page as [A, C].
            getIssueArticles.execute(data.issue).filter { subscribed || !it.locked }
        }
        is IntentDataDigitalExclusive -> ArticlePresenter(
            data.categoryName,
            String.format("#%08X", ContextCompat.getColor(this, R.color.key_color_medium)),
            data.articleUuid,
            reportException
        ) { getDigitalExclusives.execute(data.categoryId) }
        else -> throw IllegalArgumentException("Unknown article intent data $data")
    }

    /**
     * Called by the page listener and by displayArticles, so the id and the analytics event stay
     * in step with the visible page.
     */
    private fun articleShown(article: Article) {
        currentArticleId = article.uuid
        when (val data = intentData) {
            is IntentDataIssue -> analytics.eventIssueArticleView(data.issue.title, article.title)
            is IntentDataDigitalExclusive -> analytics.eventDigitalExclusiveView(data.categoryName, article.title)
        }
    }

    override fun displayTitle(title: String) {
        this.title = title.fromHtmlCompat()
    }

    override fun displayIssueColor(hexColor: String) {
        // Color.parseColor throws IllegalArgumentException on text it cannot parse.
        chromeDelegate.toolbarColor = Color.parseColor(hexColor)
    }

    override fun displayLoading() {
        chromeDelegate.showLoading()
    }

    override fun hideLoading() {
        chromeDelegate.hideLoading()
    }

    override fun displayError() {
        chromeDelegate.hideLoading()
        // Retry runs present again in the same scope, so the whole list is loaded anew.
        chromeDelegate.showError { presenter.present(lifecycleScope) }
    }

    /**
     * The saved id wins over the requested one. With ids [a, b, c], no saved id and articleId "b",
     * index is 1. An id not found gives -1, coerced to 0, the first page. An empty list reaches
     * index 0 with no article to log.
     */
    override fun displayArticles(articles: List<Article>, articleId: String) {
        adapter.articles = articles
        val index = articles.indexOfFirst { it.uuid == (currentArticleId ?: articleId) }.coerceAtLeast(0)
        // onPageSelected is only called when the page changes.
        if (binding.viewPager.currentItem == index) articles.getOrNull(index)?.let { articleShown(it) }
        // No animation. If the index changes, onPageSelected fires and calls articleShown, so the
        // check above avoids a second log.
        binding.viewPager.setCurrentItem(index, false)
    }

    override fun onResume() {
        super.onResume()
        analytics.screenName(this, "Article")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets a recreation, including the one made by onReadingSizeChanged, reopen the same
        // article.
        outState.putString(BUNDLE_ARTICLE_ID, currentArticleId)
    }

    override fun onDestroy() {
        // Pairs the registration in onCreate, so no size change reaches a destroyed screen.
        readingSizePrefObservable.unregisterObserver(this)
        super.onDestroy()
    }

    override fun onReadingSizeChanged(size: ReadingSize) {
        // Sizes are applied when the pages are built, so the screen is rebuilt at the same article.
        recreate()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Falls back to the default menu handling when the chrome delegate does not consume the
        // item.
        return chromeDelegate.onOptionsItemSelected(item) || super.onOptionsItemSelected(item)
    }

    /**
     * Builds pages on demand by position. destroyItem saves a page's view state under its
     * position, and instantiateItem restores it when the page is built again.
     */
    class ArticlePageAdapter(
        private val viewPager: SavingViewStateViewPager,
        private val layoutInflater: LayoutInflater,
        private val readingSizePrefObservable: ReadingSizePrefObservable
    ) : PagerAdapter() {

        /**
         * Every assignment, even of an equal list, notifies the pager to rebuild.
         */
        var articles: List<Article> by Delegates.observable(emptyList()) { _, _, _ ->
            notifyDataSetChanged()
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val binding = ArticleContentBinding.inflate(layoutInflater, container, false)
            container.addView(binding.root)
            val article = articles[position]
            val resources = container.resources
            // Sizes are read from the preference at build time; already built pages keep their old
            // sizes.
            val h1Size = readingSizePrefObservable.getTextSize(resources.getIntArray(R.array.Reading_H1_Sizes))
            val subheadSize = readingSizePrefObservable.getTextSize(resources.getIntArray(R.array.Reading_Subhead_Sizes))

            binding.image.loadClosestImageByWidthWhenReady(ImageSpec.setFrom(article.image))
            // The view is hidden when the article has no image, though the load call above still
            // runs.
            binding.image.show(article.image != null)
            binding.category.text = article.categoryName
            binding.title.text = article.title.fromHtmlCompat()
            binding.title.textSize = h1Size
            binding.subtitle.text = article.subtitle.fromHtmlCompat()
            binding.subtitle.textSize = subheadSize
            binding.byline.text = article.author?.fromHtmlCompat()
            // Blank or null authors hide the byline; the same rule applies to the summary below.
            binding.byline.show(!article.author.isNullOrBlank())
            binding.summary.text = article.summary?.fromHtmlCompat()
            binding.summary.textSize = subheadSize
            binding.summary.show(!article.summary.isNullOrBlank())
            binding.body.textSize = readingSizePrefObservable.getTextSize(resources.getIntArray(R.array.Reading_Body_Sizes))
            // The heading size is truncated for the HTML renderer, so 22.5 becomes 22.
            binding.body.text = HtmlUtils.htmlToSpanned(
                context = container.context,
                html = article.body,
                paragraphStyle = R.style.Reading_Body,
                h1Size = h1Size.toInt()
            )

            // The page's scroll position comes back when the pager rebuilds it.
            viewPager.restoreViewState(position, binding.root)
            // The root doubles as the page key that isViewFromObject compares by identity.
            return binding.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // State is saved before the view leaves the container, keyed by the same position that
            // instantiateItem restores.
            viewPager.saveViewState(position, obj as View)
            container.removeView(obj)
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

        override fun getCount(): Int = articles.size
    }

    /** Opens an issue's article; also carried through the paywall as its requested page. */
    class IntentDataIssue(val issue: Issue, val articleUuid: String) : Serializable

    /**
     * Private, so it can only be built through createDigitalExclusiveCategoryIntent.
     */
    private class IntentDataDigitalExclusive(
        val categoryId: Int,
        val categoryName: String,
        val articleUuid: String
    ) : Serializable

    companion object {
        /**
         * Key for the extra read in onCreate; the key below is for the saved article id.
         */
        private const val EXTRA_INTENT_DATA = "extra: intentData"
        private const val BUNDLE_ARTICLE_ID = "bundle: article id"

        fun createIssueArticleIntent(context: Context, intentDataIssue: IntentDataIssue): Intent =
            Intent(context, ArticleActivity::class.java).putExtra(EXTRA_INTENT_DATA, intentDataIssue)

        fun createIssueArticleIntent(context: Context, issue: Issue, article: Article): Intent =
            createIssueArticleIntent(context, IntentDataIssue(issue, article.uuid))

        /**
         * Uses the recent category id, with the localized digital exclusives string as the screen
         * title.
         */
        fun createDigitalExclusiveRecentIntent(context: Context, article: Article): Intent =
            createDigitalExclusiveCategoryIntent(
                context,
                GetDigitalExclusives.CATEGORY_ID_RECENT,
                context.getString(R.string.digital_exclusives),
                article
            )

        fun createDigitalExclusiveCategoryIntent(
            context: Context,
            catId: Int,
            catName: String,
            article: Article
        ): Intent = Intent(context, ArticleActivity::class.java)
            .putExtra(EXTRA_INTENT_DATA, IntentDataDigitalExclusive(catId, catName, article.uuid))
    }
}
