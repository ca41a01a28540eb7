package org.calretra.android.view

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.calretra.android.R
import org.calretra.android.data.repo.WebRepo.WebPageType
import org.calretra.android.logInSubscriber
import org.calretra.android.view.oom.OomActivity
import org.calretra.android.view.oom.OomsActivity
import org.calretra.android.view.readingoptions.ReadingOptionsDialogFragment
import org.calretra.android.view.web.WebActivity
import org.calretra.android.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The app is created only when the first activity is built, which happens after the standIn rule
 * has started the server.
 */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class WebAndOomJobsTest : StandInScreenTest() {

    // 7. Web pages

    @Test
    fun eachPageLoadsItsAddressAndArchivesTellANonSubscriberApart() {
        // Each page type is paired with the address it should load and the string resource its
        // title should show; with nobody logged in, the archive carries subscriber=0.
        val pages = mapOf(
            WebPageType.ISSUES_ARCHIVE to ("https://en.service.example/archive/issues?subscriber=0" to R.string.issues),
            WebPageType.FAQ to ("https://en.service.example/faq" to R.string.faq),
            WebPageType.PRIVACY_POLICY to ("https://en.service.example/privacy-policy" to R.string.privacy_policy),
            WebPageType.CREDITS to ("https://en.service.example/credits" to R.string.credits))
        for ((type, page) in pages) {
            // openWeb answers the activity together with the address it loaded.
            val (web, loaded) = openWeb(WebActivity.createIntent(app, type))
            assertEquals(page.first, loaded)
            assertEquals(web.getString(page.second), web.title.toString())
        }
    }

    @Test
    fun aSubscriberOpensTheArchiveWithTheSubscriberFlag() {
        logInSubscriber(server)
        assertEquals("https://en.service.example/archive/daily-readings?subscriber=1", openWeb(WebActivity.createIntent(app, WebPageType.DAILY_READINGS_ARCHIVE)).second)
    }

    // 13. Order of Mass

    private fun webViewIn(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webViewIn(group.getChildAt(it)) } }

    @Test
    fun theListOpensASectionAsHtmlAtTheReadingSize() {
        val ooms = Robolectric.buildActivity(OomsActivity::class.java).setup().get()
        val list = ooms.findViewById<RecyclerView>(R.id.oomList)
        // The list fills in from the server asynchronously, so the test waits until all four
        // section rows are laid out before picking one.
        waitUntil { list.childCount == 4 }
        val christmas = list.getChildAt(1)
        assertEquals("Christmas Season", christmas.findViewById<TextView>(R.id.name).text.toString())
        christmas.performClick()
        // Clicking the row only records the intent; lastStarted takes it, and the OomActivity is
        // then built from it here.
        val controller = Robolectric.buildActivity(OomActivity::class.java, lastStarted()).setup()
        var page = webViewIn(controller.get().window.decorView)!!
        // The HTML is loaded after setup, so the test waits until the shadow has recorded a
        // loadDataWithBaseURL call.
        waitUntil { shadowOf(page).lastLoadDataWithBaseURL != null }
        val html = shadowOf(page).lastLoadDataWithBaseURL.data
        assertTrue(html.contains("<div class=\"header\">Introductory Rites</div>"))
        assertTrue(html.contains("In the Christmas season"))
        assertTrue(html.startsWith("<!DOCTYPE html>"))
        // At the default reading size, the page's textZoom is 125.
        assertEquals(125, page.settings.textZoom)

        // a larger size from the reading options redraws the page
        shadowOf(controller.get()).clickMenuItem(R.id.action_reading_options)
        dialogOf(controller.get(), ReadingOptionsDialogFragment.FRAG_TAG_READING_OPTIONS).findViewById<View>(R.id.large).performClick()
        // The WebView is looked up again rather than reused from the old reference, so the check
        // reads whatever WebView the layout holds after the redraw.
        waitUntil { webViewIn(controller.get().window.decorView)!!.settings.textZoom == 150 }
        page = webViewIn(controller.get().window.decorView)!!
        assertTrue(shadowOf(page).lastLoadDataWithBaseURL.data.contains("In the Christmas season"))
    }
}
