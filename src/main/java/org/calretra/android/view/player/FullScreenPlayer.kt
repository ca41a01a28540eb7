/*
 * Jetpack Compose UI for the full-screen audio player, drawn from one PlayerState, with every user
 * input reported as a PlayerAction through a single onAction callback. ExpandedPlayer stacks a
 * header, a middle region and the controls, and lays an optional volume alert over them. The
 * middle region shows an error panel, a spinner or the track list, depending on the state. The
 * controls show a seek slider, time labels and one of two button rows picked by buttonConfig. The
 * only local state is the drag offsets for swipe-to-collapse and the slider's position while the
 * user seeks; the previews at the end render these pieces with sample data.
 */
package org.calretra.android.view.player

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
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
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import java.util.Locale

import org.calretra.android.R
import org.calretra.android.player.PlaybackState
import org.calretra.android.view.dailyreadings.player.mockListItems
import org.calretra.android.view.theming.WauTheme
import org.calretra.android.view.theming.dateListSubtitle
import org.calretra.android.view.theming.errorButton
import org.calretra.android.view.theming.fullPlayerErrorTitle
import org.calretra.android.view.theming.keyColorMedium
import org.calretra.android.view.theming.lightBlue
import org.calretra.android.view.theming.pageSubtitle
import org.calretra.android.view.theming.pageTitle
import org.calretra.android.view.theming.playerTime
import org.calretra.android.view.theming.selectedPlayerButtonBg
import org.calretra.android.view.theming.snackbarBg
import org.calretra.android.view.theming.snackbarText
import org.calretra.android.view.theming.topBar
import org.calretra.android.view.theming.trackListBg
import org.calretra.android.view.theming.trackListBgSelected
import org.calretra.android.view.theming.trackListHeader
import org.calretra.android.view.theming.trackListSubheader

// ── Preview data ────────────────────────────────────────────────────

internal val previewSong = MusicPlayerListItem.Song(
    id = "0",
    title = "Mass Reading",
    subtitle = null,
    isLoadedInPlayer = false,
    songLength = "04:23",
    playbackIcon = ListItemPlaybackIcon.PlayIcon,
    url = "",
    subtitleIconUrl = null,
)

/**
 * The trailing unnamed values fill the constructor parameters after buttonConfig in declaration
 * order, which Kotlin allows because each sits in its own position. LoadingTracksPreview and
 * ErrorTracksPreview derive their states from this one with copy.
 */
