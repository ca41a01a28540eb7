/*
 * Follows a reader from settings into an issue article. Extra-large reading size is chosen, the
 * latest issue is opened, and its first article leads to the paywall. The paywall is unlocked by
 * logging in, and the reader that follows is checked for its page title, screen title and body
 * text size. It is also checked for paging through the issue's other articles.
 */
package org.calretra.android.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.calretra.android.R
import org.calretra.android.view.article.ArticleActivity
import org.calretra.android.view.issues.ArticleItem
import org.calretra.android.view.setting.SettingsActivity
import org.calretra.android.view.subscription.ContentLockedActivity.Companion.RequestSection
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class ArticleJobsTest : StandInScreenTest() {

    @Test
    fun anArticleUnlockedFromThePaywallOpensTheIssuesArticlesAtTheChosenSize() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.fontSize).performClick()
        // XLarge is picked before the reader exists, so the reader must take it from the stored
        // option.
        dialogOf(settings, "frag:readingOptions").findViewById<View>(R.id.xlarge).performClick()

        val controller = openLatestIssue()
        val detail = controller.get()
        val inside = detail.findViewById<ViewGroup>(R.id.insideThisIssueContainer).getChildAt(0) as ArticleItem
        inside.performClick()
        val paywall = paywallStartedBy(detail, RequestSection.ISSUE)
        // Paused as it would be behind the paywall, before the unlock starts the reader from it.
        controller.pause()
        unlockFromPaywall(detail, paywall, server)
        val started = shadowOf(detail).nextStartedActivity
        val reader = Robolectric.buildActivity(ArticleActivity::class.java, started).setup().get()

        assertEquals("A Garden Behind the Parish Hall", shownPage(reader).title)
        assertEquals("Small Beginnings", reader.title.toString())
        // XLarge is the last entry of Reading_Body_Sizes; multiplying by scaledDensity turns that
        // sp value into the pixel size TextView reports.
        val bodySize = reader.resources.getIntArray(R.array.Reading_Body_Sizes).last() * reader.resources.displayMetrics.scaledDensity
        assertEquals(bodySize, shownPage(reader).view.findViewById<TextView>(R.id.body).textSize, 0.01f)
        // Forward one page and then back two lands one article before the one that was opened.
        assertEquals(listOf("The Patience of Seeds", "Planting Season"), listOf(1, -2).map { swipe(reader, it); shownPage(reader).title })
    }
}
