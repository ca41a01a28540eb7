/*
 * Shows a daily-readings audio player as a bar pinned to the bottom of a box, with a full expanded
 * player that slides up over it while state.isExpanded is true. DailyReadingsPlayer collects
 * PlayerState from the view model and passes it down, and every tap, button press or upward swipe
 * goes back as a PlayerAction through model::onAction, so the view model owns every state change.
 * One-off events from the model are handed to launchCatholicMusic on the current context. The
 * collapsed bar chooses its leading icon and texts from isError first, then playbackState, and the
 * previews copy one fixed sample state to show each case.
 */
package org.calretra.android.view.dailyreadings.player

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.calretra.android.R
import org.calretra.android.player.PlaybackState
import org.calretra.android.view.player.ButtonConfig
import org.calretra.android.view.player.ExpandedPlayer
import org.calretra.android.view.player.ListItemPlaybackIcon
import org.calretra.android.view.player.MusicPlayerListItem
import org.calretra.android.view.player.MusicPlayerListItem.MoreMusicButton
import org.calretra.android.view.player.MusicPlayerListItem.Song
import org.calretra.android.view.player.PlayerAction
import org.calretra.android.view.player.PlayerState
import org.calretra.android.view.player.VolumeAlert
import org.calretra.android.view.theming.lightBlue
import org.calretra.android.view.theming.playerTime
import org.calretra.android.view.theming.playerTitle
import org.calretra.android.view.theming.topBar

/**
 * Sample list used only by previewState: six songs and a trailing MoreMusicButton, with only the
 * first marked as loaded and showing the playing animation; the long title on id 5 exercises
 * single-line ellipsizing, and the trailing null is bound by position.
 */
val mockListItems: List<MusicPlayerListItem> = listOf(
    Song(
        id = "0",
        title = "Mass Reading 1",
        subtitle = null,
        isLoadedInPlayer = true, songLength = "04:23", playbackIcon = ListItemPlaybackIcon.PlayingAnimation,
        url = "",
        null
    ),
    Song(
        id = "1",
        title = "Mass Reading 2",
        subtitle = null,
        isLoadedInPlayer = false, songLength = "04:23", playbackIcon = ListItemPlaybackIcon.PlayIcon,
        url = "",
        null
    ),
    Song(
        id = "2",
        title = "Mass Reading 3",
        subtitle = null,
        isLoadedInPlayer = false, songLength = "04:23", playbackIcon = ListItemPlaybackIcon.PlayIcon,
        url = "",
        null
    ),
    Song(
        id = "3",
        title = "Mass Reading 4",
        subtitle = null,
        isLoadedInPlayer = false, songLength = "04:23", playbackIcon = ListItemPlaybackIcon.PlayIcon,
        url = "",
        null
    ),
    Song(
        id = "4",
        title = "Meditation",
        subtitle = "Mark 9:15-29",
        isLoadedInPlayer = false, songLength = "01:23", playbackIcon = ListItemPlaybackIcon.PlayIcon,
        url = "",
        null
    ),
    Song(
        id = "5",
        title = "Jesus My Lord How Many Characters Can We Fit On this Title",
        subtitle = "Vigil Project Music",
        isLoadedInPlayer = false, songLength = "01:23", playbackIcon = ListItemPlaybackIcon.PlayIcon,
        url = "",
        null
    ),
    MoreMusicButton
)

/**
 * Baseline preview state with Idle playback and zero progress; the unnamed booleans after
 * collapsedTitle are bound by their position in PlayerState's constructor, so reordering those
 * parameters silently changes what they set here.
 */
val previewState = PlayerState(
    title = "Wednesday, February 21",
    subtitle = "Saint Peter Damian, Bishop and Doctor of the Church (Optional " +
            "Memorial)",
    listItems = mockListItems,
    playbackState = PlaybackState.Idle,
    playbackProgress = 0F,
    progressText = "01:12",
    durationText = "03:09",
    durationValue = 0,
    volumeAlertVisible = false,
    isExpanded = false,
    buttonConfig = ButtonConfig.DailyReadings,
    collapsedTitle = "Meditation",
    false,
    false,
    false,
    isError = false,
    false,
    true,
    true
)

/**
 * The default viewModel() comes from the nearest ViewModelStoreOwner, so the same model, and its
 * state, outlives recompositions of this function.
 */
@Composable
fun DailyReadingsPlayer(
    model: DailyReadingsPlayerViewModel = viewModel()
) {
    // Each new PlayerState emitted by the model triggers a recomposition with the fresh value.
    val state by model.state.collectAsState()
    val context = LocalContext.current
    // Keyed on Unit, the effect starts once per entry into composition, and launchIn(this) ties
    // the collection to the effect's scope so it is cancelled when the player leaves; the context
    // used is the one captured when the effect started.
    LaunchedEffect(Unit) { model.events.onEach { context.launchCatholicMusic(it) }.launchIn(this) }
    // Passing only state and a method reference keeps the content free of the view model, which is
    // what lets the previews feed it fixed states with a no-op handler.
    DailyReadingsPlayerContent(state = state, onAction = model::onAction)
}