internal val previewState = PlayerState(
    title = "Wednesday, February 21",
    subtitle = "Saint Peter Damian, Bishop and Doctor of the Church (Optional Memorial)",
    listItems = mockListItems,
    playbackState = PlaybackState.Idle,
    playbackProgress = 0f,
    progressText = "01:12",
    durationText = "03:09",
    durationValue = 0L,
    volumeAlertVisible = false,
    isExpanded = true,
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
    // Start and running y of the current drag, in pixels, as reported by the pointer input. They
    // are remembered so they survive recompositions during the gesture, and they are reset to 0
    // when the drag ends.
    var dragStartY by remember { mutableFloatStateOf(0f) }
    var dragCurrentY by remember { mutableFloatStateOf(0f) }
    // Pointer offsets are raw pixels, so this threshold is 150 px rather than dp, and the swipe
    // needs a different physical distance on different screen densities.
    val draggingThresholdY = 150f

    Box(
        modifier = Modifier.fillMaxSize()
            .pointerInput(Unit) {
                // The net vertical travel is built from the start offset plus each dragAmount.y.
                // For example, a drag starting at y=200 whose moves add 180 ends at 380, and 380 -
                // 200 = 180 > 150 collapses the player. An upward drag gives a negative difference
                // and never toggles.
                detectDragGestures(
                    onDragStart = { offset ->
                        dragStartY = offset.y
                        dragCurrentY = offset.y
                    },
                    onDragEnd = {
                        if (dragCurrentY - dragStartY > draggingThresholdY) {
                            // This sends the same action as the collapse row, so the caller
                            // decides what expanding or collapsing means.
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
        // The Column fills the Box, so the volume alert drawn later in the same Box lies on top of
        // it.
        Column(modifier = Modifier.fillMaxSize().background(MaterialTheme.colors.topBar)) {

            // ── Top bar (collapse button) ───────────────────────────────────
            if (showCollapseButton) {
                // This status bar inset spacer exists only together with the collapse row. Without
                // that row, the title starts straight at the top with just its 16 dp padding.
                Spacer(modifier = Modifier.windowInsetsTopHeight(WindowInsets.systemBars))
                // The whole 64 dp row is the tap target, not only the arrow image inside it.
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
            // The subtitle may wrap to two lines before it is ellipsized, while the title above is
            // cut to one.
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
                // The branches are checked in order, so an error wins over loading. A state with
                // both isError and loadingTracks set shows the error panel, not the spinner.
                state.isError -> {
                    // weight(1f) makes the middle region take all the height left between the
                    // header and the controls. All three branches use it, so the controls stay
                    // pinned at the bottom.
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
                            // The retry button is a Box with its own background and click handler,
                            // not a Material button.
                            Box(
                                modifier = Modifier
                                    .padding(horizontal = 77.dp, vertical = 45.dp)
                                    .background(MaterialTheme.colors.keyColorMedium)
                                    .fillMaxWidth()
                                    .clip(RoundedCornerShape(2.dp))
                                    .padding(vertical = 8.dp)
                                    .clickable {
                                        // This only asks the caller to reload. The panel stays
                                        // until the caller clears isError in a new state.
                                        onAction(PlayerAction.ReloadData)
                                    },
                                contentAlignment = Alignment.Center,
                            ) {
                                // Locale.ROOT makes the upper-casing independent of the device
                                // locale, so letters such as a dotted i are not changed by
                                // language rules.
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
                        // Shown while loadingTracks is true and isError is false.
                        CircularProgressIndicator(
                            modifier = Modifier.size(40.dp),
                            color = Color.White,
                        )
                    }
                }
                else -> {
                    // Only this branch shows the tracks, so listItems is ignored while loading or
                    // in error.
                    ExpandedPlayerList(
                        modifier = Modifier.weight(1f),
                        listItems = state.listItems,
                        onPlayerAction = onAction,
                    )
                }
            }

            // ── Controls ─────────────────────────────────────────────────────
            ExpandedPlayerControls(state = state, onAction = onAction)

            // Keeps the controls above the navigation bar inset.
            Spacer(modifier = Modifier.windowInsetsBottomHeight(WindowInsets.systemBars))
        }

        // Drawn after the Column inside the Box, so it overlays the content. It is raised 197 dp
        // from the bottom edge; the controls below are 189 dp tall plus the bottom inset spacer.
        AnimatedVisibility(
            visible = state.volumeAlertVisible,
            modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 197.dp),
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // Dismissing only emits an action. The alert fades out when the caller sends a state
            // with volumeAlertVisible false.
            VolumeAlert(onDismiss = { onAction(PlayerAction.DismissVolumeAlert) })
        }
    }
}

@Composable
private fun ExpandedPlayerList(
    listItems: List<MusicPlayerListItem>,
    onPlayerAction: (PlayerAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // Index of the first song flagged as loaded in the player, or -1 when there is none. It is
    // recomputed only when a listItems value that is not equal to the previous one arrives.
    val selectedIndex = remember(listItems) {
        listItems.indexOfFirst { it is MusicPlayerListItem.Song && it.isLoadedInPlayer }
    }
    val lazyListState = rememberLazyListState()

    // Scroll to the loaded song only when it is outside the visible range
    LaunchedEffect(selectedIndex) {
        // Skips the -1 "nothing loaded" case, along with any index outside the current list.
        if (selectedIndex >= 0 && selectedIndex < listItems.size) {
            // visibleItemsInfo is empty before the list's first layout. When the effect runs on
            // first composition, it therefore does nothing and does not scroll.
            val visibleItems = lazyListState.layoutInfo.visibleItemsInfo
            if (visibleItems.isNotEmpty()) {
                val lastVisibleIndex = visibleItems.maxOfOrNull { it.index }
                val firstVisibleIndex = visibleItems.minOfOrNull { it.index }
                // Scrolls only when the loaded song lies outside the visible window. For example,
                // with items 3..9 visible, a selected index of 12 or 1 scrolls, but 5 does not.
                if ((lastVisibleIndex != null && lastVisibleIndex < selectedIndex) ||
                    (firstVisibleIndex != null && firstVisibleIndex > selectedIndex)
                ) {
                    // animateScrollToItem brings the item to the top of the viewport with an
                    // animation.
                    lazyListState.animateScrollToItem(selectedIndex)
                }
            }
        }
    }

    // The modifier from the caller comes first, so the caller's weight sizes the list and this
    // background fills it.
    LazyColumn(
        modifier = modifier.background(MaterialTheme.colors.trackListBg),
        state = lazyListState
    ) {
        // LazyColumn requires unique keys. Song ids must therefore be distinct, and the list can
        // hold at most one MoreMusicButton, which always uses the fixed key "MoreMusicButton".
        itemsIndexed(
            listItems,
            key = { _, item ->
                when (item) {
                    is MusicPlayerListItem.Song -> item.id
                    is MusicPlayerListItem.MoreMusicButton -> "MoreMusicButton"
                }
            }
        ) { index, item ->
            when (item) {
                is MusicPlayerListItem.Song -> SongListItem(item, index, onPlayerAction)
                is MusicPlayerListItem.MoreMusicButton -> MoreCatholicMusicButton {
                    // The button itself knows nothing about actions. Here its click is mapped to
                    // CatholicMusicButtonClicked.
                    onPlayerAction(PlayerAction.CatholicMusicButtonClicked)
                }
            }
        }
    }
}

@Composable
internal fun MoreCatholicMusicButton(
    onClick: () -> Unit
) {
    // The first 16 dp padding is an outer margin outside the clip, background and click area. The
    // second 16 dp lies inside them, so the light blue card and its ripple cover the content plus
    // that inner padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(all = 16.dp)
            // To clip the 'click' effect within our rounded corners
            .clip(RoundedCornerShape(4.dp))
            .background(MaterialTheme.colors.lightBlue)
            .clickable(onClick = onClick)
            .padding(all = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.ic_flame),
            contentDescription = null,
            modifier = Modifier.padding(end = 18.dp)
        )
        // The label is a literal string, not a string resource, so it is not localized like the
        // other texts here.
        Text(
            text = "More Catholic Music",
            color = MaterialTheme.colors.topBar,
            style = MaterialTheme.typography.trackListHeader
        )
        Image(
            painter = painterResource(R.drawable.ic_caret),
            contentDescription = null,
            modifier = Modifier.padding(start = 8.dp)
        )
    }
}

/**
 * One track row with a divider under it. Clicks send SongClicked with this row's index.
 */
@Composable
internal fun SongListItem(
    song: MusicPlayerListItem.Song,
    index: Int,
    onAction: (PlayerAction) -> Unit
) {
    // The loaded song gets the selected background. Its playback icon is chosen separately below,
    // from playbackIcon.
    val backgroundColor = if (song.isLoadedInPlayer) {
        MaterialTheme.colors.trackListBgSelected
    } else {
        MaterialTheme.colors.trackListBg
    }
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = backgroundColor)
                .clickable(onClick = { onAction(PlayerAction.SongClicked(index)) })
                .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .size(24.dp),
                contentAlignment = Alignment.Center
            ) {
                // The 24 dp box keeps the text column aligned the same way, whichever of the three
                // icons is shown.
                when (song.playbackIcon) {
                    ListItemPlaybackIcon.LoadingAnimation -> {
                        CircularProgressIndicator(
                            modifier = Modifier
                                .size(18.dp),
                            color = MaterialTheme.colors.lightBlue,
                            strokeWidth = 2.dp
                        )
                    }

                    ListItemPlaybackIcon.PlayIcon -> {
                        Image(
                            painter = painterResource(R.drawable.ic_play_circle),
                            contentDescription = null
                        )
                    }

                    ListItemPlaybackIcon.PlayingAnimation -> {
                        // The composition loads asynchronously from the raw resource and is null
                        // until it is ready. Until then, LottieAnimation draws nothing in the box.
                        val composition by
                            rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.eq))
                        // IterateForever keeps the equalizer looping for as long as this branch
                        // stays in composition, which is while the song's icon is
                        // PlayingAnimation.
                        val progress by animateLottieCompositionAsState(
                            composition = composition,
                            iterations = LottieConstants.IterateForever
                        )
                        // Passing progress as a lambda defers the read to drawing, so each
                        // animation frame does not recompose the row.
                        LottieAnimation(
                            composition = composition,
                            progress = { progress }
                        )
                    }
                }
            }
            Column(modifier = Modifier
                .weight(1f)
                .padding(start = 8.dp)
            ) {
                // Only the loaded song scrolls its title as a marquee, starting with no delay.
                // Other rows cut the title with an ellipsis on one line.
                Text(
                    text = song.title,
                    modifier = if (song.isLoadedInPlayer) Modifier.basicMarquee(initialDelayMillis = 0) else Modifier,
                    color = Color.White,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.trackListHeader
                )
                // The song length is always shown. The other parts appear only under the
                // conditions in SongItemSubtitle.
                SongItemSubtitle(
                    song.songLength,
                    song.subtitle,
                    song.subtitleIconUrl
                )
            }

        }
        // The divider sits below the row, outside its background and click area.
        Divider(color = Color.White.copy(alpha = 0.3f))
    }
}

