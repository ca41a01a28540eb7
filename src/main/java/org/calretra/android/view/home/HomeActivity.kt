/*
 * Builds the home screen from HomePresenter callbacks: it shows a loading state, an error with
 * retry, or cards for the daily Mass, music, daily readings, latest issue and digital exclusives.
 * The presenter is registered as a lifecycle observer and attached with this view and the
 * lifecycle scope in onCreate, then calls back into the display methods. Each locked card opens
 * ContentLockedActivity for a result with REQUEST_CODE_SUBSCRIPTION instead of its detail screen.
 * The daily readings list sizes its cards from the list's measured width and, after the first
 * layout, scrolls so today's card sits centered.
 */
package org.calretra.android.view.home

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.math.max
import kotlin.math.min

import org.joda.time.DateTime
import org.calretra.android.R
import org.calretra.android.data.entity.Article
import org.calretra.android.data.entity.DailyMass
import org.calretra.android.data.entity.DailyReading
import org.calretra.android.data.entity.Issue
import org.calretra.android.databinding.ActivityHomeBinding
import org.calretra.android.databinding.ItemDailyReadingCardBinding
import org.calretra.android.ext.isToday
import org.calretra.android.ext.show
import org.calretra.android.util.LangUtil
import org.calretra.android.view.BaseActivity.Companion.REQUEST_CODE_SUBSCRIPTION
import org.calretra.android.view.article.ArticleActivity
import org.calretra.android.view.catholicmusic.CatholicMusicActivity
import org.calretra.android.view.chrome.ChromeDelegate
import org.calretra.android.view.completemass.detail.CompleteMassDetailActivity
import org.calretra.android.view.dailyreadings.DailyReadingDetailActivity
import org.calretra.android.view.dailyreadings.DailyReadingsSummaryPresenter
import org.calretra.android.view.subscription.ContentLockedActivity
import org.calretra.android.view.subscription.ContentLockedActivity.Companion.RequestSection
import org.calretra.android.view.subscription.ContentLockedActivity.Companion.RequestType
import org.calretra.android.view.util.applyBottomNavInsets

