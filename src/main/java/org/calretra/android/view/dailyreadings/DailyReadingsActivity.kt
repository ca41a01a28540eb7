/*
 * Shows a scrolling list of daily reading summaries and opens the detail screen for a tapped day.
 * DailyReadingsPresenter is attached in onCreate and calls back through the View methods here to
 * show loading, errors or the loaded summaries. Each row is a DailyReadingsVh that a
 * DailyReadingsSummaryPresenter fills with date, title and today styling. The calendar menu item
 * follows presenter.state: it is enabled with a click listener only while the state is Loaded.
 */
package org.calretra.android.view.dailyreadings

import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.calretra.android.R
import org.calretra.android.data.entity.DailyReading
import org.calretra.android.databinding.ActivityDailyReadingsBinding
import org.calretra.android.databinding.ItemDailyReadingListBinding
import org.calretra.android.ext.fromHtmlCompat
import org.calretra.android.ext.isToday
import org.calretra.android.ext.show
import org.calretra.android.util.LangUtil
import org.calretra.android.view.chrome.ChromeDelegate
import org.calretra.android.view.util.applyBottomNavInsets

@AndroidEntryPoint
class DailyReadingsActivity : Hilt_DailyReadingsActivity(), DailyReadingsPresenter.View {

    @Inject lateinit var presenter: DailyReadingsPresenter
    @Inject lateinit var langUtil: LangUtil

    private lateinit var binding: ActivityDailyReadingsBinding
    private var optionsMenu: Menu? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding is assigned before the presenter is attached, so any view callback the presenter
        // makes afterwards finds it initialized.
        binding = chromeDelegate.setContentBinding(
            ActivityDailyReadingsBinding.inflate(layoutInflater)
        )

        title = getString(R.string.daily_readings)

        // The presenter is registered as a lifecycle observer before attach, so it receives this
        // activity's lifecycle events.
        lifecycle.addObserver(presenter)
        presenter.attach(this, lifecycleScope)

