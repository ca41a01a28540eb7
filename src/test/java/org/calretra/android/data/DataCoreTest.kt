/*
 * Checks the data layer without a server: Room storage and queries, Moshi parsing of the server's
 * JSON, and the time-based update and cache marks. Rows are built from fixed midnight-UTC days so
 * range results can be compared exactly. Clock shifts are undone after each test.
 */
package org.calretra.android.data

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.squareup.moshi.JsonDataException
import org.calretra.android.data.entity.Article
import org.calretra.android.data.entity.Content
import org.calretra.android.data.entity.ContentItem
import org.calretra.android.data.entity.Cover
import org.calretra.android.data.entity.DailyMass
import org.calretra.android.data.entity.DailyReading
import org.calretra.android.data.entity.Issue
import org.calretra.android.data.entity.Meditation
import org.calretra.android.data.entity.WauPurchase
import org.calretra.android.di.AppModule
import org.calretra.android.io
import org.joda.time.DateTime
import org.joda.time.DateTimeUtils
import org.joda.time.DateTimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataCoreTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Undoes the offset set in updateMarksAndTtlEntriesExpire, so later tests read the system
     * clock.
     */
    @After
    fun resetClock() = DateTimeUtils.setCurrentMillisSystem()

    /**
     * Midnight UTC on day d of a fixed month, so the values do not depend on the machine's time
     * zone.
     */
    private fun day(d: Int) = DateTime(2026, 3, d, 0, 0, DateTimeZone.UTC)

    /**
     * Eleven cover URLs, one for each size key in the cover JSON below.
     */
    private val cover = Cover("a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k")

    @Test
    fun databaseStoresIssuesArticlesReadingsAndPurchases() {
        val db = AppModule.provideWauDb(context)
        val issue = Issue(Content("ios.zip", "android.zip"), cover, day(1), "March", "Lent", null, "line", "#000000", "issue-1")
        io { db.issueDao().insert(issue) }
        awaitSeededDb(db)

        val article = Article("Ann", "<p>Body</p>", null, "Title", "Sub", null, null, Article.CATEGORY_ID_INSIDE_THIS_ISSUE,
            null, day(2), "7", false, source = "issue-1")
        // the join keeps the issue's articles in seeded categories, in the categories' order
        io { db.articleDao().insertAll(listOf(article, article.copy(uuid = "8", source = "issue-2"),
            article.copy(uuid = "9", categoryId = Article.CATEGORY_ID_PUBLISHER_LETTER), article.copy(uuid = "10", categoryId = 99))) }
        val inIssue = io { db.articleDao().getIssueArticles("issue-1", "en", 10) }
        assertEquals(listOf("9", "7"), inIssue.map { it.uuid })
        // The latest issue as of day 5 is issue-1, since its date is day 1.
        assertEquals(issue.uuid, io { db.issueDao().getLatestIssue("en", day(5).millis) }.uuid)

        io { db.dailyReadingDao().insertAll((1..4).map { DailyReading(day(it), "T$it", "v", Meditation("q", "m", null), null) }) }
        val readings = io { db.dailyReadingDao().getDailyReadingsByDateRange(day(1).millis, day(4).millis, "en") }
        // A range from day 1 to day 4 returns only days 2 and 3, so both ends are left out.
        assertEquals(listOf(day(2), day(3)).map { it.millis }, readings.map { it.date.millis })

        io { db.wauPurchaseDao().insert(WauPurchase("order", null, null, "monthly", 1L, true, 2L)) }
        assertEquals("order", io { db.wauPurchaseDao().getWauPurchase("monthly") }?.orderId)
        // Purchases are looked up by the plan string; one that was never stored gives null.
        assertNull(io { db.wauPurchaseDao().getWauPurchase("annual") })
    }

    @Test
    fun moshiParsesTheServersJson() {
        val moshi = AppModule.provideMoshi()
        val issue = moshi.adapter(Issue::class.java).fromJson(
            """{"content":{"ios":"i","android":"a"},"cover":{"100x153":"a","130x200":"b","136x209":"c","200x308":"d",
            "204x313":"e","260x400":"f","272x417":"g","400x615":"h","408x626":"i","768x1179":"j","1613x2475":"k"},
            "date":"1772323200","name":"March","title":"Lent","subtitle":null,"cover_line":"l","background_color":"#fff","wau_uuid":"u1"}""")!!
        // Dates are strings of epoch seconds, so 1772323200 s is day 1 at midnight UTC.
        assertEquals(DateTime(2026, 3, 1, 0, 0, DateTimeZone.UTC), issue.date)

        val article = moshi.adapter(Article::class.java).fromJson(
            """{"body":"b","title":"t","subtitle":"s","category_id":33,"date":"60","wau_uuid":"9","locked":"true","source":"u1"}""")!!
        // "60" seconds becomes 60_000 ms.
        assertEquals(60_000L, article.date.millis)
        // The string "true" is read as the Boolean true.
        assertTrue(article.locked)

        val reading = moshi.adapter(DailyReading::class.java).fromJson(
            """{"date":"120","title":"T","verse":"V","meditation":{"quote":"q","text":"m"},"mass_reading":{"body_html":"<p>r</p>"}}""")!!
        // mass_reading.body_html is mapped to massReading.bodyHtml.
        assertEquals("<p>r</p>", reading.massReading?.bodyHtml)

        // daily masses carry numeric dates and html content given either as a string or as a list of strings
        val mass = moshi.adapter(DailyMass::class.java).fromJson(
            """{"date":180,"content":[{"type":"html","content":["a","b"]},{"type":"html","content":"c"}]}""")!!
        // Mass dates are JSON numbers but are still seconds: 180 becomes 180_000 ms.
        assertEquals(180_000L, mass.date.millis)
        // List content is joined with newlines, so ["a","b"] becomes "a\nb", while string content
        // stays as it is.
        assertEquals(listOf("a\nb", "c"), mass.content!!.map { (it as ContentItem.Html).content })

        // A null wau_uuid makes the Article adapter throw.
        assertThrows(JsonDataException::class.java) {
            moshi.adapter(Article::class.java).fromJson(
                """{"body":"b","title":"t","subtitle":"s","category_id":33,"date":"60","wau_uuid":null,"locked":"true"}""")
        }
    }

    @Test
    fun updateMarksAndTtlEntriesExpire() {
        val updateStore = AppModule.providesUpdateStore(AppModule.providesKeyValueStore(context))
        // A mark that was never set counts as expired.
        assertTrue(updateStore.isDailyReadingExpired(60))
        updateStore.updatedDailyReading()
        assertFalse(updateStore.isDailyReadingExpired(60))

        val ttlStore = AppModule.providesTtlStore(context)
        val url = "https://en.service.example/1.2/issues/issue_list?count=5"
        // Entries are keyed by the full URL string; one that was never stored is expired.
        assertTrue(ttlStore.isExpired(url, 5))
        ttlStore.store(url)
        assertFalse(ttlStore.isExpired(url, 5))
        DateTimeUtils.setCurrentMillisOffset(7 * 60_000L)
        // With the clock seven minutes ahead, the limit of 5 counts as passed.
        assertTrue(ttlStore.isExpired(url, 5))
    }
}
