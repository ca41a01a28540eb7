/*
 * Covers the daily readings screens for a logged-in subscriber against the content server. The
 * list must scroll to today and open a detail. The calendar dialog moves between months, opens
 * only days that have a reading, and links to the web archive. The detail pager shows a day's
 * reading and meditation, swipes, and scrolls to the meditation. The drawer switches the readings
 * to Spanish and back, and the reading options store size and night mode. Some tests shift the
 * Joda clock with DateTimeUtils offsets so the app's today falls where they need it.
 */
package org.calretra.android.view

import android.app.Dialog
import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.GravityCompat
import androidx.core.widget.NestedScrollView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import java.util.concurrent.TimeUnit
import org.calretra.android.R
import org.calretra.android.logInSubscriber
import org.calretra.android.openApp
import org.calretra.android.view.dailyreadings.DailyReadingDetailActivity
import org.calretra.android.view.dailyreadings.DailyReadingsActivity
import org.calretra.android.view.readingoptions.NightModePrefStoreSharedPrefs
import org.calretra.android.view.readingoptions.ReadingOptionsDialogFragment
import org.calretra.android.view.readingoptions.ReadingSize
import org.calretra.android.view.readingoptions.ReadingSizePrefStoreSharedPrefs
import org.calretra.android.waitUntil
import org.joda.time.DateTime
import org.joda.time.DateTimeUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper

