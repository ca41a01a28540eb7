/*
 * Checks the Complete Mass flow for a logged-in subscriber. Today's row in the Compose list opens
 * the detail, which shows its Mass as HTML TextViews in a lazy list. The test then jumps to the
 * day's second Mass with READ, switches the Eucharistic Prayer and raises the reading size through
 * the options dialog. Compose parts are driven through the compose rule, while the View parts are
 * found by walking the window's view tree.
 */
package org.calretra.android.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.calretra.android.R
import org.calretra.android.logInSubscriber
import org.calretra.android.openApp
import org.calretra.android.view.completemass.detail.CompleteMassDetailActivity
import org.calretra.android.view.completemass.list.CompleteMassActivity
import org.calretra.android.view.readingoptions.ReadingOptionsDialogFragment
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class CompleteMassJobsTest : StandInScreenTest() {
    /**
     * The empty rule launches no activity of its own; it drives the Compose content of the
     * activities Robolectric builds here.
     */
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    /**
     * Depth-first walk of the view tree that returns every TextView in child order.
     */
    private fun textViews(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns the first TextView in the detail window whose text contains the given text, or null
     * if none is laid out.
     */
    private fun html(activity: CompleteMassDetailActivity, text: String) =
        textViews(activity.window.decorView).firstOrNull { it.text.contains(text) }

    @Test
    fun aDayOpensItsMassWithPrayersJumpsAndLiveReadingSize() {
        logInSubscriber(server)
        openApp()
        // Takes what openApp started off the queue, so the next lastStarted returns the day that
        // the list click opens.
        lastStarted()
        Robolectric.buildActivity(CompleteMassActivity::class.java).setup()
        val today = DateTime.now()
        // Waits up to ten seconds for the row labelled with today's full weekday-and-date text.
        compose.waitUntil(10_000) { compose.onAllNodesWithText(today.toString("EEEE, MMMM d")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(today.toString("EEEE, MMMM d")).performClick()
        compose.waitForIdle()
        // Built from the intent that the row click started.
        val detail = Robolectric.buildActivity(CompleteMassDetailActivity::class.java, lastStarted()).setup().get()
        compose.waitUntil(10_000) { html(detail, "Introductory Rites") != null }
        assertEquals(today.toString("MMMM d"), detail.title.toString())
        // the list is lazy: the second Mass of the day is not laid out until the jump row's READ takes the list there
        assertEquals(null, html(detail, "blessing and dismissal"))
        compose.onNodeWithText("READ").performClick()
        compose.waitUntil(10_000) { html(detail, "blessing and dismissal")?.isShown == true }
        // The prayer shown by default is Eucharistic Prayer I.
        assertEquals("Stand-in text: Eucharistic Prayer I.", html(detail, "Eucharistic Prayer")!!.text.toString().trim())

        // Choosing III swaps in that prayer's text.
        compose.onNodeWithText("III").performClick()
        compose.waitUntil(10_000) { html(detail, "Eucharistic Prayer III.") != null }

        shadowOf(detail).clickMenuItem(R.id.action_reading_options)
        dialogOf(detail, ReadingOptionsDialogFragment.FRAG_TAG_READING_OPTIONS).findViewById<View>(R.id.xlarge).performClick()
        compose.waitForIdle()
        val body = html(detail, "blessing and dismissal")!!
        // XLarge is expected as 26 times the display density. The wait is on the TextView found
        // before the change, so that same view must be resized in place.
        compose.waitUntil(5_000) { body.textSize == 26 * detail.resources.displayMetrics.density }
        assertTrue(!detail.isFinishing)
    }
}
