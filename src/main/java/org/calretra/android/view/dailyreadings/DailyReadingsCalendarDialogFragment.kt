/*
 * A dialog that shows a six-week calendar grid in which days from the earliest to the latest
 * supplied reading date can be tapped to open that day's reading. The companion's show stores the
 * dates in the arguments bundle, and onCreate reads them back. onCreateDialog builds the views and
 * the DateAdapter and then assigns firstDayOfVisibleMonth. Each assignment of that property makes
 * its observer refresh the header, the prev/next buttons and the grid, so it must only be set
 * after those views and the adapter exist. readingDates must be non-empty and in ascending order,
 * because first() is treated as the earliest date and last() as the latest.
 */
package org.calretra.android.view.dailyreadings

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.properties.Delegates
import org.joda.time.DateTime
import org.joda.time.DateTimeConstants
import org.calretra.android.R
import org.calretra.android.data.entity.DailyReading
import org.calretra.android.data.repo.WebRepo
import org.calretra.android.databinding.DailyReadingsCalendarDialogBinding
import org.calretra.android.ext.isSameDay
import org.calretra.android.ext.isSameMonth
import org.calretra.android.ext.isToday
import org.calretra.android.ext.show
import org.calretra.android.util.LangUtil
import org.calretra.android.view.web.WebActivity

@AndroidEntryPoint
class DailyReadingsCalendarDialogFragment() : Hilt_DailyReadingsCalendarDialogFragment() {

    companion object {
        private const val EXTRA_READING_DATES = "extra:readingDates"
        private const val FRAG_TAG_DR_CALENDAR = "frag:drCalendar"

        /**
         * Only the dates are kept from the summaries. An empty list would fail later, when first()
         * and last() are called on readingDates.
         */
        fun show(fragmentManager: FragmentManager, summaries: List<DailyReading>) {
            DailyReadingsCalendarDialogFragment(
                    summaries.map { it.date }.toTypedArray()
            ).show(fragmentManager, FRAG_TAG_DR_CALENDAR)
        }
    }

    @Inject
    lateinit var langUtil: LangUtil

    private lateinit var readingDates: Array<DateTime>
    private lateinit var monthYearView: TextView
    private lateinit var dateAdapter: DateAdapter
    private lateinit var btnPrevMonth: View
    private lateinit var btnNextMonth: View

    /**
     * The observer runs only on assignment, not for this initial value. That is why the first real
     * refresh happens at the end of onCreateDialog, once dateAdapter, monthYearView and the
     * buttons are set.
     */
    private var firstDayOfVisibleMonth: DateTime by Delegates.observable(
            DateTime.now().withDayOfMonth(1)
    ) { _, _, time ->
        updateMonthDisplay(time)
        updateMonthButtons(time)
        dateAdapter.update(time)
    }

