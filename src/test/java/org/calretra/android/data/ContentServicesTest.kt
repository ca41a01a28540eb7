/*
 * Runs the content interactors against a local server and checks what they store and return.
 * Joda's clock is shifted with DateTimeUtils to step over the update and cache time limits.
 * Connectivity is turned off through the shadow ConnectivityManager, and the server can be shut
 * down, to check which calls fail and which fall back to stored rows. The counts depend on the
 * server's fixed catalog.
 */
package org.calretra.android.data

import android.accounts.NetworkErrorException
import android.content.Context
import android.net.ConnectivityManager
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.calretra.android.data.interactor.GetCatholicMusic
import org.calretra.android.data.interactor.GetDailyMasses
import org.calretra.android.data.interactor.GetDailyReadingsWithAudio
import org.calretra.android.data.interactor.GetDigitalExclusiveCategories
import org.calretra.android.data.interactor.GetDigitalExclusives
import org.calretra.android.data.interactor.GetFeaturedDailyMass
import org.calretra.android.data.interactor.GetFeaturedDailyReadings
import org.calretra.android.data.interactor.GetFeaturedDigitalExclusives
import org.calretra.android.data.interactor.GetIssues
import org.calretra.android.data.interactor.LoginUser
import org.calretra.android.data.interactor.PreloadAppData
import org.calretra.android.io
import org.calretra.android.waitUntil
import org.joda.time.DateTime
import org.joda.time.DateTimeUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContentServicesTest : ServerTest() {
    private val minute = 60_000L
    /**
     * Reads Joda's clock, so it follows any offset set in the test.
     */
    private fun now() = DateTime.now().millis

    @Test
    fun preloadAppDataStoresReadingsResourcesAndDownloadsTheLatestIssue() {
        val preload = PreloadAppData(s.articleRepo(), s.issueRepo(), s.categoryRepo, s.dailyReadingRepo, s.downloadManager,
            s.subscriptionRepo, s.langUtil())
        // runBlocking waits for the whole preload before the database is checked.
        runBlocking { preload.execute() }

        assertEquals(22, io { s.db.dailyReadingDao().getDailyReadingsByDateRange(0, Long.MAX_VALUE, "en") }.size)
        // Counts at most 10 articles across categories 60 to 62 dated up to now.
        assertEquals(6, io { s.db.articleDao().getArticlesByCategories(listOf(60, 61, 62), "en", 10, now()) }.size)
        val latest = io { s.db.issueDao().getLatestIssue("en", now()) }
        assertEquals("303", latest.uuid)
        // The issue download keeps running after the preload returns. The row is read again on
        // each pass because the downloaded flag lives in the database.
        waitUntil(15_000) { io { s.db.issueDao().getLatestIssue("en", now()) }.downloaded }
        assertTrue(s.downloadManager.isIssueDownloaded(latest))
    }

    @Test
    fun dailyReadingsMassesAndMusicComeFromTheServer() {
        // the first update mark then predates the server's records, so the next update brings them all
        DateTimeUtils.setCurrentMillisOffset(-5 * minute)
        // The first update mark is stored while the clock is shifted back.
        assertEquals(7, io { GetFeaturedDailyReadings(s.dailyReadingRepo).execute() }.size)

        io { s.tokenRepo().refresh() }
        val withAudio = io { GetDailyReadingsWithAudio(s.dailyReadingRepo, s.dailyMassRepo).execute() }
        assertEquals(22, withAudio.size)
        // Each reading must be paired with the mass of its own date, and each mass must have two
        // audio files.
        assertTrue(withAudio.all { it.dailyMass?.date == it.dailyReading.date && it.dailyMass?.audio?.files?.size == 2 })
        // GetDailyMasses is built on GetDailyReadingsWithAudio, so it gets the same 22 days.
        assertEquals(22, io { GetDailyMasses(GetDailyReadingsWithAudio(s.dailyReadingRepo, s.dailyMassRepo)).execute() }.size)
        val today = io { GetFeaturedDailyMass(s.dailyMassRepo).execute() }!!
        // The featured mass is the one for today's local date.
        assertEquals(DateTime.now().toLocalDate(), today.date.toLocalDate())

        val music = io { GetCatholicMusic(s.catholicMusicRepo, s.langUtil())() }
        assertEquals("Catholic Music", music.title)
        assertEquals(listOf("cm1", "cm2", "cm3"), music.songs.map { it.id })
        assertTrue(music.songs.all { it.url.endsWith(".wav") && it.trackLength > 0 })

        // past the 20-minute marks the updates endpoints are asked, and they hold days outside the range
        DateTimeUtils.setCurrentMillisOffset(21 * minute)
        // Moving from -5 to +21 minutes puts each stored mark 26 minutes in the past.
        io { GetFeaturedDailyReadings(s.dailyReadingRepo).execute() }
        io { GetFeaturedDailyMass(s.dailyMassRepo).execute() }
        // 25 is the 22 days from the first load plus 3 more brought in by the updates.
        assertEquals(25, io { s.db.dailyReadingDao().getDailyReadingsByDateRange(0, Long.MAX_VALUE, "en") }.size)
        assertEquals(25, io { s.db.dailyMassDao().getDailyMassesByDateRange(0, Long.MAX_VALUE, "en") }.size)
    }

    @Test
    fun digitalExclusives() {
        val categories = io { GetDigitalExclusiveCategories(s.categoryRepo).execute() }
        assertEquals(listOf("Prayer at Home", "Lives of Service", "Questions of Faith"), categories.map { it.name })
        val exclusives = GetDigitalExclusives(s.articleRepo())
        assertEquals(listOf("r604", "r601"), io { exclusives.execute(60) }.map { it.uuid })
        assertEquals(listOf("r606", "r604", "r605", "r603", "r602", "r601"),
            io { exclusives.execute(GetDigitalExclusives.CATEGORY_ID_RECENT) }.map { it.uuid })
        assertEquals(4, io { GetFeaturedDigitalExclusives(s.articleRepo()).execute() }.size)
    }

    @Test
    fun offlineOrServerDownFailsUntilSomethingIsStored() {
        val connectivity = shadowOf(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        // The current network info is kept so it can be restored later.
        val network = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        // With no active network, each call fails with NetworkErrorException.
        connectivity.setActiveNetworkInfo(null)
        assertThrows(NetworkErrorException::class.java) { io { GetIssues(s.issueRepo()).execute() } }
        assertThrows(NetworkErrorException::class.java) { io { GetFeaturedDailyReadings(s.dailyReadingRepo).execute() } }
        assertThrows(NetworkErrorException::class.java) { io { GetDigitalExclusives(s.articleRepo()).execute(60) } }
        assertThrows(NetworkErrorException::class.java) { io { GetCatholicMusic(s.catholicMusicRepo, s.langUtil())() } }
        assertThrows(NetworkErrorException::class.java) { io { LoginUser(s.subscriptionRepo).execute("a@example.com", "pw") } }

        // once stored, issues are served offline
        connectivity.setActiveNetworkInfo(network)
        // Online, this call stores the issues; then it is run offline again.
        io { GetIssues(s.issueRepo()).execute() }
        connectivity.setActiveNetworkInfo(null)
        assertEquals(3, io { GetIssues(s.issueRepo()).execute() }.size)

        connectivity.setActiveNetworkInfo(network)
        // The network still reports as up, so requests are sent but fail, and an IOException comes
        // back.
        shutDownServer()
        assertThrows(IOException::class.java) { io { GetDigitalExclusiveCategories(s.categoryRepo).execute() } }
        // Refreshing the token also needs the server and fails the same way.
        assertThrows(IOException::class.java) { io { s.tokenRepo().refresh() } }
    }
}
