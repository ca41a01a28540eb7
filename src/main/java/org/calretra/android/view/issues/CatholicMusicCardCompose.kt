/*
 * Draws a full-width music card: a cropped cover image with a flame badge, above a fixed-height
 * text strip with an uppercased label, the title and the subtitle. At the strip's right edge a
 * lock icon appears only when isLocked is true, and a music note always appears. The two previews
 * show the same card locked and unlocked inside WauTheme.
 */
package org.calretra.android.view.issues

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import org.calretra.android.R
import org.calretra.android.view.theming.WauTheme
import org.calretra.android.view.theming.gray
import org.calretra.android.view.theming.keyColor
import org.calretra.android.view.theming.lightBlue
import org.calretra.android.view.theming.dateListSubtitle
import org.calretra.android.view.theming.homeCardHeading
import org.calretra.android.view.theming.pageTitle

/**
 * title and subtitle are shown as given; only the label from the string resource is uppercased.
 */
@Composable
fun CatholicMusicCard(title: String, subtitle: String, isLocked: Boolean) {

    // Read once so that every tint and text color below comes from the current theme's color set.
    val colors = MaterialTheme.colors

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.bg_color))
    ) {
        // weight(1f) gives the image area whatever height the Column has left after the 112dp text
        // strip, so only the image grows or shrinks with the card's height.
        Box(
            Modifier.weight(1f)
        ) {
            Image(
                modifier = Modifier.fillMaxSize(),
                painter = painterResource(id = R.drawable.img_catholic_music),
                contentDescription = null,
                contentScale = ContentScale.Crop,
            )
            // Align comes before padding, so the 16dp inset is measured from the bottom-left
            // corner; the icon draws over the image because it is declared after it.
            Icon(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(16.dp)
                    .size(24.dp, 40.dp),
                painter = painterResource(id = R.drawable.ic_flame),
                contentDescription = null,
                tint = colors.lightBlue
            )
        }
        // The fixed 112dp height and centered alignment leave equal space above and below shorter
        // text.
        Box(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .height(112.dp),
            contentAlignment = Alignment.Center
        ) {
            ConstraintLayout(Modifier.fillMaxWidth()) {
                val (heading, lockIcon, musicIcon) = createRefs()

                // Linking both start and end to the parent centers the heading horizontally.
                Column(Modifier.constrainAs(heading) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    Text(
                        text = stringResource(R.string.listen_to).uppercase(),
                        color = colors.keyColor,
                        style = MaterialTheme.typography.homeCardHeading
                    )
                    Text(
                        text = title,
                        color = colors.keyColor,
                        style = MaterialTheme.typography.pageTitle
                    )
                    Text(
                        modifier = Modifier
                            .fillMaxWidth(),
                        text = subtitle,
                        color = colors.keyColor,
                        style = MaterialTheme.typography.dateListSubtitle
                    )
                }
                // When isLocked is false nothing fills the lockIcon slot, and the music note does
                // not move because it is linked to heading, not to the lock.
                if (isLocked) {
                    Icon(
                        modifier = Modifier
                            .constrainAs(lockIcon) {
                                top.linkTo(heading.top)
                                end.linkTo(parent.end)
                            },
                        painter = painterResource(id = R.drawable.ic_card_lock),
                        contentDescription = null,
                        tint = colors.gray
                    )
                }
                // Bottom-aligned with the heading, so when the lock is shown the two icons sit at
                // the top and bottom of the heading's right side.
                Icon(
                    modifier = Modifier
                        .constrainAs(musicIcon) {
                            bottom.linkTo(heading.bottom)
                            end.linkTo(parent.end)
                        },
                    painter = painterResource(id = R.drawable.icon_music_note),
                    contentDescription = null,
                    tint = colors.keyColor
                )
            }
        }
    }
}

/**
 * Uses the same card data as the unlocked preview below, with only isLocked differing.
 */
@Preview(showBackground = true)
@Composable
fun CatholicMusicCardPreviewLocked() =
    WauTheme { CatholicMusicCard("Art of War", "Classical Music", true) }

@Preview(showBackground = true)
@Composable
fun CatholicMusicCardPreview() =
    WauTheme { CatholicMusicCard("Art of War", "Classical Music", false) }