        binding.dailyReadingsList.addItemDecoration(
            DividerItemDecoration(this, LinearLayoutManager.VERTICAL).apply {
                // The !! throws if the divider drawable cannot be loaded.
                setDrawable(ContextCompat.getDrawable(this@DailyReadingsActivity, R.drawable.divider_vert)!!)
            }
        )
        binding.dailyReadingsList.applyBottomNavInsets()
    }

    override fun displaySummaries(summaries: List<DailyReading>) {
        // Each call builds a new adapter over this summaries list and replaces the previous one.
        binding.dailyReadingsList.adapter = object : RecyclerView.Adapter<DailyReadingsVh>() {
            // A single summary presenter serves every row bound by this adapter.
            val dailyReadingsSummaryPresenter = DailyReadingsSummaryPresenter(true)
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DailyReadingsVh {
                return DailyReadingsVh(
                    ItemDailyReadingListBinding.inflate(layoutInflater, parent, false),
                    langUtil
                ).apply {
                    // The listener is set once per holder and reads summary at click time, so it
                    // uses whichever item the holder was last bound to.
                    itemBinding.root.setOnClickListener {
                        analytics.eventDailyReadingClick(summary.date)
                        showReading(summary.date)
                    }
                }
            }

            override fun getItemCount() = summaries.size

            override fun onBindViewHolder(holder: DailyReadingsVh, position: Int) {
                summaries[position].let {
                    // summary is set before present so a later click opens the date of the row now
                    // shown.
                    holder.summary = it
                    dailyReadingsSummaryPresenter.present(it, holder)
                }
            }
        }

        // Get the dimensions of the display
        val display = windowManager.defaultDisplay
        val displayMetrics = DisplayMetrics()
        display.getMetrics(displayMetrics)
        // Offset from the top of the list, in dp, for the item scrolled to
        val dpOffset = 178
        val dpToPixelRatio = displayMetrics.density
        // For example, a density of 2.0 gives 356 px and 3.0 gives 534 px of offset below the list
        // top.
        val pixelOffset = (dpToPixelRatio * dpOffset).toInt()

        // Scroll the recycler view to today if today is in the calendar
        for (summary in summaries) {
            // If no summary falls on today, no scroll is requested.
            if (summary.date.isToday()) {
                (binding.dailyReadingsList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    summaries.indexOf(summary),
                    pixelOffset
                )
            }
        }
    }

    override fun showLoading() {
        chromeDelegate.showLoading()
        // INVISIBLE rather than GONE keeps the content's layout space while loading.
        binding.content.visibility = View.INVISIBLE
    }

    override fun hideLoading() {
        chromeDelegate.hideLoading()
        binding.content.visibility = View.VISIBLE
    }

    override fun showError() {
        // Retrying calls present again, which reruns the presenter's load.
        chromeDelegate.showError(object : ChromeDelegate.RetryHandler {
            override fun onRetry() {
                presenter.present()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // The screen name is sent on every resume, not just on first creation.
        analytics.screenName(this, "Daily Readings Browse")
    }

    /**
     * The holder is itself the View that DailyReadingsSummaryPresenter writes to.
     */
    class DailyReadingsVh(val itemBinding: ItemDailyReadingListBinding, private val langUtil: LangUtil) :
        RecyclerView.ViewHolder(itemBinding.root),
        DailyReadingsSummaryPresenter.View {
        lateinit var summary: DailyReading

        override fun displayToday(shouldDisplay: Boolean) {
            itemBinding.today.show(shouldDisplay)
        }

        override fun displayDateTitleToday(date: DateTime, title: String?) {
            // Today's row draws date and title in the key color; other rows use the neutral color
            // in displayDateTitleNotToday.
            displayDate(date, R.color.key_color_light_only)
            displayTitle(title, R.color.key_color_light_only)
        }

        override fun displayDateTitleNotToday(date: DateTime, title: String?) {
            displayDate(date, R.color.night_232323_e2e2e2)
            displayTitle(title, R.color.night_232323_e2e2e2)
        }

        private fun displayDate(date: DateTime, color: Int) {
            // English dates show weekday, month name and day; other languages show a two-digit
            // day, the literal de, the month and the weekday, both in langUtil's locale.
            itemBinding.date.text = if (langUtil.isEnglish())
                date.toString("EEEE, MMMM d", langUtil.getLocale()) else
                date.toString("dd 'de' MMMM, EEEE", langUtil.getLocale())
            itemBinding.date.setTextColor(ResourcesCompat.getColor(itemView.resources, color, null))
        }

        private fun displayTitle(title: String?, color: Int) {
            // A null title sets the text to null, clearing any text left from an earlier binding.
            itemBinding.title.text = title?.fromHtmlCompat()
            itemBinding.title.setTextColor(ResourcesCompat.getColor(itemView.resources, color, null))
        }

        override fun displayLocked(isLocked: Boolean) {
            itemBinding.lock.show(false)
        }
    }

    /**
     * The date is passed to the detail screen as epoch milliseconds.
     */
    fun showReading(date: DateTime) {
        startActivity(
            DailyReadingDetailActivity.createIntent(
                this,
                date.millis
            )
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.daily_readings_menu, menu)
        val calendarMenuItem = menu.findItem(R.id.action_calendar)
        calendarMenuItem?.icon?.let { DrawableCompat.setTint(it, Color.WHITE) }
        // The collector runs in lifecycleScope and keeps updating the calendar item for each state
        // emitted until the scope ends.
        lifecycleScope.launch {
            presenter.state.collect { state ->
                when (state) {
                    is DailyReadingsPresenter.State.Loaded -> {
                        calendarMenuItem.setOnMenuItemClickListener {
                            analytics.eventDailyReadingsCalendarView()
                            // The dialog receives the summaries carried by this Loaded state, so
                            // it matches the data that enabled the item.
                            DailyReadingsCalendarDialogFragment.show(this@DailyReadingsActivity.supportFragmentManager, state.summaries)
                            true
                        }
                        calendarMenuItem.isEnabled = true
                    }
                    else -> {
                        // Any state other than Loaded clears the listener and disables the item,
                        // so the calendar cannot open without loaded data.
                        calendarMenuItem.setOnMenuItemClickListener(null)
                        calendarMenuItem.isEnabled = false
                    }
                }
            }
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The calendar item is consumed here, so it is not passed to chromeDelegate or the
        // superclass; opening the dialog is left to the listener set while loaded.
        if (item.itemId == R.id.action_calendar) {
            return true
        }
        // Other items go to chromeDelegate first and reach the superclass only if it does not
        // handle them.
        return (chromeDelegate.onOptionsItemSelected(item) || super.onOptionsItemSelected(item))
    }
}