// Subtitle line of a song row: the song length, and when a secondary text exists, a separator,
// optional artwork and the secondary text.
@Composable
private fun SongItemSubtitle(songLength: String, secondary: String?, imageUrl: String?) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.height(IntrinsicSize.Min), // important, otherwise the vertical divider will not be visible
    ) {
        Text(
            text = songLength,
            color = MaterialTheme.colors.lightBlue,
            style = MaterialTheme.typography.trackListSubheader
        )
        // With a null or empty secondary text, the row shows only the length: no separator, and no
        // image even when imageUrl is set.
        if (!secondary.isNullOrEmpty()) {
            Text(
                text = "|",
                color = Color.White.copy(alpha = 0.3f),
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .fillMaxHeight()
            )
            // The artwork needs both a non-empty secondary text and a non-empty URL.
            if (!imageUrl.isNullOrEmpty()) {
                Box(
                    modifier = Modifier
                        .size(16.dp)
                        .padding(end = 2.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    // Coil loads the URL asynchronously into the 16 dp box, with 2 dp of it used
                    // as a gap before the text.
                    AsyncImage(model = imageUrl, contentDescription = null)
                }
            }
            Text(
                text = secondary,
                color = MaterialTheme.colors.lightBlue,
                style = MaterialTheme.typography.trackListSubheader
            )
        }
    }
}