    /**
     * The dates travel in the arguments bundle so that a fragment recreated through the
     * no-argument constructor can still read them in onCreate.
     */
    constructor(readingDates: Array<DateTime>) : this() {
        arguments = Bundle().apply {
            putSerializable(EXTRA_READING_DATES, readingDates)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        readingDates = requireArguments().getSerializable(EXTRA_READING_DATES) as Array<DateTime>
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        val binding = DailyReadingsCalendarDialogBinding.inflate(layoutInflater)

        dateAdapter = DateAdapter(requireContext(), readingDates, object : OnDateSelectedListener {
            override fun onDateSelected(date: DateTime) {
                dismiss()
                context?.let {
                    it.startActivity(DailyReadingDetailActivity.createIntent(context!!, date.millis))
                }
            }
        }, langUtil)

        binding.dateGrid.adapter = dateAdapter
        // On the first pre-draw pass the listener removes itself and asks for one more layout of
        // the grid. Returning true lets that frame draw, so the extra layout happens only once.
        binding.dateGrid.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                binding.dateGrid.viewTreeObserver.removeOnPreDrawListener(this)
                binding.dateGrid.requestLayout()
                return true
            }
        })

        monthYearView = binding.monthYear

        val today = DateTime.now()
        binding.todaysDateYear.text = today.toString("YYYY", langUtil.getLocale())
        binding.todaysDateWeekdayDate.text = today.toString("EEE, MMM d", langUtil.getLocale())

        btnPrevMonth = binding.btnPrevMonth
        btnNextMonth = binding.btnNextMonth
        // Each tap replaces the property with a date one month away, which runs the observer for
        // the new month.
        btnPrevMonth.setOnClickListener { firstDayOfVisibleMonth = firstDayOfVisibleMonth.minusMonths(1) }
        btnNextMonth.setOnClickListener { firstDayOfVisibleMonth = firstDayOfVisibleMonth.plusMonths(1) }

        binding.btnArchive.setOnClickListener {
            dismiss()
            startActivity(WebActivity.createIntent(binding.btnArchive.context, WebRepo.WebPageType.DAILY_READINGS_ARCHIVE))
        }
        binding.btnCancel.setOnClickListener { dismiss() }

        // Setting the time to midnight makes the month boundaries used by updateMonthButtons fall
        // exactly at the start of the 1st.
        firstDayOfVisibleMonth = DateTime.now()
                .withDayOfMonth(1)
                .withTimeAtStartOfDay()

        builder.setView(binding.root)

        return builder.create()
    }


    override fun onResume() {
        super.onResume()
        resizeDialog()
    }

    /**
     * The width comes from a dimension resource. If the fragment has no activity, the return
     * leaves the window attributes unchanged. Assigning attributes back to the window is what
     * applies the new size.
     */
    private fun resizeDialog() {
        val dialog = dialog!!
        dialog.window?.apply {
            attributes.apply {
                width = activity?.resources?.getDimensionPixelOffset(R.dimen.reading_options_width)
                        ?: return
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }.let {
                attributes = it
            }
        }
    }

    private fun updateMonthDisplay(date: DateTime) {
        monthYearView.text = date.toString("MMMM YYYY", langUtil.getLocale())
    }

    /**
     * Despite its name, endOfMonth is midnight on the 1st of the next month. For a visible March,
     * a latest reading on 31 March at 10:00 is not after 1 April 00:00, so next stays hidden. A
     * latest reading on 1 April at 08:00 shows it.
     */
    private fun updateMonthButtons(beginingOfMonth: DateTime) {
        val endOfMonth = DateTime(beginingOfMonth).plusMonths(1)
        btnPrevMonth.show(readingDates.first().isBefore(beginingOfMonth))
        btnNextMonth.show(readingDates.last().isAfter(endOfMonth))
    }

    /**
     * The ordinals serve as the RecyclerView view-type ints, in both getItemViewType and
     * onCreateViewHolder.
     */
    enum class ItemViewType {
        TODAY, UNAVAILABLE, AVAILABLE, OTHER_MONTH
    }


    class DateVh(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var date: DateTime
    }


    class DateAdapter(private val context: Context,
                      private val readingDates: Array<DateTime>,
                      private val onDateSelectedListener: OnDateSelectedListener,
                      private val langUtil: LangUtil) : RecyclerView.Adapter<DateVh>() {
        private lateinit var firstOfTheMonth: DateTime
        private var gridDates: ArrayList<DateTime> = ArrayList()

        fun update(firstOfTheMonth: DateTime) {
            val dates = ArrayList<DateTime>()
            // Joda numbers Monday as 1 through Sunday as 7. If the 1st falls on a Wednesday (3),
            // the grid starts 3 days earlier, on the preceding Sunday.
            var gridDate = firstOfTheMonth.minusDays(
                    // joda weeks start on Monday, when we want it to start with Sunday.
                    if (firstOfTheMonth.dayOfWeek().get() == DateTimeConstants.SUNDAY) 0
                    else firstOfTheMonth.dayOfWeek().get()
            )
            // 42 cells make six rows, enough for any month. A 31-day month that starts on Saturday
            // needs 6 + 31 = 37 cells.
            while (dates.size < 7 * 6) {
                dates.add(DateTime(gridDate))
                gridDate = gridDate.plusDays(1)

            }
            this.gridDates = dates
            this.firstOfTheMonth = firstOfTheMonth
            notifyDataSetChanged()
        }

        override fun getItemViewType(position: Int): Int {
            val dayOfCalendarGrid = gridDates[position]

            // Cells outside the visible month are tested first, so today only gets the TODAY style
            // when it lies inside the shown month, whether or not it has a reading.
            return when {
                !dayOfCalendarGrid.isSameMonth(firstOfTheMonth) -> ItemViewType.OTHER_MONTH
                dayOfCalendarGrid.isToday() -> ItemViewType.TODAY
                dailyReadingAvailable(dayOfCalendarGrid) -> ItemViewType.AVAILABLE
                else -> ItemViewType.UNAVAILABLE
            }.ordinal
        }

        /**
         * Both ends are compared by day and everything between them counts. A day inside the range
         * with no reading of its own is still AVAILABLE, but tapping it finds no match in
         * getReadingDateForCalendarDate, so nothing happens.
         */
        private fun dailyReadingAvailable(date: DateTime) = when {
            date.isSameDay(readingDates.first()) -> true
            date.isSameDay(readingDates.last()) -> true
            date.isAfter(readingDates.first()) && date.isBefore(readingDates.last()) -> true
            else -> false
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateVh {
            val view = if (viewType == ItemViewType.OTHER_MONTH.ordinal) {
                LayoutInflater
                        .from(context)
                        .inflate(
                                R.layout.calendar_dayofmonth_blank_item,
                                parent,
                                false
                        )
            } else if (viewType == ItemViewType.TODAY.ordinal) {
                LayoutInflater
                        .from(context)
                        .inflate(
                                R.layout.calendar_dayofmonth_today_item,
                                parent,
                                false
                        )
            } else if (viewType == ItemViewType.AVAILABLE.ordinal) {
                LayoutInflater
                        .from(context)
                        .inflate(
                                R.layout.calendar_dayofmonth_available_item,
                                parent,
                                false
                        )
            } else {
                LayoutInflater
                        .from(context)
                        .inflate(
                                R.layout.calendar_dayofmonth_unavailable_item,
                                parent,
                                false
                        )
            }
            val vh = DateVh(view)
            // Tapping a cell opens a reading only when readingDates has an entry on the same day.
            if (viewType == ItemViewType.TODAY.ordinal || viewType == ItemViewType.AVAILABLE.ordinal) {
                view.setOnClickListener {
                    // The listener is attached once, when the holder is created, and it reads
                    // vh.date at tap time. A recycled holder therefore opens whatever date
                    // onBindViewHolder stored last.
                    getReadingDateForCalendarDate(vh.date)?.let { onDateSelectedListener.onDateSelected(it) }
                }
            } else {
                view.setOnClickListener(null)
            }

            return vh
        }

        /**
         * This is a linear scan that returns the first reading on the same calendar day. That
         * reading's own time is kept and passed on as millis to the detail screen.
         */
        private fun getReadingDateForCalendarDate(calendarDate: DateTime): DateTime? {
            for (date in readingDates) {
                if (date.isSameDay(calendarDate)) return date
            }
            return null
        }

        override fun getItemCount(): Int {
            return gridDates.size
        }

        override fun onBindViewHolder(holder: DateVh, position: Int) {
            val date = gridDates[position]

            // If the inflated layout has no view with R.id.label, the safe call skips the text and
            // only the date is stored.
            holder.itemView
                    .findViewById<TextView>(R.id.label)
                    ?.apply {
                        text = date.toString("d", langUtil.getLocale())
                    }

            holder.date = date
        }
    }

    interface OnDateSelectedListener {
        fun onDateSelected(date: DateTime)
    }
}
