/*
 * Shows a swipeable pager of daily readings, with one scrolling page per reading, and opens on the
 * reading whose date matches a timestamp passed in the launch intent. The injected presenter loads
 * the readings and calls back through the View methods (loading, error, displayDailyReadings),
 * which fill DailyReadingPageAdapter. Selecting a page updates the toolbar title, the
 * selected-reading dispatcher, the music player's visibility, analytics and the stored timestamp,
 * so a recreated activity reopens on the same day. On each page, DailyReadingScrollBehavior fades
 * the title in and keeps the mass-reading and meditation headers pinned as the page scrolls. A
 * text-size change recreates the whole activity so every page re-inflates with the new sizes.
 */
package org.calretra.android.view.dailyreadings

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import kotlin.properties.Delegates
import org.calretra.android.R
import org.calretra.android.data.entity.DailyReading
import org.calretra.android.data.interactor.ReadingWithAudio
import org.calretra.android.databinding.ActivityDailyReadingBinding
import org.calretra.android.databinding.ItemDailyReadingContentBinding
import org.calretra.android.ext.show
import org.calretra.android.util.LangUtil
import org.calretra.android.view.chrome.ChromeDelegate
import org.calretra.android.view.html.HtmlUtils
import org.calretra.android.view.readingoptions.AudioPlayerVisibilityPrefDataObservable
import org.calretra.android.view.readingoptions.ReadingOptionsDialogFragment
import org.calretra.android.view.readingoptions.ReadingSize
import org.calretra.android.view.readingoptions.ReadingSizeChangedObserver
import org.calretra.android.view.readingoptions.ReadingSizePrefObservable
import org.calretra.android.view.widgit.SavingViewStateViewPager