// Expanded player controls: the seek slider, the elapsed and total time labels,
// and the button row chosen by the player state. Small helpers read and write
// the slider and seeking state.
@Composable
private fun ExpandedPlayerControls(state: PlayerState, onAction: (PlayerAction) -> Unit) {
    // The controls have a fixed height of 189 dp, so the weighted middle region above gets the
    // rest of the screen.
    Column(Modifier.fillMaxWidth().height(189.dp), Arrangement.Top, Alignment.Start) {
        // Slider
        val sliderProgress = remember { mutableFloatStateOf(0f) }
        val seeking = remember { mutableStateOf(false) }
        // While the user drags, the slider keeps its own position instead of following playback
        if (!seeking.isSeeking) {
            // When the user is not seeking, every recomposition copies the playback progress into
            // the slider state. During a drag, the user's value is kept instead.
            sliderProgress.sliderProgress = state.playbackProgress
        }
        // No valueRange is given, so the Material Slider works in 0..1. playbackProgress and the
        // SeekTo values are fractions of the track. While dragging, each change sends
        // SeekTo(value, false); the release sends SeekTo(final value, true). Only after that final
        // send is seeking cleared, and the slider then follows playbackProgress again.
        Slider(
            enabled = !state.isError,
            value = sliderProgress.sliderValue,
            onValueChange = {
                seeking.seeking = true
                sliderProgress.sliderProgress = it
                onAction(PlayerAction.SeekTo(it, false))
            },
            onValueChangeFinished = {
                onAction(PlayerAction.SeekTo(sliderProgress.sliderValue, true))
                seeking.seeking = false
            },
            colors = SliderDefaults.colors(
                thumbColor = Color.White,
                activeTrackColor = Color.White,
            ),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 18.dp).padding(top = 29.dp),
        )
        // Time labels
        Box(Modifier.fillMaxWidth().padding(horizontal = 24.dp).padding(bottom = 20.dp), Alignment.TopStart) {
            // Both time labels are blanked in the error state, just as the slider is disabled
            // then.
            Text(
                if (state.isError) "" else state.progressText,
                color = Color.White,
                modifier = Modifier.align(Alignment.CenterStart),
                style = MaterialTheme.typography.playerTime
            )

            Text(
                if (state.isError) "" else state.durationText,
                color = Color.White,
                modifier = Modifier.align(Alignment.CenterEnd),
                style = MaterialTheme.typography.playerTime
            )
        }
        // buttonConfig alone picks the button row. The track list and the slider are the same for
        // both configurations.
        when(state.buttonConfig) {
            ButtonConfig.DailyReadings -> DailyReadingButtons(state, onAction, Modifier.align(Alignment.CenterHorizontally))
            ButtonConfig.CatholicMusic -> SongListButtons(state, onAction, Modifier.align(Alignment.CenterHorizontally))
        }
    }
}

