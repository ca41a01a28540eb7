/*
 * Exercises the home screen's cards against the server. openHome launches from the splash,
 * rebuilds HomeActivity from the intent the splash started, and waits until the content is visible
 * and all four digital-exclusive cards have titles. The first test walks each card as a
 * non-subscriber: locked cards start the paywall for their section, and the latest-issue card
 * downloads on its own before it opens the issue. The second test logs in from the Complete Mass
 * paywall, checks that the Mass detail starts, then after resuming waits for the daily reading to
 * unlock and opens it and the music card.
 */
package org.calretra.android.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.calretra.android.R
import org.calretra.android.openApp
import org.calretra.android.view.article.ArticleActivity
import org.calretra.android.view.catholicmusic.CatholicMusicActivity
import org.calretra.android.view.completemass.detail.CompleteMassDetailActivity
import org.calretra.android.view.dailyreadings.DailyReadingDetailActivity
import org.calretra.android.view.home.HomeActivity
import org.calretra.android.view.issues.IssueDetailActivity
import org.calretra.android.view.subscription.ContentLockedActivity.Companion.RequestSection
import org.calretra.android.waitUntil
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast

@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest : StandInScreenTest() {

    /** Starts the app from the splash and opens the home screen it starts. */
    private fun openHome(): ActivityController<HomeActivity> {
        openApp()
        // openApp leaves a started intent here; reusing it gives HomeActivity whatever extras the
        // splash put on it.
        val started = lastStarted()!!
        assertEquals(HomeActivity::class.java.name, started.component?.className)
        val controller = Robolectric.buildActivity(HomeActivity::class.java, started).setup()
        val home = controller.get()
        // The wait also covers the titles, because the cards may still be empty when the content
        // turns visible.
        waitUntil { home.findViewById<View>(R.id.content).visibility == View.VISIBLE && cardTitles(home).all { it.isNotEmpty() } }
        return controller
    }

    /**
     * Returns the titles of the four digital-exclusive cards in card order; a title is empty until
     * its card has loaded.
     */
    private fun cardTitles(home: HomeActivity) = listOf(R.id.digitalExclusivesCard01, R.id.digitalExclusivesCard02,
        R.id.digitalExclusivesCard03, R.id.digitalExclusivesCard04).map { home.findViewById<View>(it).findViewById<TextView>(R.id.title).text.toString() }

    /**
     * Finds the one laid-out row whose today marker is visible; single fails if no row or several
     * rows show it.
     */
    private fun todaysReading(home: HomeActivity): View {
        val list = home.findViewById<RecyclerView>(R.id.dailyReadingsList)
        waitUntil { list.childCount > 0 }
        return (0 until list.childCount).map { list.getChildAt(it) }.single { it.findViewById<View>(R.id.today).visibility == View.VISIBLE }
    }

    /**
     * Pops the next started intent and returns its class name; the call throws if nothing was
     * started, so it also asserts that a start happened.
     */
    private fun started(from: HomeActivity) = shadowOf(from).nextStartedActivity.component?.className

    @Test
    fun cardsShowTheStandInsContentAndLockedCardsOpenThePaywall() {
        // The rate is set before openHome, so the download that starts by itself is slow enough to
        // still be running during the first checks.
        server.zipBytesPerSecond = 1000
        val home = openHome().get()

        val today = todaysReading(home)
        // The row's date must contain today's month and day, formatted with the Joda pattern MMMM
        // d.
        assertTrue(today.findViewById<TextView>(R.id.date).text.contains(DateTime.now().toString("MMMM d")))
        // For a non-subscriber, today's reading shows its lock and tapping it leads to the
        // paywall.
        assertEquals(View.VISIBLE, today.findViewById<View>(R.id.lock).visibility)
        today.performClick()
        paywallStartedBy(home, RequestSection.DAILY_READING)

        // the latest issue's download starts by itself; once it is in, the card opens the issue
        val latest = home.findViewById<View>(R.id.latestIssueCard)
        assertEquals("Seeds, soil and patience", latest.findViewById<TextView>(R.id.latestIssueTitle).text.toString())
        assertEquals(View.VISIBLE, latest.findViewById<View>(R.id.progressSpinner).visibility)
        // tapped too soon, it only says it is still downloading
        latest.performClick()
        assertEquals(home.getString(R.string.downloading), ShadowToast.getTextOfLatestToast())
        // While the download runs, tapping the card shows only the toast and starts no activity.
        assertNull(shadowOf(home).nextStartedActivity)
        waitUntil(30_000) { latest.findViewById<View>(R.id.progressSpinner).visibility != View.VISIBLE }
        // tryAgain staying gone shows the download ended without failing.
        assertEquals(View.GONE, latest.findViewById<View>(R.id.tryAgain).visibility)
        latest.performClick()
        assertEquals(IssueDetailActivity::class.java.name, started(home))

        val mass = home.findViewById<View>(R.id.completeMassCard)
        // This card draws its text with Compose, so its texts are read from the semantics tree
        // instead of from TextViews.
        assertTrue(composeTexts(mass).containsAll(listOf(home.getString(R.string.the_complete_mass), DateTime.now().toString("EEEE, MMMM d"))))
        mass.performClick()
        paywallStartedBy(home, RequestSection.COMPLETE_MASS)

        val music = home.findViewById<View>(R.id.catholicMusicCard)
        assertTrue(composeTexts(music).contains("Catholic Music"))
        music.performClick()
        paywallStartedBy(home, RequestSection.CATHOLIC_MUSIC)

        // in English, the four latest digital exclusives; they are not behind the paywall here
        assertEquals(listOf("What Is a Novena?", "Grace Before Meals, Slowly", "Visiting Hours", "Why Light a Candle?"), cardTitles(home))
        // Tapping the third card opens the article reader directly, with no paywall.
        home.findViewById<View>(R.id.digitalExclusivesCard03).performClick()
        assertEquals(ArticleActivity::class.java.name, started(home))
    }

    @Test
    fun loggingInFromThePaywallOpensTheMassAndUnlocksTheOtherCards() {
        val controller = openHome()
        val home = controller.get()
        home.findViewById<View>(R.id.completeMassCard).performClick()
        val paywall = paywallStartedBy(home, RequestSection.COMPLETE_MASS)
        // Pausing before delivering the result mirrors the home screen being covered by the
        // paywall and login.
        controller.pause()
        unlockFromPaywall(home, paywall, server)
        // Once the result is delivered, home starts the Mass detail screen that the paywall was
        // opened for.
        assertEquals(CompleteMassDetailActivity::class.java.name, started(home))

        controller.resume()
        // todaysReading is looked up again on each poll, because rows can be rebound after the
        // unlock.
        waitUntil { todaysReading(home).findViewById<View>(R.id.lock).visibility != View.VISIBLE }
        todaysReading(home).performClick()
        assertEquals(DailyReadingDetailActivity::class.java.name, started(home))
        home.findViewById<View>(R.id.catholicMusicCard).performClick()
        assertEquals(CatholicMusicActivity::class.java.name, started(home))
    }
}