@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class DailyReadingsJobsTest : StandInScreenTest() {
    /**
     * Every test starts logged in as a subscriber.
     */
    @Before fun logIn() = logInSubscriber(server)

    /**
     * Clears any clock offset a test set, so the next test's now is real.
     */
    @After fun realClock() = DateTimeUtils.setCurrentMillisSystem()

    /**
     * Opens the app and drops the activity it started. It then builds the list and waits until the
     * adapter has items and at least one row is laid out.
     */
    private fun openList(): Pair<DailyReadingsActivity, RecyclerView> {
        openApp()
        lastStarted()
        val activity = Robolectric.buildActivity(DailyReadingsActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.dailyReadingsList)
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 && list.childCount > 0 }
        return activity to list
    }

    @Test
    fun listScrollsToTodayAndARowOpensItsDetail() {
        val (_, list) = openList()
        // the stand-in serves readings from ten days back, so today's row is only on screen if the list scrolled to it
        val today = rows(list).single { it.findViewById<View>(R.id.today).visibility == View.VISIBLE }
        // An adapter position above zero shows the list moved off its first row.
        assertTrue(list.getChildAdapterPosition(today) > 0)
        assertTrue(today.findViewById<TextView>(R.id.date).text.contains(DateTime.now().toString("MMMM d")))

        today.performClick()
        // The row click must have started an activity; !! fails the test otherwise.
        val started = lastStarted()!!
        assertEquals(DailyReadingDetailActivity::class.java.name, started.component?.className)
        val detail = Robolectric.buildActivity(DailyReadingDetailActivity::class.java, started).setup().get()
        // The title appears only once the reading has loaded, so it is waited for.
        waitUntil { detail.title?.isNotEmpty() == true }
        assertEquals(DateTime.now().toString("MMMM d"), detail.title.toString())
    }

    /**
     * Opens the calendar from the toolbar and returns its dialog, found by fragment tag.
     */
    private fun openCalendar(activity: DailyReadingsActivity): Dialog {
        val toolbar = activity.chromeDelegate.toolbar
        // Acting on the item before it exists and is enabled would do nothing, so it is polled for
        // first.
        waitUntil { toolbar.menu.findItem(R.id.action_calendar)?.isEnabled == true }
        toolbar.menu.performIdentifierAction(R.id.action_calendar, 0)
        return dialogOf(activity, "frag:drCalendar")
    }

    @Test
    fun calendarMovesBetweenMonthsOpensAReadingAndTheArchive() {
        // the app's today is the last day of the month before the stand-in's last reading, so the
        // readings it fetches run on into the next month
        val lastServed = DateTime.now().plusDays(14)
        // Offsets the clock so Joda's now is noon on the last day before lastServed's month
        // begins. Example: if the real today is the 20th of a 30-day month, lastServed is the 4th
        // of the next month and the app's today becomes the 30th. If the real today is the 5th,
        // lastServed is the 19th and the offset is negative, landing on the previous month's last
        // day.
        DateTimeUtils.setCurrentMillisOffset(lastServed.withDayOfMonth(1).minusDays(1).withTime(12, 0, 0, 0).millis - System.currentTimeMillis())
        val (activity, _) = openList()
        val dialog = openCalendar(activity)
        val month = dialog.findViewById<TextView>(R.id.monthYear)
        val grid = dialog.findViewById<RecyclerView>(R.id.dateGrid)
        // The calendar opens on the app's current month, and no earlier month is offered.
        assertEquals(DateTime.now().toString("MMMM YYYY"), month.text.toString())
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.btnPrevMonth).visibility)

        dialog.findViewById<View>(R.id.btnNextMonth).performClick()
        // A filled grid has 42 cells: six weeks of seven days.
        waitUntil { grid.childCount == 42 }
        assertEquals(lastServed.toString("MMMM YYYY"), month.text.toString())
        // Cells with no label view are dropped, which leaves the days that carry labels.
        val days = (0 until 42).map { grid.getChildAt(it) }.filter { it.findViewById<TextView>(R.id.label) != null }
        // a day after the last reading stays inert
        val after = days.last()
        // Drains the queue so the assertNull below sees only what the click starts.
        lastStarted()
        after.performClick()
        assertNull(lastStarted())
        assertTrue(dialog.isShowing)

        // the last reading the app fetched: thirteen days on from its today, or the stand-in's last
        val lastReading = minOf(DateTime.now().plusDays(13), lastServed)
        days.single { it.findViewById<TextView>(R.id.label).text == lastReading.dayOfMonth.toString() }.performClick()
        // A day with a reading closes the dialog and starts its detail.
        assertFalse(dialog.isShowing)
        val detail = Robolectric.buildActivity(DailyReadingDetailActivity::class.java, lastStarted()).setup().get()
        waitUntil { detail.title?.isNotEmpty() == true }
        assertEquals(lastReading.toString("MMMM d"), detail.title.toString())

        openCalendar(activity).findViewById<View>(R.id.btnArchive).performClick()
        // The archive button starts a web screen whose address ends with the subscriber archive
        // path; that address is the second value of the pair openWeb returns.
        assertTrue(openWeb(lastStarted()).second.endsWith("archive/daily-readings?subscriber=1"))
    }

    @Test
    fun calendarTodayWithoutAReadingOpensNothing() {
        // the app's today is two days after the stand-in's last reading
        DateTimeUtils.setCurrentMillisOffset(TimeUnit.DAYS.toMillis(16))
        val dialog = openCalendar(openList().first)
        val grid = dialog.findViewById<RecyclerView>(R.id.dateGrid)
        waitUntil { grid.childCount == 42 }
        // A cell without a label gives null text, which never matches.
        val today = (0 until 42).map { grid.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.label)?.text == DateTime.now().dayOfMonth.toString() }
        // Drains the queue so the assertNull below sees only what the click starts.
        lastStarted()
        today.performClick()
        assertNull(lastStarted())
        assertTrue(dialog.isShowing)
    }

    private fun page(detail: DailyReadingDetailActivity): View {
        val pager = detail.findViewById<ViewPager>(R.id.viewPager)
        // Each page's root is tagged "view" plus its position, so this finds the page now shown.
        return pager.findViewWithTag<View>("view" + pager.currentItem)
    }

    @Test
    fun detailShowsTheDaysReadingAndMeditationSwipesAndJumpsToTheMeditation() {
        openApp()
        // the first day the app keeps: opening it puts the pager on its first page
        val first = DateTime.now().minusDays(8).withTime(10, 0, 0, 0)
        val detail = Robolectric.buildActivity(DailyReadingDetailActivity::class.java,
            DailyReadingDetailActivity.createIntent(app, first.millis)).setup().get()
        val pager = detail.findViewById<ViewPager>(R.id.viewPager)
        waitUntil { (pager.adapter?.count ?: 0) > 0 }
        // The pager opens on the requested day, which here is its first page.
        assertEquals(0, pager.currentItem)
        assertEquals(first.toString("MMMM d"), detail.title.toString())
        var shown = page(detail)
        assertEquals(first.toString("EEEE, MMMM d"), shown.findViewById<TextView>(R.id.dayDate).text.toString())
        assertTrue(shown.findViewById<TextView>(R.id.massReadingBody).text.contains("Gospel"))
        assertTrue(shown.findViewById<TextView>(R.id.meditationBody).text.isNotBlank())

        // a swipe to the left shows the next day
        pager.beginFakeDrag()
        // Dragging 80% of the width to the left is far enough for the pager to settle on the next
        // page.
        pager.fakeDragBy(-pager.width * 0.8f)
        pager.endFakeDrag()
        waitUntil { pager.currentItem == 1 }
        assertEquals(first.plusDays(1).toString("MMMM d"), detail.title.toString())

        shown = page(detail)
        val scroll = shown.findViewById<NestedScrollView>(R.id.scrollView)
        shown.findViewById<View>(R.id.meditationHeader).performClick()
        // the scroll animates frame by frame; Robolectric draws no frames, so each one is stepped here
        repeat(40) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            scroll.computeScroll()
        }
        // on a day whose meditation is shorter than the screen, the scroll stops at its end
        val end = scroll.getChildAt(0).height - scroll.height + scroll.paddingTop + scroll.paddingBottom
        // The scroll stops at the meditation header, or at end if the header lies lower than that.
        assertEquals(minOf(shown.findViewById<View>(R.id.meditationHeader).top, end), scroll.scrollY)
    }

    @Test
    fun spanishFromTheDrawerReloadsTheReadingsFromTheSpanishHostAndUndoSwitchesBack() {
        openApp()
        lastStarted()
        val controller = Robolectric.buildActivity(DailyReadingsActivity::class.java).setup()
        // Looked up through controller.get() on every call, so it follows the activity even if the
        // language switch recreates it.
        fun list() = controller.get().findViewById<RecyclerView>(R.id.dailyReadingsList)
        waitUntil { list().childCount > 0 }
        assertTrue("Walking Together" in titles(list()))

        val drawer = controller.get().findViewById<DrawerLayout>(R.id.drawerLayout)
        drawer.openDrawer(GravityCompat.START)
        slideDrawer(controller.get())
        controller.get().findViewById<View>(R.id.btnLanguage).performClick()
        slideDrawer(controller.get())
        // Spanish titles appear once the list reloads.
        waitUntil { list().childCount > 0 && "Caminar juntos" in titles(list()) }
        // The dates switch to the Spanish form, which contains " de ".
        assertTrue(rows(list()).any { it.findViewById<TextView>(R.id.date).text.contains(" de ") })

        // The Snackbar's action view, looked up by the Material library's own id.
        val undo = controller.get().findViewById<TextView>(com.google.android.material.R.id.snackbar_action)
        assertEquals(controller.get().getString(R.string.undo), undo.text.toString())
        undo.performClick()
        slideDrawer(controller.get())
        waitUntil { list().childCount > 0 && "Walking Together" in titles(list()) }
    }

    @Test
    fun readingOptionsSizesAndNightModeAreKeptAndTheReadingFollowsThem() {
        openApp()
        // Opens today's reading at ten o'clock.
        val controller = Robolectric.buildActivity(DailyReadingDetailActivity::class.java,
            DailyReadingDetailActivity.createIntent(app, DateTime.now().withTime(10, 0, 0, 0).millis)).setup()
        // Looked up afresh on each call, because every size change recreates the screen.
        fun body() = page(controller.get()).findViewById<TextView>(R.id.massReadingBody)
        // Returns the reading options dialog, opening it through the menu only when its fragment
        // is absent.
        fun options(): Dialog {
            // the dialog stays up while the screen recreates, so the menu opens it only once
            if (controller.get().supportFragmentManager.findFragmentByTag(ReadingOptionsDialogFragment.FRAG_TAG_READING_OPTIONS) == null) {
                shadowOf(controller.get()).clickMenuItem(R.id.action_reading_options)
            }
            return dialogOf(controller.get(), ReadingOptionsDialogFragment.FRAG_TAG_READING_OPTIONS)
        }
        // Four sizes, in the order small, medium, large, xlarge used below.
        val sizes = app.resources.getIntArray(R.array.Reading_Body_Sizes)
        // Converts an sp size into the pixels TextView reports, using the app's display metrics.
        fun sp(size: Int) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size.toFloat(), app.resources.displayMetrics)
        // Elvis binds tighter than >, so a missing adapter counts as zero.
        waitUntil { controller.get().findViewById<ViewPager>(R.id.viewPager).adapter?.count ?: 0 > 0 }
        // Medium is the default option, and it lays the body out at sizes[1].
        assertTrue(options().findViewById<CompoundButton>(R.id.medium).isChecked)
        assertEquals(sp(sizes[1]), body().textSize)

        // each size is stored and recreates the screen, whose reading is laid out at that size
        for ((button, size) in listOf(R.id.small to sizes[0], R.id.large to sizes[2], R.id.xlarge to sizes[3])) {
            options().findViewById<View>(button).performClick()
            waitUntil { body().textSize == sp(size) }
            // The dialog on the recreated screen shows the new choice as checked.
            assertTrue(options().findViewById<CompoundButton>(button).isChecked)
        }
        // The options are stored in the user_prefs shared preferences file.
        val prefs = app.getSharedPreferences("user_prefs", Context.MODE_PRIVATE)
        assertEquals(ReadingSize.XLARGE.prefValue, prefs.getString(ReadingSizePrefStoreSharedPrefs.SP_KEY_READING_SIZE, null))

        // Switching night mode on sets the app-wide default night mode and stores a true flag.
        options().findViewById<SwitchCompat>(R.id.btnNightMode).performClick()
        waitUntil { AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES }
        assertTrue(prefs.getBoolean(NightModePrefStoreSharedPrefs.SP_KEY_NIGHTMODE, false))
    }
}