/**
 * These four extension properties only rename access to the remembered state holders. Reading them
 * during composition subscribes to the state, and writing them triggers recomposition, exactly
 * like using floatValue or value directly.
 */
private val MutableFloatState.sliderValue: Float get() = floatValue
private var MutableFloatState.sliderProgress: Float get() = floatValue; set(value) { this.floatValue = value}
private val MutableState<Boolean>.isSeeking: Boolean get() = value
private var MutableState<Boolean>.seeking: Boolean get() = value; set(value) { this.value = value}

// Draws the row of daily reading buttons: back 15, play or pause, and forward 15.
@Composable
fun DailyReadingButtons(
    state: PlayerState,
    onAction: (PlayerAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The skip buttons are disabled while the player is loading or when the state is in error.
    val enabled = state.playbackState != PlaybackState.Loading && !state.isError
    // Disabled skip icons are drawn at 20% white, the same dimming used for the play button in
    // Error.
    val skipIconColor = if (!enabled) Color.White.copy(alpha = 0.2f) else Color.White
    Row(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .widthIn(max = 550.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // The 48 dp spacers at both ends act as invisible slots. With SpaceBetween, the three
        // buttons are then spread like the five buttons of the music row. widthIn caps the row at
        // 550 dp on wide screens.
        Spacer(Modifier.width(48.dp))
        IconButton(
            onClick = { onAction(PlayerAction.Back15) },
            enabled = enabled,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_back_15),
                contentDescription = null,
                tint = skipIconColor,
            )
        }
        // The play button is not governed by enabled. It follows the playback state only, as
        // PlayButton describes.
        PlayButton(
            state = state.playbackState,
            onClick = { onAction(PlayerAction.PlayPauseClicked) },
        )
        IconButton(
            onClick = { onAction(PlayerAction.Forward15) },
            enabled = enabled,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_forward_15),
                contentDescription = null,
                tint = skipIconColor,
            )
        }
        Spacer(Modifier.width(48.dp))
    }
}

