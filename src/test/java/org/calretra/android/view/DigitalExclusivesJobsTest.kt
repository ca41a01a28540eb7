/*
 * Checks the digital exclusives screen: its list of recent articles and the category spinner that
 * narrows it. It also checks that the reader pages through whichever list was open and that the
 * archive menu item opens a web page of the archive type. Rows are clicked through the rows
 * helper, and the readers they start are built from the started intents.
 */
package org.calretra.android.view

import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.calretra.android.R
import org.calretra.android.data.repo.WebRepo.WebPageType
import org.calretra.android.view.article.ArticleActivity
import org.calretra.android.view.digitalexclusives.DigitalExclusivesActivity
import org.calretra.android.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** A phone tall enough for the longest list. */
@Config(qualifiers = "w360dp-h800dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class DigitalExclusivesJobsTest : StandInScreenTest() {

    /** Opens the reader the row at [index] starts. */
    private fun read(screen: DigitalExclusivesActivity, list: RecyclerView, index: Int): ArticleActivity {
        // Clicks the row and builds the reader from the intent it started; nextStartedActivity
        // also removes that intent from the queue.
        rows(list)[index].performClick()
        val started = shadowOf(screen).nextStartedActivity
        return Robolectric.buildActivity(ArticleActivity::class.java, started).setup().get()
    }

    @Test
    fun categoriesChangeTheListAndTheReaderPagesThroughTheChosenOne() {
        val screen = Robolectric.buildActivity(DigitalExclusivesActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.articleList)
        // The recent articles, in the order the list must show them.
        val recent = listOf("What Is a Novena?", "Grace Before Meals, Slowly", "Visiting Hours", "Why Light a Candle?",
            "The Baker Who Fed a Street", "A Corner for Quiet")
        waitUntil { titles(list) == recent }

        val spinner = screen.findViewById<Spinner>(R.id.spinnerToolbar)
        // The spinner's first entry is the screen's own title string, followed by three
        // categories.
        assertEquals(listOf(screen.getString(R.string.digital_exclusives), "Prayer at Home", "Lives of Service", "Questions of Faith"),
            (0 until spinner.count).map { spinner.adapter.getView(it, null, spinner).findViewById<TextView>(R.id.itemName).text.toString() })

        // the recent ones, read from the second on
        val reader = read(screen, list, 1)
        assertEquals("Grace Before Meals, Slowly", shownPage(reader).title)
        // Swiping forward moves to the next recent article.
        swipe(reader, 1)
        assertEquals("Visiting Hours", shownPage(reader).title)

        // Index 3 is Questions of Faith, which narrows the list to two articles.
        spinner.setSelection(3)
        waitUntil { titles(list) == listOf("What Is a Novena?", "Why Light a Candle?") }
        val inCategory = read(screen, list, 1)
        // A reader opened from a category takes the category name as its screen title.
        assertEquals("Questions of Faith", inCategory.title.toString())
        assertEquals("Why Light a Candle?", shownPage(inCategory).title)
        // Paging back stays inside the category, so the previous page is its other article.
        swipe(inCategory, -1)
        assertEquals("What Is a Novena?", shownPage(inCategory).title)

        shadowOf(screen).clickMenuItem(R.id.action_archives)
        // The archive item starts a web screen whose webPageType extra is the digital exclusives
        // archive.
        assertEquals(WebPageType.DIGITAL_EXCLUSIVES_ARCHIVE, shadowOf(screen).nextStartedActivity.getSerializableExtra("extra: webPageType"))
    }
}
