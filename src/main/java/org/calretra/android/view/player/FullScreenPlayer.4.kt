package org.calretra.android.view.player

import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import org.calretra.android.R
import org.calretra.android.view.theming.lightBlue
import org.calretra.android.view.theming.trackListBg
import org.calretra.android.view.theming.trackListBgSelected
import org.calretra.android.view.theming.trackListHeader

/**
 * One track row with a divider under it. Clicks pass this row's index to songClick.
 */
@Composable
private fun SongListItem(
    song: MusicPlayerListItem.Song,
    index: Int,
    onAction: (PlayerAction) -> Unit
) {
    // The highlight follows whether the song is loaded, not whether it is playing.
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
                .clickable(onClick = { songClick(onAction, index) })
                .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A fixed 24dp slot keeps the title column in place when the icon changes between
            // spinner, play icon and animation.
            Box(
                modifier = Modifier
                    .size(24.dp),
                contentAlignment = Alignment.Center
            ) {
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
                        // Composition is null until the raw resource loads, and LottieAnimation
                        // draws nothing until then. IterateForever keeps looping only while this
                        // branch stays composed.
                        val composition by
                            rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.eq))
                        val progress by animateLottieCompositionAsState(
                            composition = composition,
                            iterations = LottieConstants.IterateForever
                        )
                        LottieAnimation(
                            composition = composition,
                            progress = { progress }
                        )
                    }
                }
            }
            // weight(1f) gives the text only the width left after the icon, so a long title can't
            // push the row wider.
            Column(modifier = Modifier
                .weight(1f)
                .padding(start = 8.dp)
            ) {
                Text(
                    text = song.title,
                    modifier = if (song.isLoadedInPlayer) Modifier.basicMarquee(initialDelayMillis = 0) else Modifier,
                    color = Color.White,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.trackListHeader
                )
                SongItemSubtitle(
                    song.songLength,
                    song.subtitle,
                    song.subtitleIconUrl
                )
            }

        }
        Divider(color = Color.White.copy(alpha = 0.3f))
    }
}