@AndroidEntryPoint
class DailyReadingDetailActivity : Hilt_DailyReadingDetailActivity(), ReadingSizeChangedObserver,
    DailyReadingDetailPresenter.View {

    @Inject lateinit var presenter: DailyReadingDetailPresenter
    @Inject lateinit var readingSizePrefObservable: ReadingSizePrefObservable
    @Inject lateinit var selectedReadingDispatcher: SelectedReadingDispatcher
    @Inject lateinit var audioPrefObservable: AudioPlayerVisibilityPrefDataObservable
    @Inject lateinit var langUtil: LangUtil

    /**
     * Key for the selected reading's timestamp; written in onSaveInstanceState and read back in
     * onCreate.
     */
    private val BUNDLE_TIMESTAMP = "bundle: timestamp"
    /**
     * createIntent writes this extra with the same literal string, so the two values must stay
     * equal.
     */
    private val EXTRA_INTENT_DATA = "extra: intentData"
    /**
     * Cache filled by findTitleView; it is reused by every page's scroll behavior and by
     * adjustTitleOpacity.
     */
    private var titleView: TextView? = null

    private lateinit var binding: ActivityDailyReadingBinding
    private lateinit var intentData: IntentData
    private lateinit var adapter: DailyReadingPageAdapter

    /**
     * Epoch millis of the reading to show. It comes from the intent or saved state, and
     * onPageSelected updates it as the user swipes.
     */
    private var timestamp: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = chromeDelegate.setContentBinding(
                ActivityDailyReadingBinding.inflate(layoutInflater),
                useOverlappingBehavior = false,
                toolbarType = ChromeDelegate.ToolbarType.UpEnabled,
                showMusicPlayer = audioPrefObservable.isAudioPlayerVisible)
        title = ""

        // parseIntent casts without a null check, so the activity must be started with the intent
        // built by createIntent.
        intentData = parseIntent(intent)
        timestamp = intentData.timestamp
        // After recreation (rotation, or a text-size change), the saved page wins over the launch
        // timestamp.
        if (savedInstanceState != null) {
            timestamp = savedInstanceState.getLong(BUNDLE_TIMESTAMP)
        }

        // Create pager adapter.
        adapter = DailyReadingPageAdapter(this, binding.viewPager, layoutInflater, readingSizePrefObservable, langUtil)
        binding.viewPager.adapter = adapter
        // The composable player is set up only for English and only when the user preference shows
        // it; onPageSelected later shows or hides the player per reading.
        if (langUtil.isEnglish() && audioPrefObservable.isAudioPlayerVisible) {
            // Show the music player composable in the chrome delegate.
            setupMusicPlayer()
        }

        // The presenter is registered as a lifecycle observer before it is attached and asked to
        // load, so it receives lifecycle events from the start.
        lifecycle.addObserver(presenter)
        presenter.attach(this)
        presenter.present(lifecycleScope)
    }

    private fun setupMusicPlayer() {
        val composeView = chromeDelegate.musicPlayerComposeView
        composeView?.setContent(ComposableSingletonsDailyReadingDetailActivityKt.themedPlayerContent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong(BUNDLE_TIMESTAMP, timestamp)
    }

    override fun displayDailyReadings(readings: List<ReadingWithAudio>) {
        // The adapter's readings setter calls notifyDataSetChanged, so the pager rebuilds its
        // pages here.
        adapter.readings = readings
        val pageChangeListener =
            object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    val reading = adapter.getReading(position)
                    reading?.let {
                        selectedReadingDispatcher.setCurrentReading(it)
                        val daily = reading.dailyMass
                        val audio = daily?.audio
                        val audioList = audio?.files

                        // The player is shown only when this reading has at least one audio file
                        // and the user preference allows it; otherwise it is hidden, so a reading
                        // without audio never keeps the previous page's player.
                        if (daily != null && audio != null && audioList != null && audioList.isNotEmpty() &&
                            audioPrefObservable.isAudioPlayerVisible) {
                            chromeDelegate.showMusicPlayer(resources)
                        } else {
                            chromeDelegate.hideMusicPlayer()
                        }

                        analytics.eventDailyReadingView(reading.dailyReading.date)
                    }
                    title = adapter.getPageTitle(position)
                    // Pages are tagged "view" plus their position in instantiateItem; the tag is
                    // used here to read the current scroll offset, so the title's opacity matches
                    // the newly shown page.
                    val scrollView = binding.viewPager.findViewWithTag<NestedScrollView>("view" + position)
                    scrollView?.let { adjustTitleOpacity(it.scrollY) }
                    // Stored so that onSaveInstanceState preserves the page the user is on.
                    timestamp = adapter.readings[position].dailyReading.date.millis
                }
            }
        binding.viewPager.addOnPageChangeListener(pageChangeListener)
        // Jumps to the reading whose date equals the timestamp. If none matches, the pager stays
        // on page 0 and the listener is not called.
        readings.map { it.dailyReading }
            .forEachIndexed { index: Int, dr: DailyReading ->
            if (dr.date.millis == timestamp) {
                // Moving to the current item fires no page-selected event, which is why index 0
                // needs the manual call below.
                binding.viewPager.setCurrentItem(index, false)
                if (index == 0) {
                    // Page Selected will not be called on initialization, so the first page is
                    // selected here.
                    pageChangeListener.onPageSelected(0)
                }
            }
        }
    }

    /**
     * Opacity grows linearly with scroll. For example, at density 2 the factor is 80 / 2 / 10000 =
     * 0.004, so scrollY 250 gives alpha 1.0.
     */
    fun adjustTitleOpacity(scrollY: Int) {
        // The title fades in as the page is scrolled.
        val screenDensity = this.resources.displayMetrics.density
        val alpha = scrollY * (80 / screenDensity / 10000)
        findTitleView()?.alpha = alpha
    }

    override fun onResume() {
        super.onResume()
        analytics.screenName(this, "Daily Reading")
        // Text-size changes are observed only between onResume and onPause.
        readingSizePrefObservable.registerObserver(this)
    }

    override fun showLoading() {
        chromeDelegate.showLoading()
    }

    override fun hideLoading() {
        chromeDelegate.hideLoading()
    }

    override fun showError() {
        chromeDelegate.hideLoading()
        // Retry repeats the same presenter load, which calls back into showLoading and
        // displayDailyReadings or showError again.
        chromeDelegate.showError(object : ChromeDelegate.RetryHandler {
            override fun onRetry() {
                presenter.present(lifecycleScope)
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.reading_menu, menu)
        val item = menu.findItem(R.id.action_reading_options)
        item?.let {
            val drawable = it.icon
            // Tints the reading-options icon white.
            drawable?.let { DrawableCompat.setTint(drawable, Color.WHITE) }
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_reading_options) {
            ReadingOptionsDialogFragment.show(supportFragmentManager)
            return true
        }
        // The chrome delegate handles the item first; only if it declines does the framework
        // default run.
        return chromeDelegate.onOptionsItemSelected(item) || super.onOptionsItemSelected(item)
    }

    override fun onReadingSizeChanged(size: ReadingSize) {
        // Recreating rebuilds every page with the new sizes; the timestamp saved in
        // onSaveInstanceState keeps the current day.
        recreate()
    }


    /**
     * Finds the toolbar's title TextView by searching for views whose text matches the current
     * title, and takes the first match only if it is a TextView. Once found, the view is cached
     * and never searched for again.
     */
    private fun findTitleView(): TextView?{
        if (titleView != null) return titleView

        val searchedForViews = ArrayList<View>()
        chromeDelegate.toolbar.findViewsWithText(searchedForViews, title, View.FIND_VIEWS_WITH_TEXT)
        if (searchedForViews.isNotEmpty() && searchedForViews[0] is TextView) {
            titleView = searchedForViews[0] as TextView
        }
        return titleView
    }


    override fun onPause() {
        readingSizePrefObservable.unregisterObserver(this)
        super.onPause()
    }


    private fun parseIntent(intent: Intent): IntentData {
        return intent.getSerializableExtra(EXTRA_INTENT_DATA) as IntentData
    }

    /**
     * Serializable so it can travel as an Intent extra; it carries only the target reading's
     * timestamp.
     */
    private class IntentData(val timestamp: Long) : Serializable

    /**
     * Per-page CoordinatorLayout behavior attached to the page's scroll view. On every nested
     * scroll it recomputes the title alpha, the translations of the two headers and the jump
     * button's alpha.
     */
    private class DailyReadingScrollBehavior<V : View> : CoordinatorLayout.Behavior<V> {

        private val screenDensity: Float
        private lateinit var scrollView: NestedScrollView
        private var titleView: TextView? = null
        private lateinit var massReadingHeader: View
        private lateinit var massReadingContentContainer: View
        private lateinit var meditationHeader: View

        /**
         * This constructor leaves the lateinit views unset, so the adjust methods work only when
         * the object is built through the second constructor.
         */
        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
            screenDensity = context.resources.displayMetrics.density
        }

        constructor(
            context: Context,
            scrollView: NestedScrollView,
            titleView: TextView?,
            massReadingHeader: View,
            massReadingContentContainer: View,
            meditationHeader: View
        ) : this(context, null) {
            this.scrollView = scrollView
            this.titleView = titleView
            this.massReadingHeader = massReadingHeader
            this.massReadingContentContainer = massReadingContentContainer
            this.meditationHeader = meditationHeader
            // Applies the header positions at once, so they are right before the first scroll
            // event arrives.
            adjustStickyHeaders()
        }

        override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout, child: V, directTargetChild: View, target: View, axes: Int, type: Int): Boolean {
            // Accepting every nested scroll, on any axis, makes onNestedScroll run for all
            // scrolling of the page.
            return true
        }

        override fun onNestedScroll(coordinatorLayout: CoordinatorLayout, child: V, target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int) {
            super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type)
            adjustTitleOpacity()
            adjustStickyHeaders()
        }

        fun adjustTitleOpacity() {
            // The title fades in as the page is scrolled.
            val alpha = scrollView.scrollY * (80 / screenDensity / 10000)
            titleView?.alpha = alpha
        }

        fun adjustStickyHeaders() {
            var translationValue: Float
            val scrollY = scrollView.scrollY
            // The scrollY below which the meditation header's natural position lies under the
            // bottom edge of the viewport.
            val meditationHeaderTophidden = meditationHeader.top - scrollView.measuredHeight + meditationHeader.measuredHeight
            //meditation header
            translationValue = 0f
            // Example: header top 1500, header height 100, viewport 1000 gives a threshold of 600.
            // At scrollY 200 the translation is 1000 - 100 - 1500 + 200 = -400, so the header
            // draws at 1100, which is 900 on screen, with its bottom on the viewport's bottom
            // edge.
            if (scrollY < meditationHeaderTophidden) {
                // The meditation header stays pinned to the bottom of the scrollview until its own position is reached
                translationValue = (scrollView.measuredHeight.toFloat() - meditationHeader.measuredHeight - meditationHeader.top) + scrollView.scrollY
            } else if (scrollView.scrollY > meditationHeader.top) {
                // when the scrollY exceeds the top of the meditation header, then the header stays at the top
                translationValue = (-(meditationHeader.top - scrollView.scrollY)).toFloat()
            }
            // If scrollY lies between the threshold and the header's top, the translation stays 0
            // and the header scrolls with the content.
            meditationHeader.translationY = translationValue

            //mass reading header
            translationValue = 0f
            // Checked first so that, near the end of the mass reading, the header is pushed up
            // with its bottom resting on the content container's bottom instead of staying pinned
            // over the meditation.
            if (scrollView.scrollY > massReadingContentContainer.bottom - massReadingHeader.measuredHeight) {
                // when the scrollY exceeds the bottom of the mass reading content, then the header moves up
                translationValue = (massReadingContentContainer.bottom - massReadingHeader.bottom).toFloat()
            } else if (scrollView.scrollY > massReadingHeader.top) {
                // when the scrollY exceeds the top of the mass reading header, then the header stays at the top
                translationValue = (-(massReadingHeader.top - scrollView.scrollY)).toFloat()
            }
            massReadingHeader.translationY = translationValue

            //jump to Meditation button
            val headerYPositionOnScreen = meditationHeader.bottom - scrollView.scrollY
            val jumpToMeditationButtton = meditationHeader.findViewById<View>(R.id.btnJumpToMeditation)
            // Reduces to 1 + (position - viewport height) * factor. Alpha is 1 when the header's
            // bottom meets the viewport's bottom and falls as the header rises; for example, at
            // density 2 (factor 0.004) it reaches 0 once the header's bottom is 250 px above the
            // viewport's bottom.
            var alpha = (1 - (headerYPositionOnScreen - scrollView.measuredHeight) * -1 * (80 / screenDensity / 10000)).toFloat()
            jumpToMeditationButtton?.alpha = alpha
        }

    }

    /**
     * Builds one scroll page per reading, sized from the user's text-size preference, and saves
     * and restores each page's view state through the pager.
     */
    class DailyReadingPageAdapter(
        val activity: DailyReadingDetailActivity,
        val viewPager: SavingViewStateViewPager,
        val layoutInflater: LayoutInflater,
        val readingSizePrefObservable: ReadingSizePrefObservable,
        val langUtil: LangUtil
    ) : PagerAdapter() {

        /**
         * Every assignment rebuilds the pages through notifyDataSetChanged.
         */
        var readings: List<ReadingWithAudio> by Delegates.observable(ArrayList()) { prop, old, new ->
            notifyDataSetChanged()
        }

        /**
         * Keyed by page root, so destroyItem can find and remove the listener it registered.
         */
        private val preDrawListeners = HashMap<View, ViewTreeObserver.OnPreDrawListener>()

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val binding = ItemDailyReadingContentBinding.inflate(layoutInflater, container, false)
            container.addView(binding.root)

            binding.scrollView.tag = "view"+position
            // Waits until the scroll view has been measured, because the header math needs real
            // heights. The listener stays registered and installs a fresh behavior on every
            // pre-draw with a nonzero height. Returning true lets the draw proceed.
            val preDrawListener = ViewTreeObserver.OnPreDrawListener {
                if ( binding.scrollView.measuredHeight > 0 ) {
                    val params = binding.scrollView.layoutParams as CoordinatorLayout.LayoutParams
                    params.behavior = DailyReadingScrollBehavior<NestedScrollView>(
                        context = binding.root.context,
                        scrollView = binding.scrollView,
                        titleView = activity.findTitleView(),
                        massReadingHeader = binding.massReadingHeader,
                        massReadingContentContainer = binding.massReadingContentContainer,
                        meditationHeader = binding.meditationHeader)
                }
                true
            }
            binding.content.viewTreeObserver.addOnPreDrawListener(preDrawListener)
            preDrawListeners[binding.root] = preDrawListener
            // Tapping the meditation header stops any fling and smooth-scrolls so the header's top
            // reaches the top of the page.
            binding.meditationHeader.setOnClickListener {
                binding.scrollView.fling(0)
                binding.scrollView.smoothScrollTo(0, binding.meditationHeader.top)
            }

            val resources = binding.root.resources
            // Each array holds the sizes for one text role; the preference observable picks the
            // entry for the current reading size.
            val readingH1FontSize = resources.getIntArray(R.array.Reading_H1_Sizes)
            val readingSubheadFontSize = resources.getIntArray(R.array.Reading_Subhead_Sizes)
            val readingScriptureFontSize = resources.getIntArray(R.array.Reading_Scripture_Sizes)
            val readingA11yParagraphFontSize = resources.getIntArray(R.array.Reading_Body_Sizes)

            binding.massReadingTitle.textSize = readingSizePrefObservable.getTextSize(readingSubheadFontSize)
            binding.meditationQuote.textSize = readingSizePrefObservable.getTextSize(readingScriptureFontSize)
            val bodyTextSize = readingSizePrefObservable.getTextSize(readingA11yParagraphFontSize)
            binding.massReadingBody.textSize = bodyTextSize
            binding.meditationBody.textSize = bodyTextSize
            binding.additionalVerses.textSize = bodyTextSize
            binding.meditationDayTitle.textSize = bodyTextSize

            val h1TextSize = readingSizePrefObservable.getTextSize(readingH1FontSize)
            val reading = readings[position]
            val dailyReading = reading.dailyReading
            // English uses a weekday-first date; other languages use a day-first pattern in the
            // locale from langUtil.
            binding.dayDate.text = if (langUtil.isEnglish()) dailyReading.date.toString("EEEE, MMMM d", langUtil.getLocale())
            else dailyReading.date.toString("dd 'de' MMMM, EEEE", langUtil.getLocale())

            val massReadingTitle = dailyReading.title
            massReadingTitle?.let {
                binding.massReadingTitle.text = HtmlUtils.htmlToSpanned(context = container.context, html = it, stripPTags = true, paragraphStyle = R.style.Reading_Subhead)
            }
            val meditationQuote = dailyReading.meditation.quote
            binding.meditationQuote.text = HtmlUtils.htmlToSpanned(context = container.context, html = meditationQuote, stripPTags = true, paragraphStyle = R.style.Reading_Scripture)

            // Not all daily readings have a mass body
            if (dailyReading.massReading != null) {
                binding.massReadingBody.text = HtmlUtils.htmlToSpanned(
                    context = container.context,
                    html = dailyReading.massReading.bodyHtml,
                    paragraphStyle = R.style.Reading_Body,
                    h1Size = h1TextSize.toInt())
            } else {
                binding.massReadingHeader.show(false)
                binding.massReadingContentContainer.show(false)
                binding.btnJumpToMeditation.show(false)
            }

            val meditationDayTitle = dailyReading.verse
            binding.meditationDayTitle.text = HtmlUtils.htmlToSpanned(
                context = container.context,
                html = meditationDayTitle,
                stripPTags = true,
                paragraphStyle = R.style.HeaderH3)
            binding.meditationBody.text = HtmlUtils.htmlToSpanned(
                context = container.context,
                html = dailyReading.meditation.text,
                paragraphStyle = R.style.Reading_Body,
                h1Size = h1TextSize.toInt())

            // GONE rather than INVISIBLE, so the view takes no space when there are no additional
            // verses.
            if (dailyReading.meditation.additionalVerses != null) {
                binding.additionalVerses.visibility = View.VISIBLE
                binding.additionalVerses.text = HtmlUtils.htmlToSpanned(
                    context = container.context,
                    html = dailyReading.meditation.additionalVerses,
                    stripPTags = true,
                    paragraphStyle = R.style.Reading_Body,
                    h1Size = h1TextSize.toInt())
            } else {
                binding.additionalVerses.visibility = View.GONE
            }

            // Restores the saved state (such as scroll position) only after the content is filled
            // in, so it applies to the final layout.
            viewPager.restoreViewState(position, binding.root)
            return binding.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // Saves the page's state before the view is removed, so a page that is swiped back in
            // reopens where it was left.
            viewPager.saveViewState(position, obj as View)
            preDrawListeners.remove(obj)?.let { obj.viewTreeObserver.removeOnPreDrawListener(it) }
            container.removeView(obj)
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            // instantiateItem returns the page root itself, so an identity check is enough.
            return view === obj
        }

        override fun getCount(): Int {
            return readings.size
        }

        fun getReading(position: Int): ReadingWithAudio? {
            // Returns null for a position past the end, which guards the page-selected callback.
            return if (readings.size > position) readings[position] else null
        }

        override fun getPageTitle(position: Int): CharSequence {
            // Used as the activity title when its page is selected, formatted as month and day in
            // the current locale.
            return readings[position].dailyReading.date.toString("MMMM d", langUtil.getLocale())
        }
    }



    companion object {
        /**
         * The only way the activity receives its IntentData; the extra name must match
         * EXTRA_INTENT_DATA.
         */
        fun createIntent(context: Context, timestamp: Long): Intent {
            val intent = Intent(context, DailyReadingDetailActivity::class.java)
            intent.putExtra("extra: intentData", IntentData(timestamp))
            return intent
        }
    }

}
