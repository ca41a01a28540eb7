/*
 * Drives the Catholic Music screen and the daily-reading player end to end under Robolectric, with
 * a subscriber logged in against the test's server. Each test builds its activity directly, reads
 * the state of its view model through ViewModelProvider, and sends PlayerAction values or clicks
 * nodes through the compose rule. Because playback runs on its own thread, each step is awaited
 * with playUntil rather than asserted at once. The third test opens both screens in turn, since
 * they share one player.
 */
package org.calretra.android.view

import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.lifecycle.ViewModelProvider
import java.util.concurrent.TimeUnit
import org.calretra.android.R
import org.calretra.android.logInSubscriber
import org.calretra.android.openApp
import org.calretra.android.player.PlaybackState
import org.calretra.android.view.catholicmusic.CatholicMusicActivity
import org.calretra.android.view.catholicmusic.CatholicMusicViewModel
import org.calretra.android.view.dailyreadings.DailyReadingDetailActivity
import org.calretra.android.view.dailyreadings.player.DailyReadingsPlayerViewModel
import org.calretra.android.view.player.ListItemPlaybackIcon
import org.calretra.android.view.player.MusicPlayerListItem
import org.calretra.android.view.player.PlayerAction
import org.calretra.android.view.player.PlayerState
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper

/**
 * Loads the application lazily and swaps in the TimedAudioTrack shadow so audio output runs on
 * Robolectric's clock.
 */
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [TimedAudioTrack::class])
@RunWith(RobolectricTestRunner::class)
class PlayerJobsTest : StandInScreenTest() {
    /**
     * An empty compose rule launches nothing itself; it finds the compose content of activities
     * the tests build with Robolectric.buildActivity.
     */
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    /**
     * Keeps only Song entries, so an index into the result is a song's position, not a position in
     * listItems.
     */
    private fun PlayerState.songs() = listItems.filterIsInstance<MusicPlayerListItem.Song>()

    /**
     * Null when no song is flagged loaded or more than one is, so a wait on a title only ends when
     * exactly that song is loaded.
     */
    private fun PlayerState.loaded() = songs().singleOrNull { it.isLoadedInPlayer }?.title