// Draws the row of Catholic music buttons: shuffle, previous track, play or pause, next track and
// repeat. Shuffle and repeat sit on a highlight while they are on.
@Composable
fun SongListButtons(
    state: PlayerState,
    onAction: (PlayerAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // As in DailyReadingButtons, the track buttons are disabled while loading or after an error,
    // and also when there is no track on that side.
    val enabled = state.playbackState != PlaybackState.Loading && !state.isError
    // Previous and next also depend on the state reporting a track on that side. For example, on
    // the first track hasPreviousTrack is false, so previous is dimmed even while playing.
    val previousEnabled = enabled && state.hasPreviousTrack
    val nextEnabled = enabled && state.hasNextTrack
    Row(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .widthIn(max = 550.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // Shuffle has no enabled flag, so it stays clickable while loading or in error. Clipping
        // to a circle before the background makes its highlight round.
        IconButton(
            onClick = { onAction(PlayerAction.ToggleShuffle) },
            modifier = Modifier
                .clip(CircleShape)
                .background(if (state.shuffleEnabled) MaterialTheme.colors.selectedPlayerButtonBg else Color.Transparent),
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_shuffle),
                contentDescription = null,
                tint = Color.White,
            )
        }
        // The dimmed tint is derived from the same flag as enabled, so the look and the
        // clickability always match.
        IconButton(
            onClick = { onAction(PlayerAction.PreviousTrack) },
            enabled = previousEnabled,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_skip_previous),
                contentDescription = null,
                tint = if (!previousEnabled) Color.White.copy(alpha = 0.2f) else Color.White,
            )
        }
        PlayButton(
            state = state.playbackState,
            onClick = { onAction(PlayerAction.PlayPauseClicked) },
        )
        IconButton(
            onClick = { onAction(PlayerAction.SkipTrack) },
            enabled = nextEnabled,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_skip_forward),
                contentDescription = null,
                tint = if (!nextEnabled) Color.White.copy(alpha = 0.2f) else Color.White,
            )
        }
        // Repeat works like shuffle: always clickable, with a round highlight while repeatEnabled
        // is true.
        IconButton(
            onClick = { onAction(PlayerAction.ToggleRepeat) },
            modifier = Modifier
                .clip(CircleShape)
                .background(if (state.repeatEnabled) MaterialTheme.colors.selectedPlayerButtonBg else Color.Transparent),
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_repeat),
                contentDescription = null,
                tint = Color.White,
            )
        }
    }
}

// Playback controls of the full screen player:
// the round play button with its state-dependent content, the play/pause icon,
// and a preview that lays out one button per playback state.