@Composable
private fun DailyReadingsPlayerContent(
    state: PlayerState,
    onAction: (PlayerAction) -> Unit
) {
    // Box draws children in order, so the expanded player, added second, is drawn over the
    // collapsed bar rather than beside it.
    Box(Modifier) {
        CollapsedPlayer(
            state = state,
            onAction = onAction,
            modifier = Modifier.align(Alignment.BottomCenter)
        )

        // The offset lambdas receive the panel's full height, so a panel 800px high starts at
        // y=800 and slides to 0 on enter, and goes back to 800 on exit.
        AnimatedVisibility(
            visible = state.isExpanded,
            enter = slideInVertically(initialOffsetY = { it }),
            exit = slideOutVertically(targetOffsetY = { it })
        ) {
            // Gets the same state and handler as the collapsed bar, so both views reflect one
            // playback state.
            ExpandedPlayer(
                showCollapseButton = true,
                state = state,
                onAction = onAction
            )
        }
    }
}

@Composable

private fun CollapsedPlayer(
    state: PlayerState,
    onAction: (PlayerAction) -> Unit,
    modifier: Modifier = Modifier
) {

    // Drag positions kept across the gesture callbacks; remember keeps them through recompositions
    // that happen mid-drag.
    var startY by remember { mutableFloatStateOf(0f) }
    var currentY by remember { mutableFloatStateOf(0f) }

    // An upward swipe of more than 150px expands the player
    val handler = remember(onAction) {
        PointerInputEventHandler {
            // onDragStart sets both values to the touch y, onDrag adds each vertical delta, and
            // onDragEnd compares the net movement. For example, starting at 400 with deltas -100
            // and -80 gives currentY 220 and a difference of -180, which expands; a net -120 or
            // any downward drag does nothing.
            detectDragGestures(
                onDragStart = { offset ->
                    startY = offset.y
                    currentY = offset.y
                },
                onDragEnd = {
                    if (currentY - startY < -150f) {
                        // The same action as tapping the row, so the swipe toggles; from the
                        // collapsed bar this means expanding.
                        onAction(PlayerAction.ToggleExpanded)
                    }
                    startY = 0f
                    currentY = 0f
                },
                onDrag = { change, offset ->
                    currentY += offset.y
                }
            )
        }
    }

    // The gesture handler covers the whole column, including the volume alert while it is shown.
    Column(
        modifier = modifier.pointerInput(Unit, handler)
    ) {

        // The alert fades in above the bar, and the 64dp spacer keeps a gap between it and the
        // bar.
        AnimatedVisibility(
            visible = state.volumeAlertVisible,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Column {
                VolumeAlert(
                    onDismiss = {
                        onAction(PlayerAction.DismissVolumeAlert)
                    }
                )
                Spacer(Modifier.height(64.dp))
            }
        }

        // The topBar background wraps only the control row and the progress line, not the alert
        // above them.
        Column(modifier = Modifier.background(MaterialTheme.colors.topBar)) {
            // A tap anywhere on the row outside the two icon buttons toggles expansion; the
            // buttons handle their own clicks.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onAction(PlayerAction.ToggleExpanded) },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Chooses the leading icon in priority order: error icon whenever isError is set,
                // whatever the playback state, then a spinner for Loading, the equalizer animation
                // for Playing, and headphones otherwise. Every branch uses the same padding so the
                // texts keep their position.
                if (state.isError) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_player_error),
                        contentDescription = null,
                        modifier = Modifier.padding(
                            start = 16.dp,
                            top = 16.dp,
                            end = 8.dp,
                            bottom = 16.dp
                        )
                    )
                } else if (state.playbackState == PlaybackState.Loading) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .padding(
                                start = 16.dp,
                                top = 16.dp,
                                end = 8.dp,
                                bottom = 16.dp
                            )
                            .size(24.dp),
                        color = Color.White,
                        strokeWidth = 2.dp
                    )

                } else if (state.playbackState == PlaybackState.Playing) {
                    // The composition is loaded from the raw resource and stays null until parsing
                    // finishes.
                    val result by
                    rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.eq))

                    // IterateForever loops the animation for as long as this branch stays in
                    // composition; leaving the Playing state removes it.
                    val animationState by
                    animateLottieCompositionAsState(
                        composition = result,
                        iterations = LottieConstants.IterateForever
                    )

                    LottieAnimation(
                        composition = result,
                        progress = { animationState },
                        modifier = Modifier
                            .padding(
                                start = 16.dp,
                                top = 16.dp,
                                end = 8.dp,
                                bottom = 16.dp
                            )
                            .size(24.dp)
                    )

                } else {
                    Image(
                        painter = painterResource(id = R.drawable.ic_headphones),
                        contentDescription = null,
                        modifier = Modifier.padding(
                            start = 16.dp,
                            top = 16.dp,
                            end = 8.dp,
                            bottom = 16.dp
                        )
                    )
                }
                // weight(1f) gives the texts all width left after the icon and buttons, so long
                // titles ellipsize on one line instead of pushing the buttons off.
                Column(modifier = Modifier.weight(1f)) {
                    // In error both lines show the fixed error strings instead of the collapsed
                    // title and subtitle.
                    Text(
                        text = if (state.isError)
                            stringResource(R.string.error_message_primary)
                        else
                            state.collapsedTitle,
                        color = Color.White,
                        fontSize = 16.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.playerTitle
                    )
                    Text(
                        text = if (state.isError)
                            stringResource(R.string.error_message_secondary)
                        else
                            state.collapsedSubtitle,
                        color = MaterialTheme.colors.lightBlue,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.playerTime
                    )
                }
                // Skip is enabled only when not Loading and hasNextTrack is true; the tint also
                // dims on isError, which enabled does not check, so in error with a next track the
                // dimmed button still takes taps.
                IconButton(
                    onClick = {
                        onAction(PlayerAction.SkipTrack)
                    },
                    enabled = state.playbackState != PlaybackState.Loading && state.hasNextTrack
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_skip_forward),
                        contentDescription = null,
                        tint = if (state.playbackState == PlaybackState.Loading || !state.hasNextTrack || state.isError) {
                            Color.White.copy(alpha = 0.2f)
                        } else {
                            Color.White
                        }
                    )
                }
                IconButton(
                    onClick = {
                        onAction(PlayerAction.PlayPauseClicked)
                    },
                    modifier = Modifier.padding(end = 8.dp),
                    enabled = state.playbackState != PlaybackState.Loading
                ) {
                    // Pause shows only while Playing, every other state shows play; the when lists
                    // each PlaybackState value without an else, so a new value makes this fail to
                    // compile until it is handled.
                    Icon(
                        painter = when (state.playbackState) {
                            PlaybackState.Playing -> painterResource(id = R.drawable.ic_pause)

                            PlaybackState.Loading,
                            PlaybackState.Idle,
                            PlaybackState.Error ->
                                painterResource(
                                    id = R.drawable.ic_play
                                )
                        },
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = if (state.playbackState == PlaybackState.Loading || state.isError) {
                            Color.White.copy(alpha = 0.2f)
                        } else {
                            Color.White
                        }
                    )
                }
            }
            // The progress value fills proportionally, so 0.5 fills half the 2dp line over its
            // half-transparent track.
            LinearProgressIndicator(
                progress = state.playbackProgress,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(2.dp),
                color = Color.White,
                backgroundColor = Color.White.copy(alpha = 0.5F)
            )
        }
    }
}

