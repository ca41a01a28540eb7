/*
 * Drives the issues browse screen's navigation drawer under Robolectric. Each test opens the
 * screen and waits until the drawer items have click listeners. tap opens the drawer from the
 * toolbar's home button, clicks an item and runs the slide closed again. Free items are checked by
 * the activity they start, and locked items by the paywall request that paywallStartedBy reads.
 * The second test logs in from that paywall and checks that the drawer unlocks. Reading a start
 * off the activity's shadow removes it from the queue, so the checks must run in this order.
 */
package org.calretra.android.view

import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import org.calretra.android.R
import org.calretra.android.view.catholicmusic.CatholicMusicActivity
import org.calretra.android.view.completemass.list.CompleteMassActivity
import org.calretra.android.view.dailyreadings.DailyReadingsActivity
import org.calretra.android.view.digitalexclusives.DigitalExclusivesActivity
import org.calretra.android.view.home.HomeActivity
import org.calretra.android.view.issues.IssuesBrowseActivity
import org.calretra.android.view.setting.SettingsActivity
import org.calretra.android.view.subscription.ContentLockedActivity.Companion.RequestSection
import org.calretra.android.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.experimental.LazyApplication

@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class DrawerJobsTest : StandInScreenTest() {

    /**
     * Runs the screen through create, start and resume, and returns the controller so a test can
     * later pause and resume it.
     */
    private fun openIssues(): ActivityController<IssuesBrowseActivity> {
        val controller = Robolectric.buildActivity(IssuesBrowseActivity::class.java).setup()
        // the drawer is set up once the subscription is known
        waitUntil { controller.get().findViewById<View>(R.id.btnDailyReadings).hasOnClickListeners() }
        return controller
    }

    /**
     * An item counts as locked when the lock icon nested inside that drawer item is visible.
     */
    private fun locked(activity: BaseActivity, item: Int) = activity.findViewById<View>(item).findViewById<View>(R.id.lock).visibility == View.VISIBLE

    /** Opens the drawer from the toolbar, taps [item] and lets the drawer close. */
    private fun tap(activity: BaseActivity, item: Int) {
        val drawer = activity.findViewById<DrawerLayout>(R.id.drawerLayout)
        shadowOf(activity).clickMenuItem(android.R.id.home)
        // The drawer only moves as frames are drawn, so the open check below needs this slide
        // first.
        slideDrawer(activity)
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        activity.findViewById<View>(item).performClick()
        // This second slide lets the drawer finish closing after the click, so the next tap starts
        // from a closed drawer.
        slideDrawer(activity)
    }

    /**
     * Returns the class name of the activity the tap started, or null when none was started;
     * reading it pops that start off the shadow's queue.
     */
    private fun opened(activity: BaseActivity, item: Int): String? {
        tap(activity, item)
        return shadowOf(activity).nextStartedActivity?.component?.className
    }

    @Test
    fun itemsOpenTheirScreensAndLockedOnesThePaywall() {
        val issues = openIssues().get()
        // The drawer marks the current screen's item as selected and leaves the others unselected.
        assertTrue(issues.findViewById<View>(R.id.btnIssues).isSelected)
        assertFalse(issues.findViewById<View>(R.id.btnHome).isSelected)
        // in English the Complete Mass stands in the Order of Mass's place
        assertEquals(View.GONE, issues.findViewById<View>(R.id.btnOom).visibility)

        // Each call pops one start, so an earlier start cannot leak into the next assertion.
        assertEquals(HomeActivity::class.java.name, opened(issues, R.id.btnHome))
        assertEquals(DigitalExclusivesActivity::class.java.name, opened(issues, R.id.btnDigExclusives))
        assertEquals(SettingsActivity::class.java.name, opened(issues, R.id.btnSettings))
        // the screen already open only closes the drawer
        assertNull(opened(issues, R.id.btnIssues))
        // Even with no new screen started, the drawer has closed after the tap.
        assertFalse(issues.findViewById<DrawerLayout>(R.id.drawerLayout).isDrawerOpen(GravityCompat.START))

        // Each pair ties a locked item to the section its paywall request must carry.
        for ((item, section) in listOf(R.id.btnDailyReadings to RequestSection.DAILY_READING,
                R.id.btnCompleteMass to RequestSection.COMPLETE_MASS, R.id.btnCatholicMusic to RequestSection.CATHOLIC_MUSIC)) {
            assertTrue(locked(issues, item))
            tap(issues, item)
            // Besides building the paywall, this asserts that it was started for a result with the
            // subscription request code.
            paywallStartedBy(issues, section)
        }
    }

    @Test
    fun loggingInFromThePaywallOpensTheReadingsAndUnlocksTheDrawer() {
        val controller = openIssues()
        val issues = controller.get()
        tap(issues, R.id.btnDailyReadings)
        val paywall = paywallStartedBy(issues, RequestSection.DAILY_READING)
        // The screen is paused while the paywall and login run, and resumed only after the result
        // is delivered.
        controller.pause()
        // Makes the account a subscriber, logs in through the paywall's login, and hands the
        // paywall's result back to the issues screen.
        unlockFromPaywall(issues, paywall, server)
        controller.resume()
        // The drawer is slid to settle it before the readings screen that the paywall asked for is
        // read as the next start.
        slideDrawer(issues)
        assertEquals(DailyReadingsActivity::class.java.name, shadowOf(issues).nextStartedActivity?.component?.className)

        // Lock state updates after login without the test driving it, so the test waits on one
        // item before opening the others.
        waitUntil { !locked(issues, R.id.btnCatholicMusic) }
        assertEquals(CompleteMassActivity::class.java.name, opened(issues, R.id.btnCompleteMass))
        assertEquals(CatholicMusicActivity::class.java.name, opened(issues, R.id.btnCatholicMusic))
    }
}