@Composable
private fun PlayButton(state: PlaybackState, onClick: () -> Unit) {
    // In Error the button is dimmed to 20% white and not clickable, so onClick only fires in the
    // other states.
    Box(
        modifier = Modifier
            .size(48.dp)
            .clip(CircleShape)
            .background(if (state != PlaybackState.Error) Color.White else Color.White.copy(alpha = 0.2f))
            .clickable(enabled = state != PlaybackState.Error, onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // Idle and Error both show the play icon, Playing shows pause, and Loading replaces the
        // icon with a spinner. During Loading the button stays clickable, because only Error
        // disables it.
        when (state) {
            PlaybackState.Error -> PlaybackIcon(false)
            PlaybackState.Idle -> PlaybackIcon(false)
            // A padding of 15 dp on each side inside the 48 dp circle leaves an 18 dp spinner.
            PlaybackState.Loading -> CircularProgressIndicator(
                Modifier.padding(15.dp),
                color = MaterialTheme.colors.trackListBg,
                strokeWidth = 2.dp
            )

            PlaybackState.Playing -> PlaybackIcon(true)
        }
    }
}

/**
 * Shows pause while playing and play otherwise, tinted with the top bar colour so it stands out
 * against the white circle.
 */
@Composable
private fun PlaybackIcon(playing: Boolean) {
    Icon(
        painterResource(
            if (playing) R.drawable.ic_pause else R.drawable.ic_play_button
        ),
        contentDescription = null, tint = MaterialTheme.colors.topBar
    )
}

/**
 * A snackbar-like card with the low-volume message and a dismiss button. It has no visibility
 * state of its own; ExpandedPlayer shows or hides it from volumeAlertVisible.
 */
@Composable
fun VolumeAlert(onDismiss: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(color = MaterialTheme.colors.snackbarBg),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            stringResource(id = R.string.volume_too_low),
            modifier = Modifier.padding(16.dp),
            color = MaterialTheme.colors.snackbarText,
            style = MaterialTheme.typography.trackListSubheader,
        )
        // The dismiss button is aligned to the end edge below the message. Its click is passed
        // straight to the caller.
        TextButton(
            onClick = onDismiss,
            modifier = Modifier.align(Alignment.End),
        ) {
            Text(stringResource(id = R.string.volume_too_low_button))
        }
    }
}

// ── Previews ────────────────────────────────────────────────────────

// Preview that lays out the more-Catholic-music button inside a padded, top-start aligned box.
@Composable
fun MoreCatholicMusicButtonPreview() {
    // Renders the button with a no-op click inside a 16 dp padded box.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        MoreCatholicMusicButton(onClick = {})
    }
}

/**
 * The preview parameter provider supplies sample songs, and each one is rendered as row 0 with a
 * no-op callback.
 */
@Composable
fun SongListItemPreview(
    @PreviewParameter(MusicItemPreviewParamProvider::class) song: MusicPlayerListItem.Song,
) {
    SongListItem(
        song = song,
        index = 0,
        onAction = {},
    )
}

@Composable
fun PlayButtonPreview() {
    Column(Modifier, Arrangement.Top, Alignment.Start) {
        // Iterates every PlaybackState entry, so each state gets one button in a column, and a
        // newly added state appears here automatically.
        PlaybackState.entries.forEach {
            Box(
                modifier = Modifier.padding(16.dp),
                contentAlignment = Alignment.TopStart
            ) { PlayButton(it) {} }
        }
    }
}

/**
 * Each PlayerState from the provider renders the controls alone inside the app theme.
 */
@Preview
@Composable
fun ExpandedPlayerControlsPreview(
    @PreviewParameter(ControlsPreviewParamProvider::class) state: PlayerState
) {
    WauTheme {
        ExpandedPlayerControls(state, onAction = {})
    }
}

@Preview
@Composable
private fun VolumeAlertPreview() {
    WauTheme {
        VolumeAlert(onDismiss = {})
    }
}

@Preview
@Composable
fun FullScreenPlayerPreview() {
    WauTheme {
        // Shows the collapse row, and the sample state with its mock track list.
        ExpandedPlayer(
            true,
            state = previewState,
        ) {  }
    }
}

@SuppressLint("UnrememberedMutableState")
@Preview
@Composable
fun LoadingTracksPreview() {
    WauTheme {
        // With loadingTracks set, the middle region shows the spinner instead of the list.
        ExpandedPlayer(
            true,
            state = previewState.copy(loadingTracks = true),
        ) {  }
    }
}

@SuppressLint("UnrememberedMutableState")
@Preview
@Composable
fun ErrorTracksPreview() {
    WauTheme {
        // With isError set, the error panel replaces the list, the slider is disabled and the time
        // labels are blank.
        ExpandedPlayer(
            true,
            state = previewState.copy(isError = true),
        ) {  }
    }
}