@Preview
@Composable
private fun MusicPlayerContentPreview() {
    // Collapsed bar in its idle state with the headphones icon and the sample collapsed title.
    DailyReadingsPlayerContent(
        state = previewState,
        onAction = {}
    )
}

@Preview
@Composable
private fun MusicPlayerContentErrorPreview() {
    // With isError set, the error icon and fixed error strings replace the normal content even
    // though playback is Idle, and both icons are dimmed.
    DailyReadingsPlayerContent(
        state = previewState.copy(isError = true),
        onAction = {}
    )
}

@Preview
@Composable
private fun MusicPlayerContentPreviewVolumeAlert() {
    // Shows the volume alert stacked above the bar with its 64dp gap.
    DailyReadingsPlayerContent(
        state = previewState.copy(volumeAlertVisible = true),
        onAction = {}
    )
}

@Preview
@Composable
private fun MusicPlayerContentPreviewLoading() {
    // Loading shows the spinner, and both icon buttons are disabled and dimmed.
    DailyReadingsPlayerContent(
        state = previewState.copy(playbackState = PlaybackState.Loading),
        onAction = {}
    )
}

@Preview
@Composable
private fun MusicPlayerContentExpandedPreview() {
    // Starting with isExpanded true shows the expanded player over the bar from the first frame.
    DailyReadingsPlayerContent(
        state = previewState.copy(isExpanded = true),
        onAction = {}
    )
}

@Preview
@Composable
private fun MusicPlayerContentExpandedVolumeAlertPreview() {
    // Combines the volume alert with the expanded player to show how the two layers overlap.
    DailyReadingsPlayerContent(
        state = previewState.copy(volumeAlertVisible = true, isExpanded = true),
        onAction = {}
    )
}
