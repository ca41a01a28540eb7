package org.calretra.android.view

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import org.calretra.android.R
import org.calretra.android.logInSubscriber
import org.calretra.android.stubs.server.ContentServer
import org.calretra.android.view.dailyreadings.DailyReadingDetailActivity
import org.calretra.android.view.dailyreadings.DailyReadingsActivity
import org.calretra.android.view.web.WebActivity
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

@RunWith(RobolectricTestRunner::class)
class DailyReadingsJobsTest {
    private val server = ContentServer()

    @Before fun start() {
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: java.security.Permission?) {}
            override fun checkExit(status: Int) { Exception("EXIT $status").printStackTrace(); System.err.flush(); throw SecurityException("exit") }
        })
        server.start()
        logInSubscriber(server)
    }

    @After fun stop() {
        DateTimeUtils.setCurrentMillisSystem()
        server.shutdown()
    }

    private fun openList(): Pair<DailyReadingsActivity, RecyclerView> {
        val activity = Robolectric.buildActivity(DailyReadingsActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.dailyReadingsList)
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 && list.childCount > 0 }
        return activity to list
    }

    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    @Test
    fun listScrollsToTodayAndARowOpensItsDetail() {
        val (activity, list) = openList()
        // the stand-in serves readings from ten days back, so today's row is only on screen if the list scrolled to it
        val today = rows(list).single { it.findViewById<View>(R.id.today).visibility == View.VISIBLE }
        assertTrue(list.getChildAdapterPosition(today) > 0)
        assertTrue(today.findViewById<TextView>(R.id.date).text.contains(DateTime.now().toString("MMMM d")))

        today.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(DailyReadingDetailActivity::class.java.name, started.component?.className)
        val detail = Robolectric.buildActivity(DailyReadingDetailActivity::class.java, started).setup().get()
        waitUntil { detail.title?.isNotEmpty() == true }
        assertEquals(DateTime.now().toString("MMMM d"), detail.title.toString())
    }

    @Test
    fun calendarMovesBetweenMonthsOpensAReadingAndTheArchive() {
        // the app's today is the last day of the month before the stand-in's last reading, so the
        // readings it fetches run on into the next month
        val lastServed = DateTime.now().plusDays(14)
        DateTimeUtils.setCurrentMillisFixed(lastServed.withDayOfMonth(1).minusDays(1).withTime(12, 0, 0, 0).millis)
        val (activity, _) = openList()
        val toolbar = activity.chromeDelegate.toolbar
        waitUntil { toolbar.menu.findItem(R.id.action_calendar)?.isEnabled == true }
        toolbar.menu.performIdentifierAction(R.id.action_calendar, 0)
        waitUntil { activity.supportFragmentManager.findFragmentByTag("frag:drCalendar") != null }
        val dialog = (activity.supportFragmentManager.findFragmentByTag("frag:drCalendar") as DialogFragment).requireDialog()
        val month = dialog.findViewById<TextView>(R.id.monthYear)
        val grid = dialog.findViewById<RecyclerView>(R.id.dateGrid)
        assertEquals(DateTime.now().toString("MMMM YYYY"), month.text.toString())
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.btnPrevMonth).visibility)

        dialog.findViewById<View>(R.id.btnNextMonth).performClick()
        waitUntil { grid.childCount == 42 }
        assertEquals(lastServed.toString("MMMM YYYY"), month.text.toString())
        val days = (0 until 42).map { grid.getChildAt(it) }.filter { it.findViewById<TextView>(R.id.label) != null }
        // a day after the last reading stays inert
        val after = days.last()
        after.performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(dialog.isShowing)

        days.first().performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(DailyReadingDetailActivity::class.java.name, started.component?.className)
        assertFalse(dialog.isShowing)

        toolbar.menu.performIdentifierAction(R.id.action_calendar, 0)
        waitUntil { (activity.supportFragmentManager.findFragmentByTag("frag:drCalendar") as DialogFragment?)?.dialog?.isShowing == true }
        (activity.supportFragmentManager.findFragmentByTag("frag:drCalendar") as DialogFragment).requireDialog()
            .findViewById<View>(R.id.btnArchive).performClick()
        val archive = Robolectric.buildActivity(WebActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val web = archive.findViewById<WebView>(R.id.webView)
        waitUntil { shadowOf(web).lastLoadedUrl != null }
        assertTrue(shadowOf(web).lastLoadedUrl.endsWith("archive/daily-readings?subscriber=1"))
    }
}