@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity(), HomePresenter.View {

  /**
   * Set in onCreate from the binding returned by chromeDelegate, so it must not be read before
   * onCreate runs.
   */
  private lateinit var binding: ActivityHomeBinding
  @Inject
  lateinit var homePresenter: HomePresenter
  @Inject
  lateinit var langUtil: LangUtil

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = chromeDelegate.setContentBinding(ActivityHomeBinding.inflate(layoutInflater), true)

    title = getString(R.string.home)
    // Registering the presenter as an observer lets it follow this activity's lifecycle events,
    // and attach then hands it this view and the scope its work runs in.
    lifecycle.addObserver(homePresenter)
    homePresenter.attach(this, lifecycleScope)

    // Snap the daily reading cards while scrolling
    LinearExtentsSnapHelper().attachToRecyclerView(binding.dailyReadingsCard.dailyReadingsList)

    // Apply window insets for the bottom nav
    binding.root.applyBottomNavInsets()
  }

  override fun showLoading() {
    chromeDelegate.showLoading()
    // INVISIBLE rather than GONE keeps the content's layout space while the loading indicator
    // shows.
    binding.content.visibility = View.INVISIBLE
  }

  override fun hideLoading() {
    chromeDelegate.hideLoading()
    binding.content.visibility = View.VISIBLE
  }

  override fun showError() {
    // Retry calls present() again, so the presenter reloads and calls back through showLoading and
    // the display methods.
    chromeDelegate.showError(object : ChromeDelegate.RetryHandler {
      override fun onRetry() {
        homePresenter.present()
      }
    })
  }

  override fun showDailyMass(mass: DailyMass, isLocked: Boolean) {
    // English shows the Mass date as weekday, month name and day in the user's locale; other
    // languages show the order of Mass heading and content, with empty text when either is null.
    if (langUtil.isEnglish()) {
      binding.completeMassCard.bind(
          headerTitle = getString(R.string.the_complete_mass),
          title = mass.date.toString("EEEE, MMMM d", langUtil.getLocale()),
          subtitle = mass.title ?: "",
          isLocked = isLocked
      )
    } else {
      binding.completeMassCard.bind(
          headerTitle = getString(R.string.order_of_mass),
          title = mass.orderOfMass?.heading ?: "",
          subtitle = mass.orderOfMass?.content ?: "",
          isLocked = isLocked
      )
    }

    // The listener captures isLocked and mass from this call, and each new call replaces the
    // previous listener.
    binding.completeMassCard.setOnClickListener {
      if (!isLocked) {
        startActivity(CompleteMassDetailActivity.createIntent(this, mass.date.millis))
      } else {
        // The page passed is the Mass date in epoch milliseconds as a string.
        startActivityForResult(
            ContentLockedActivity.createIntent(
                context = this,
                type = RequestType.CONTENT_LOCKED,
                section = RequestSection.COMPLETE_MASS,
                page = mass.date.millis.toString()
            ),
            REQUEST_CODE_SUBSCRIPTION
        )
      }
    }
  }

  override fun showCatholicMusic(title: String, subtitle: String, isLocked: Boolean) {
    binding.catholicMusicCard.bind(
        title = title,
        subtitle = subtitle,
        isLocked = isLocked
    )
    binding.catholicMusicCard.setOnClickListener {
      if (!isLocked) {
        startActivity(CatholicMusicActivity.createIntent(this, true))
      } else {
        startActivityForResult(
            ContentLockedActivity.createIntent(
                context = this,
                type = RequestType.CONTENT_LOCKED,
                section = RequestSection.CATHOLIC_MUSIC
            ),
            REQUEST_CODE_SUBSCRIPTION
        )
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // Reported on every resume, so returning from a detail screen logs the home screen again.
    analytics.screenName(this, "Home")
  }

  override fun displayDailyReadings(readings: List<DailyReading>, hasSubscription: Boolean) {
    val layout = binding.dailyReadingsCard.dailyReadingsList

    val metrics = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(metrics)
    // Card widths are 185 to 240 dp in pixels; at density 2.0 that is 370 to 480 px.
    val dailyReadingsWidthMin = (185 * metrics.density).toInt()
    val dailyReadingsWidthMax = (240 * metrics.density).toInt()

    layout.adapter = object : RecyclerView.Adapter<DailyReadingsVh>() {

      // One summary presenter per adapter, so every card is presented with the same subscription
      // state.
      val dailyReadingsSummaryPresenter = DailyReadingsSummaryPresenter(hasSubscription)

      override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DailyReadingsVh {
        val binding = ItemDailyReadingCardBinding.inflate(layoutInflater, parent, false)
        val cardParams = binding.root.layoutParams
        // Uses the list's current measured width; before the list is measured that width is 0 and
        // the card gets the minimum width.
        cardParams.width = getDailyReadingsCardSize(layout.measuredWidth, dailyReadingsWidthMin, dailyReadingsWidthMax)
        val vh = DailyReadingsVh(binding.root, binding, langUtil)
        // Reads vh.summary at click time, which onBindViewHolder updates, so a recycled holder
        // opens the reading it currently shows.
        binding.root.setOnClickListener {
          dailyReadingSelected(vh.summary.date, hasSubscription)
        }
        return vh
      }

      override fun getItemCount() = readings.size

      override fun onBindViewHolder(holder: DailyReadingsVh, position: Int) {
        dailyReadingsSummaryPresenter.present(readings[position], holder)
        holder.summary = readings[position]
      }
    }
    val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL)
    // Throws if the drawable cannot be loaded.
    val dailyReadingsDivider = ContextCompat.getDrawable(this, R.drawable.divider_vert)!!
    dividerItemDecoration.setDrawable(dailyReadingsDivider)
    layout.addItemDecoration(dividerItemDecoration)

    // Waits for a layout pass so measuredWidth is real, then removes itself so later layouts do
    // not scroll the list back.
    layout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
      override fun onGlobalLayout() {
        // No scroll happens when no reading is dated today; if several are, the last one's scroll
        // wins.
        readings
            .filter { it.date.isToday() }
            .forEach { readingToday ->
              val visibleWidth = layout.measuredWidth
              val idealCardWidth = getDailyReadingsCardSize(visibleWidth, dailyReadingsWidthMin, dailyReadingsWidthMax)
              // Offset that centers the card: a 1080 px list with 480 px cards gives 540 - 240 =
              // 300 px from the left edge.
              val x = visibleWidth / 2 - idealCardWidth / 2

              // The cast throws unless the list was given a LinearLayoutManager.
              val lm = layout.layoutManager as LinearLayoutManager
              lm.scrollToPositionWithOffset(readings.indexOf(readingToday), x)
            }
        layout.viewTreeObserver.removeOnGlobalLayoutListener(this)
      }
    })
  }

  /**
   * Logs the click with the subscription state, then opens the reading or, without a subscription,
   * the locked-content screen with the date's milliseconds as the page.
   */
  private fun dailyReadingSelected(date: DateTime, hasSub: Boolean) {
    analytics.eventHomeDailyReadingClick(date, hasSub)

    if (hasSub) {
      startActivity(DailyReadingDetailActivity.createIntent(this, date.millis))
    } else {
      startActivityForResult(
          ContentLockedActivity.createIntent(
              context = this,
              type = RequestType.CONTENT_LOCKED,
              section = RequestSection.DAILY_READING,
              page = date.millis.toString()
          ),
          REQUEST_CODE_SUBSCRIPTION
      )
    }
  }

  /**
   * Holds one reading card; DailyReadingsSummaryPresenter drives it through the View callbacks
   * below.
   */
  class DailyReadingsVh(containerView: View, val binding: ItemDailyReadingCardBinding, private val langUtil: LangUtil)
    : RecyclerView.ViewHolder(containerView), DailyReadingsSummaryPresenter.View {

    /**
     * Assigned in onBindViewHolder after presenting, and read by the click listener set in
     * onCreateViewHolder.
     */
    lateinit var summary: DailyReading

    override fun displayToday(shouldDisplay: Boolean) {
      // INVISIBLE keeps the badge's space so dates line up across cards with and without it.
      binding.today.visibility = if (shouldDisplay) View.VISIBLE else View.INVISIBLE
    }

    /**
     * The title is ignored here; today differs from other days only in the date's color.
     */
    override fun displayDateTitleToday(date: DateTime, title: String?) {
      displayDate(date, R.color.home_reading_today)
    }

    override fun displayDateTitleNotToday(date: DateTime, title: String?) {
      displayDate(date, R.color.night_232323_e2e2e2)
    }

    private fun displayDate(date: DateTime, colorId: Int) {
      if (langUtil.isEnglish()) {
        binding.date.text = date.toString("EEEE,\nMMMM d", langUtil.getLocale())
      } else {
        // Non-English dates put day, the literal word "de" and the short month on one line and the
        // weekday on the next, then replace the text "sep." with "sept.".
        binding.date.text = date.toString("dd 'de' MMM\nEEEE", langUtil.getLocale()).replace("sep.", "sept.")
      }
      binding.date.setTextColor(ResourcesCompat.getColor(itemView.resources, colorId, null))
    }

    override fun displayLocked(isLocked: Boolean) {
      binding.lock.show(isLocked)
    }

  }

  /**
   * Half the parent's width, clamped to the range: 1080 gives 540, capped to 480; 600 gives 300,
   * raised to 370.
   */
  private fun getDailyReadingsCardSize(parentSize: Int, minSize: Int, maxSize: Int) = max(minSize, min(maxSize, parentSize / 2))

  override fun displayLatestIssue(issue: Issue) {
    binding.latestIssueCard.bind(issue)
  }

  /**
   * Needs at least four articles, because indexes 0 to 3 are read directly. The safe calls skip
   * any card that the inflated layout does not contain.
   */
  override fun displayDigitalExclusives(digitalExclusives: List<Article>) {
    binding.digitalExclusivesCard01?.bind(digitalExclusives[0])
    binding.digitalExclusivesCard01?.setOnClickListener { view ->
      analytics.eventHomeDigitalExclusiveClick(getString(R.string.recent_articles), digitalExclusives[0].title)
      view.context.startActivity(ArticleActivity.createDigitalExclusiveRecentIntent(view.context, digitalExclusives[0]))
      binding.digitalExclusivesCard01?.bind(digitalExclusives[0])
    }
    binding.digitalExclusivesCard02?.bind(digitalExclusives[1])
    binding.digitalExclusivesCard02?.setOnClickListener { view ->
      analytics.eventHomeDigitalExclusiveClick(getString(R.string.recent_articles), digitalExclusives[1].title)
      view.context.startActivity(ArticleActivity.createDigitalExclusiveRecentIntent(view.context, digitalExclusives[1]))
    }
    binding.digitalExclusivesCard03?.bind(digitalExclusives[2])
    binding.digitalExclusivesCard03?.setOnClickListener { view ->
      analytics.eventHomeDigitalExclusiveClick(getString(R.string.recent_articles), digitalExclusives[2].title)
      view.context.startActivity(ArticleActivity.createDigitalExclusiveRecentIntent(view.context, digitalExclusives[2]))
    }
    binding.digitalExclusivesCard04?.bind(digitalExclusives[3])
    binding.digitalExclusivesCard04?.setOnClickListener { view ->
      analytics.eventHomeDigitalExclusiveClick(getString(R.string.recent_articles), digitalExclusives[3].title)
      view.context.startActivity(ArticleActivity.createDigitalExclusiveRecentIntent(view.context, digitalExclusives[3]))
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // The chrome delegate gets first chance at the item; the default handling runs only if it
    // returns false.
    return chromeDelegate.onOptionsItemSelected(item) || super.onOptionsItemSelected(item)
  }

}
