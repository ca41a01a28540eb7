/*
 * Drives the app from its launcher screen against a local ContentServer and checks what a user
 * sees. A first start reaches the paywall with billing prices, and "No thanks" opens Home with the
 * latest issue and locked readings. A later start goes straight to Home. Each test starts the
 * server before any activity is built and stops it afterwards.
 */
package org.calretra.android

import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.calretra.android.di.AppModule
import org.calretra.android.stubs.server.ContentServer
import org.calretra.android.view.home.HomeActivity
import org.calretra.android.view.text
import org.calretra.android.view.splash.SplashActivity
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The app starts as Android starts it: WauApplication (the host), then the launcher SplashActivity.
 * WauApplication builds the API service, so the app is made lazily, after the stand-in has started.
 */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server.
     */
    private val server = ContentServer()

    @Before fun startServer() = server.start()
    @After fun stopServer() = server.shutdown()

    @Test
    fun firstStartShowsThePaywallAndNoThanksOpensHome() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The splash waits on timers, so the looper clock is advanced until the sign-up button
        // shows.
        runClockUntil("the paywall") { splash.findViewById<View>(R.id.signUp).isVisible }
        // the prices that billing gives (the store stand-in's catalog)
        assertEquals("$4.99 per month", splash.text(R.id.monthlyPrice))
        assertEquals("$49.99 per year", splash.text(R.id.annualPrice))
        assertEquals("Subscribe with Google Play", splash.text(R.id.storeSubscription))

        // The click must start Home and finish the splash, so Back cannot return to the paywall.
        splash.findViewById<View>(R.id.noThanks).performClick()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component?.className)
        assertTrue(splash.isFinishing)

        // Home is built from the exact intent the splash started, so any extras it carries reach
        // it.
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        runClockUntil("Home's content") { home.findViewById<View>(R.id.content).isVisible }
        assertEquals("Seeds, soil and patience", home.text(R.id.latestIssueTitle))
        val readings = home.findViewById<RecyclerView>(R.id.dailyReadingsList)
        assertTrue(readings.adapter!!.itemCount > 1)
        // single() fails if no laid-out row, or more than one, shows the today marker.
        val today = (0 until readings.childCount).map { readings.getChildAt(it) }
            .single { it.findViewById<View>(R.id.today).isVisible }
        // The pattern gives the weekday, a comma, a line break, then the month name and day.
        assertEquals(DateTime.now().toString("EEEE,\nMMMM d"), text(today, R.id.date))
        // no subscription: the readings stay locked
        assertTrue(today.findViewById<View>(R.id.lock).isVisible)
    }

    @Test
    fun secondStartSkipsThePaywall() {
        // Clears the first-start flag through the same key-value store the app reads, before the
        // splash is built.
        AppModule.providesKeyValueStore(ApplicationProvider.getApplicationContext<Context>()).setFirstStart(false)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Finishing is the splash's sign that it has handed over to Home.
        runClockUntil("Home") { splash.isFinishing }
        assertEquals(HomeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        assertFalse(splash.findViewById<View>(R.id.signUp).isVisible)
    }
}
