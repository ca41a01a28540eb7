package org.calretra.android.view.player

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import java.util.Locale

import org.calretra.android.R
import org.calretra.android.player.PlaybackState
import org.calretra.android.view.dailyreadings.player.mockListItems
import org.calretra.android.view.theming.dateListSubtitle
import org.calretra.android.view.theming.errorButton
import org.calretra.android.view.theming.fullPlayerErrorTitle
import org.calretra.android.view.theming.keyColorMedium
import org.calretra.android.view.theming.pageSubtitle
import org.calretra.android.view.theming.pageTitle
import org.calretra.android.view.theming.topBar
import org.calretra.android.view.theming.trackListBg

// ── Preview data ────────────────────────────────────────────────────

private val previewSong = MusicPlayerListItem.Song(
    trackId = "0",
    title = "Mass Reading",
    readingLabel = null,
    isActive = false,
    trackLengthLabel = "04:23",
    trackIcon = ListItemPlaybackIcon.PlayIcon,
    bibleRef = "",
    audioUrl = null,
)

private val previewState = PlayerState(
    title = "Wednesday, February 21",
    subtitle = "Saint Peter Damian, Bishop and Doctor of the Church (Optional Memorial)",
    listItems = mockListItems,
    playbackState = PlaybackState.Idle,
    playbackProgressRatio = 0f,
    elapsedTimeLabel = "01:12",
    totalTimeLabel = "03:09",
    mediaItemPosition = 0L,
    shouldAutoPlayWhenReady = false,
    shouldRepeatPlaylist = true,
    buttonConfig = ButtonConfig.DailyReadings,
    "",
    false,
    false,
    false,
    false,
    false,
    true,
    true,
)

@Composable
fun ExpandedPlayer(
    showCollapseButton: Boolean,
    state: PlayerState,
    onAction: (PlayerAction) -> Unit,
) {
    // Pointer offsets are in pixels, so both positions and the threshold below are raw pixels, not
    // dp.
    var dragStartY by remember { mutableFloatStateOf(0f) }
    var dragCurrentY by remember { mutableFloatStateOf(0f) }
    // Only a net downward drag past this toggles. From y=200 to y=380 gives 180 > 150 and fires,
    // while any upward drag gives a negative difference and never fires.
    val draggingThresholdY = 150f

    // Key Unit keeps one gesture detector alive across recompositions. The positions live in
    // remembered float states, so they survive those recompositions.
    Box(
        modifier = Modifier.fillMaxSize()
            .pointerInput(Unit) {
                // onDragStart overwrites both positions, so values left by an interrupted drag
                // never carry into the next one. Only the vertical part of each drag delta is
                // summed, so sideways movement is ignored.
                detectDragGestures(
                    onDragStart = { offset ->
                        dragStartY = offset.y
                        dragCurrentY = offset.y
                    },
                    onDragEnd = {
                        if (dragCurrentY - dragStartY > draggingThresholdY) {
                            // This fires whether or not the collapse button is shown, so the swipe
                            // works in both layouts.
                            onAction(PlayerAction.ToggleExpanded)
                        }
                        dragStartY = 0f
                        dragCurrentY = 0f
                    },
                    onDrag = { _, dragAmount ->
                        dragCurrentY += dragAmount.y
                    }
                )
            }
    ) {
        Column(modifier = Modifier.fillMaxSize().background(MaterialTheme.colors.topBar)) {

            // ── Top bar (collapse button) ───────────────────────────────────
            if (showCollapseButton) {
                // The status bar inset is added only with the collapse button. Otherwise the title
                // starts at the very top of this layout.
                Spacer(modifier = Modifier.windowInsetsTopHeight(WindowInsets.systemBars))
                Box(
                    modifier = Modifier.fillMaxWidth().height(64.dp).clickable { onAction(PlayerAction.ToggleExpanded) },
                    contentAlignment = Alignment.CenterStart
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_down_arrow),
                        contentDescription = null,
                        modifier = Modifier.padding(start = 16.dp),
                    )
                }
            }

            // ── Title + Subtitle ─────────────────────────────────────────────
            Text(
                text = state.title,
                style = MaterialTheme.typography.pageTitle,
                color = Color.White,
                modifier = Modifier.padding(start = 24.dp, end = 24.dp, top = 16.dp),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            Text(
                text = state.subtitle,
                style = MaterialTheme.typography.pageSubtitle,
                color = Color.White,
                modifier = Modifier.padding(start = 24.dp, end = 24.dp, top = 8.dp, bottom = 24.dp),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )

            // ── Track list, loading or error state ───────────────────────────
            when {
                // Error is checked before loading, so an error state wins even while loadingTracks
                // is still true. The list shows only when neither is set.
                state.isError -> {
                    // weight(1f) gives this area all height left over, which keeps the controls
                    // pinned to the bottom.
                    Box(
                        modifier = Modifier.background(MaterialTheme.colors.trackListBg).fillMaxWidth().weight(1f),
                        contentAlignment = Alignment.Center,
                    ) {
                        Column(
                            modifier = Modifier.width(295.dp),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Text(
                                text = stringResource(R.string.error_message_primary),
                                style = MaterialTheme.typography.fullPlayerErrorTitle,
                                color = Color.White,
                            )
                            Text(
                                text = stringResource(R.string.error_message_secondary),
                                style = MaterialTheme.typography.dateListSubtitle,
                                color = Color.White,
                                modifier = Modifier.padding(top = 10.dp),
                            )
                            // The outer padding comes before background, so the 77dp/45dp margin
                            // stays uncoloured. The 8dp vertical padding lies inside the coloured
                            // area.
                            Box(
                                modifier = Modifier
                                    .padding(horizontal = 77.dp, vertical = 45.dp)
                                    .background(MaterialTheme.colors.keyColorMedium)
                                    .fillMaxWidth()
                                    .clip(RoundedCornerShape(2.dp))
                                    .padding(vertical = 8.dp)
                                    .clickable {
                                        onAction(PlayerAction.ReloadData)
                                    },
                                contentAlignment = Alignment.Center,
                            ) {
                                // Locale.ROOT makes the uppercase result independent of the device
                                // locale, where rules such as Turkish dotted i would change the
                                // letters.
                                Text(
                                    stringResource(id = R.string.try_again).uppercase(Locale.ROOT),
                                    style = MaterialTheme.typography.errorButton,
                                    color = Color.White,
                                )
                            }
                        }
                    }
                }
                state.loadingTracks -> {
                    Box(
                        modifier = Modifier.background(MaterialTheme.colors.trackListBg).fillMaxWidth()
                            .weight(1f),
                        contentAlignment = Alignment.Center,
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(40.dp),
                            color = Color.White,
                        )
                    }
                }
                else -> {
                    // Same weight as the error and loading boxes, so switching states doesn't move
                    // the controls.
                    ExpandedPlayerList(
                        modifier = Modifier.weight(1f),
                        items = state.listItems,
                        onAction = onAction,
                    )
                }
            }

            // ── Controls ─────────────────────────────────────────────────────
            ExpandedPlayerControls(state = state, onAction = onAction)

            // This keeps the controls above the navigation bar.
            Spacer(modifier = Modifier.windowInsetsBottomHeight(WindowInsets.systemBars))
        }

        // As the later child of the Box, the alert draws over the column. It is anchored 197dp up
        // from the bottom edge.
        AnimatedVisibility(
            visible = state.volumeAlertVisible,
            modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 197.dp),
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            VolumeAlert(onDismiss = { onAction(PlayerAction.DismissVolumeAlert) })
        }
    }
}