    /**
     * Runs the app's clocks on until [done]: the player's own thread and the audio output follow the
     * main looper's clock, and under the compose rule the view models' main dispatcher follows its clock.
     */
    private fun playUntil(timeoutMs: Long = 15_000, done: () -> Boolean) {
        // Timed by the wall clock, since the faked clocks only move when this loop moves them.
        val deadline = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            // Checked before each round, so a wait whose condition never holds fails rather than
            // hanging.
            assertTrue("timed out waiting", System.currentTimeMillis() < deadline)
            // Each round moves the looper and compose clocks 10 ms and sleeps 10 ms so the
            // player's thread can run; the default 15 000 ms therefore allows at most about 1 500
            // rounds.
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
            compose.mainClock.advanceTimeBy(10)
            Thread.sleep(10)
        }
    }

    @Test
    fun catholicMusicPlaysTheStandInsSongsSkipsShufflesAndRepeats() {
        logInSubscriber(server)
        openApp()
        val music = Robolectric.buildActivity(CatholicMusicActivity::class.java, CatholicMusicActivity.createIntent(app, true)).setup().get()
        val model = ViewModelProvider(music)[CatholicMusicViewModel::class.java]
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Evening Chant").fetchSemanticsNodes().isNotEmpty() }
        // Fixes the song order that the index 1 below relies on.
        assertEquals(listOf("Morning Hymn", "Evening Chant", "Quiet Instrumental"), model.state.value.songs().map { it.title })
        assertEquals("Catholic Music", model.state.value.title)

        compose.onNodeWithText("Evening Chant").performClick()
        // Both conditions are needed, since the song can be loaded before playback starts.
        playUntil { model.state.value.playbackState == PlaybackState.Playing && model.state.value.loaded() == "Evening Chant" }
        assertEquals(ListItemPlaybackIcon.PlayingAnimation, model.state.value.songs()[1].playbackIcon)

        model.onAction(PlayerAction.SkipTrack)
        playUntil { model.state.value.loaded() == "Quiet Instrumental" }
        // Quiet Instrumental is the last of the three songs, so there is no next track but there
        // is a previous one.
        assertTrue(!model.state.value.hasNextTrack && model.state.value.hasPreviousTrack)
        model.onAction(PlayerAction.PreviousTrack)
        playUntil { model.state.value.playbackState == PlaybackState.Playing && model.state.value.loaded() == "Evening Chant" }
        model.onAction(PlayerAction.PlayPauseClicked)
        // Play/pause while playing pauses, which the state reports as Idle.
        playUntil { model.state.value.playbackState == PlaybackState.Idle }

        model.onAction(PlayerAction.ToggleShuffle)
        model.onAction(PlayerAction.ToggleRepeat)
        // Both toggles are sent before waiting, and the wait needs both flags set.
        playUntil { model.state.value.shuffleEnabled && model.state.value.repeatEnabled }
    }

    @Test
    fun theDaysReadingAudioPlaysInTheMiniPlayerAndExpandsToTheFullPlayer() {
        logInSubscriber(server)
        openApp()
        // Fixing the hour at 10:00 keeps the chosen day the same, and the title is checked against
        // the Joda pattern "EEEE, MMMM d".
        val today = DateTime.now().withTime(10, 0, 0, 0)
        val detail = Robolectric.buildActivity(DailyReadingDetailActivity::class.java,
            DailyReadingDetailActivity.createIntent(app, today.millis)).setup().get()
        val model = ViewModelProvider(detail)[DailyReadingsPlayerViewModel::class.java]
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Readings of the Day").fetchSemanticsNodes().isNotEmpty() }
        assertEquals(listOf("Readings of the Day", "Meditation"), model.state.value.songs().map { it.title })
        assertEquals(today.toString("EEEE, MMMM d"), model.state.value.title)
        // 02:04 is 124 seconds, the total the seek below is measured against.
        compose.onNodeWithText("00:00 / 02:04").assertExists()

        // play is off while the player loads the day's audio; the device's volume is 0 here, so
        // play shows the volume alert, and plays all the same
        playUntil { model.state.value.playbackState == PlaybackState.Idle }
        model.onAction(PlayerAction.PlayPauseClicked)
        playUntil { model.state.value.playbackState == PlaybackState.Playing }
        assertEquals("Readings of the Day", model.state.value.loaded())
        assertTrue(model.state.value.volumeAlertVisible)
        // The alert's button dismisses it; the wait below confirms the flag clears.
        compose.onNodeWithText(detail.getString(R.string.volume_too_low_button)).performClick()
        playUntil { !model.state.value.volumeAlertVisible }
        model.onAction(PlayerAction.PlayPauseClicked)
        playUntil { model.state.value.playbackState == PlaybackState.Idle }

        // A fraction of 0.5 of 124 seconds is 62 seconds, shown as "01:02".
        model.onAction(PlayerAction.SeekTo(0.5f, true))
        playUntil { model.state.value.progressText == "01:02" }
        model.onAction(PlayerAction.SkipTrack)
        // collapsedTitle is what the mini player shows, so the skip is checked without expanding.
        playUntil { model.state.value.collapsedTitle == "Meditation" }

        // Searches the unmerged tree so the title's own text node takes the click.
        compose.onNodeWithText("Meditation", useUnmergedTree = true).performClick()
        playUntil { model.state.value.isExpanded }
        lastStarted()
        // Scrolls the first scrollable container until the button is composed, so the click below
        // can find it.
        compose.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText("More Catholic Music"))
        compose.onNodeWithText("More Catholic Music").performClick()
        // Passes only once the most recent started intent targets the music activity.
        playUntil { lastStarted()?.component?.className == CatholicMusicActivity::class.java.name }
    }

    @Test
    fun theDaysReadingPlaysAfterTheCatholicMusicScreenCloses() {
        logInSubscriber(server)
        openApp()
        val detail = Robolectric.buildActivity(DailyReadingDetailActivity::class.java,
            DailyReadingDetailActivity.createIntent(app, DateTime.now().withTime(10, 0, 0, 0).millis)).setup().get()
        val model = ViewModelProvider(detail)[DailyReadingsPlayerViewModel::class.java]
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Readings of the Day").fetchSemanticsNodes().isNotEmpty() }

        // More Catholic Music on the reading's player, before its audio has loaded; the music
        // screen loads its songs into the shared player, which stops and empties when it closes
        model.onAction(PlayerAction.CatholicMusicButtonClicked)
        // Built while the reading's activity stays open, so both screens use the same player.
        val music = Robolectric.buildActivity(CatholicMusicActivity::class.java, CatholicMusicActivity.createIntent(app, true)).setup()
        val musicModel = ViewModelProvider(music.get())[CatholicMusicViewModel::class.java]
        // Waiting until the songs are listed ensures the music screen has loaded them before it
        // closes.
        playUntil { musicModel.state.value.songs().isNotEmpty() }
        // Runs the lifecycle in order through destroy, so the music screen fully closes.
        music.pause().stop().destroy()

        model.onAction(PlayerAction.PlayPauseClicked)
        playUntil { model.state.value.playbackState == PlaybackState.Playing }
        // Shows the reading is loaded again into the player the music screen emptied.
        assertEquals("Readings of the Day", model.state.value.loaded())
    }
}
