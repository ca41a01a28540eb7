/*
 * Checks the issue detail screen reached through openLatestIssue, which waits for the latest issue
 * to download in the browse grid and for its special features to fill. The first test reads the
 * issue's header, the publisher letter and the two article lists. It then opens the free letter in
 * the reader and a locked article through the ISSUE paywall, checking each by the article uuid in
 * its extras. The second test dismisses the update-required dialog that the screen raises by
 * itself, updates from the menu, and waits for the overlay to clear and the sections to reload.
 */
package org.calretra.android.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.calretra.android.R
import org.calretra.android.view.article.ArticleActivity
import org.calretra.android.view.article.ArticleActivity.IntentDataIssue
import org.calretra.android.view.issues.ArticleItem
import org.calretra.android.view.issues.IssueDetailActivity
import org.calretra.android.view.subscription.ContentLockedActivity.Companion.RequestSection
import org.calretra.android.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class IssueDetailJobsTest : StandInScreenTest() {

    /**
     * Keeps only the ArticleItem children of the container, dropping any other views in it.
     */
    private fun articles(detail: IssueDetailActivity, container: Int) =
        detail.findViewById<ViewGroup>(container).let { c -> (0 until c.childCount).map { c.getChildAt(it) }.filterIsInstance<ArticleItem>() }

    /**
     * An article is locked when its lock icon is visible.
     */
    private fun locked(item: View) = item.findViewById<View>(R.id.lock).visibility == View.VISIBLE

    /** The dialog the screen shows under its one dialog tag, once it says [header]. */
    private fun dialogSaying(detail: IssueDetailActivity, header: Int) = dialogOf(detail, "tag: download failed dialog").also { dialog ->
        waitUntil { dialog.findViewById<TextView>(R.id.header).text == detail.getString(header) }
    }

    @Test
    fun theDownloadedIssueShowsItsSectionsAndALockedArticleOpensThePaywall() {
        val detail = openLatestIssue().get()
        assertEquals("Small Beginnings", detail.title.toString())
        assertEquals("Seeds, soil and patience", text(detail.window.decorView, R.id.issueTitle))
        assertEquals("Spring", text(detail.window.decorView, R.id.issueSubtitle))
        val letter = detail.findViewById<View>(R.id.publisherLetter)
        assertEquals("Planting Season", text(letter, R.id.articleTitle))
        val inside = articles(detail, R.id.insideThisIssueContainer)
        val features = articles(detail, R.id.specialFeaturesContainer)
        assertEquals(listOf("A Garden Behind the Parish Hall"), inside.map { text(it, R.id.articleTitle) })
        assertEquals(listOf("The Patience of Seeds"), features.map { text(it, R.id.articleTitle) })
        // For a non-subscriber every listed article is locked; the publisher letter is not part of
        // these lists.
        assertTrue((inside + features).all { locked(it) })

        letter.performClick()
        val reader = shadowOf(detail).nextStartedActivity
        assertEquals(ArticleActivity::class.java.name, reader.component?.className)
        // The reader receives an IntentDataIssue naming the letter's article uuid.
        assertEquals("30301", (reader.getSerializableExtra("extra: intentData") as IntentDataIssue).articleUuid)

        inside.single().performClick()
        val paywall = paywallStartedBy(detail, RequestSection.ISSUE)
        // The paywall intent carries the locked article's IntentDataIssue under extra:requestPage.
        assertEquals("30302", (paywall.intent.getSerializableExtra("extra:requestPage") as IntentDataIssue).articleUuid)
    }

    @Test
    fun theIssueIsUpdatedByDownloadingItAgain() {
        val detail = openLatestIssue().get()
        // the stand-in's issues have fewer than five articles, so the screen asks for an update by itself
        dialogSaying(detail, R.string.update_required_header).findViewById<View>(R.id.cancel).performClick()
        // Waits until the fragment is gone, so the next dialogSaying cannot find the old dialog
        // under the same tag.
        waitUntil { detail.supportFragmentManager.findFragmentByTag("tag: download failed dialog") == null }

        shadowOf(detail).clickMenuItem(R.id.action_update)
        // The rate is set after the menu click but before confirming, so the overlay is still
        // visible when it is checked.
        server.zipBytesPerSecond = 1000
        dialogSaying(detail, R.string.update_header).findViewById<View>(R.id.action).performClick()
        val overlay = detail.findViewById<View>(R.id.downloadingOverlay)
        assertEquals(View.VISIBLE, overlay.visibility)
        waitUntil(30_000) { overlay.visibility == View.GONE }
        // The sections are rebuilt after the update, so the list is read again until it matches.
        waitUntil { articles(detail, R.id.specialFeaturesContainer).map { text(it, R.id.articleTitle) } == listOf("The Patience of Seeds") }
    }
}
