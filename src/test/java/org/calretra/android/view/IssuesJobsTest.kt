/*
 * Tests the issues browse grid together with its download notifications. openBrowse waits for four
 * laid-out children: the latest issue, two issue cards and the archive card. One test downloads an
 * issue at a throttled rate and follows the notification's text to completion, then opens the
 * issue, deletes it and opens the archive two ways. The other test cancels a download from its
 * notification, makes a retry fail by placing a directory at the zip's path, then retries from the
 * notification. A card's spinner, delete and download views follow the download state, and the
 * notification id 302 matches the uuid the opened issue carries.
 */
package org.calretra.android.view

import android.app.Notification
import android.app.NotificationManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import org.calretra.android.R
import org.calretra.android.data.entity.Issue
import org.calretra.android.data.repo.WebRepo.WebPageType
import org.calretra.android.view.issues.ArchiveCard
import org.calretra.android.view.issues.IssueCard
import org.calretra.android.view.issues.IssueDetailActivity
import org.calretra.android.view.issues.IssuesBrowseActivity
import org.calretra.android.view.issues.LatestIssueCard
import org.calretra.android.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** A phone tall enough for the whole grid. */
@Config(qualifiers = "w360dp-h800dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class IssuesJobsTest : StandInScreenTest() {
    /**
     * Reads the shadow of the system notification manager again on each access.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    /**
     * Returns the body text of notification [id], or null when no notification with that id is
     * posted.
     */
    private fun text(id: Int) = notifications.getNotification(id)?.extras?.getCharSequence(Notification.EXTRA_TEXT)?.toString()

    private fun openBrowse(): Pair<IssuesBrowseActivity, RecyclerView> {
        val browse = Robolectric.buildActivity(IssuesBrowseActivity::class.java).setup().get()
        val grid = browse.findViewById<RecyclerView>(R.id.grid)
        // Four children depends on the configured screen height being tall enough to lay out the
        // whole grid.
        waitUntil { grid.childCount == 4 }
        return browse to grid
    }

    /**
     * Returns all laid-out children, whatever their card type.
     */
    private fun cards(grid: RecyclerView) = (0 until grid.childCount).map { grid.getChildAt(it) }

    private fun issueCard(grid: RecyclerView, title: String) =
        cards(grid).filterIsInstance<IssueCard>().single { it.findViewById<TextView>(R.id.title).text == title }

    private fun shown(view: View, id: Int) = view.findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun anIssueDownloadsWithProgressOpensAndIsDeleted() {
        val (browse, grid) = openBrowse()
        // the latest issue on its own row, the older ones as cards, the archive last
        assertEquals("Seeds, soil and patience", (grid.getChildAt(0) as LatestIssueCard).findViewById<TextView>(R.id.latestIssueTitle).text.toString())
        assertEquals(listOf("Open Tables", "Letters Home"), cards(grid).filterIsInstance<IssueCard>().map { it.findViewById<TextView>(R.id.title).text })

        val card = issueCard(grid, "Open Tables")
        server.zipBytesPerSecond = 1000
        card.performClick()
        assertTrue(shown(card, R.id.progressSpinner))
        // The download posts a notification titled with the issue's name.
        assertEquals("Open Tables", notifications.getNotification(302).extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        // While the download is in progress, the notification text ends with a percentage.
        waitUntil { text(302)?.endsWith("%") == true }
        waitUntil(30_000) { shown(card, R.id.delete) }
        assertEquals(browse.getString(R.string.finished_downloading), text(302))
        // The notification's tap intent targets the issue detail screen.
        assertEquals(IssueDetailActivity::class.java.name,
            shadowOf(notifications.getNotification(302).contentIntent).savedIntents.last().component?.className)

        card.performClick()
        // Once downloaded, tapping the card opens the detail screen with the Issue passed as a
        // serializable extra.
        assertEquals("302", (shadowOf(browse).nextStartedActivity.getSerializableExtra("extra: issue") as Issue).uuid)

        // The status view asks for deletion; confirming returns the card to its download state and
        // cancels the notification.
        card.findViewById<View>(R.id.status).performClick()
        dialogOf(browse, IssuesBrowseActivity.TAG_DELETE_DIALOG).findViewById<View>(R.id.action).performClick()
        waitUntil { shown(card, R.id.download) }
        assertNull(notifications.getNotification(302))

        // Both the archive card and the menu item start the web screen for the issues archive
        // page.
        cards(grid).single { it is ArchiveCard }.performClick()
        assertEquals(WebPageType.ISSUES_ARCHIVE, shadowOf(browse).nextStartedActivity.getSerializableExtra("extra: webPageType"))
        shadowOf(browse).clickMenuItem(R.id.action_archives)
        assertEquals(WebPageType.ISSUES_ARCHIVE, shadowOf(browse).nextStartedActivity.getSerializableExtra("extra: webPageType"))
    }

    @Test
    fun aDownloadIsCancelledAndAFailedOneRetriedFromItsNotification() {
        val (browse, grid) = openBrowse()
        val card = issueCard(grid, "Letters Home")
        // A low rate keeps the download running long enough to cancel it from its notification.
        server.zipBytesPerSecond = 100
        card.performClick()
        // The in-progress notification has exactly one action, which is sent here to cancel.
        notifications.getNotification(301).actions.single().actionIntent.send()
        waitUntil { shown(card, R.id.download) }
        assertNull(notifications.getNotification(301))

        // with no room to write the issue, the download fails: the app says so and the notification offers a retry
        server.zipBytesPerSecond = null
        // A directory sits at the zip's path under filesDir, with a file created inside it.
        val blocked = File(browse.filesDir, "cache/en/301.zip").apply { mkdirs() }
        File(blocked, "in-the-way").createNewFile()
        card.performClick()
        dialogOf(browse, BaseActivity.TAG_DOWNLOAD_FAILED_DIALOG)
        assertEquals(browse.getString(R.string.download_issue_was_not_downloaded), text(301))
        assertTrue(shown(card, R.id.download))

        // Removing the directory first is what lets the retry succeed.
        blocked.deleteRecursively()
        val retry = notifications.getNotification(301).actions.single()
        assertEquals(browse.getString(R.string.try_again), retry.title.toString())
        // The retry is sent from the notification, without touching the card.
        retry.actionIntent.send()
        waitUntil(30_000) { shown(card, R.id.delete) }
        assertEquals(browse.getString(R.string.finished_downloading), text(301))
    }
}
