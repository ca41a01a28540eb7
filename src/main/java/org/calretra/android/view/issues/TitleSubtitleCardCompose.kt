/*
 * Draws a two-part card: a full-width header strip with an icon and a header text, above a body
 * showing a title over a subtitle, with a lock icon in the body's top-right corner when requested.
 * TitleSubtitleCard holds no state and takes all content from its four parameters. Colors and text
 * styles are read through MaterialTheme extensions, so they follow whatever theme wraps the call.
 * The two previews wrap it in WauTheme and differ only in the locked flag.
 */
package org.calretra.android.view.issues

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import org.calretra.android.R
import org.calretra.android.view.theming.WauTheme
import org.calretra.android.view.theming.almostBlack
import org.calretra.android.view.theming.dateListSubtitle
import org.calretra.android.view.theming.gray
import org.calretra.android.view.theming.homeCardHeader
import org.calretra.android.view.theming.stickyBarBackground
import org.calretra.android.view.theming.topBarTitle

@Composable
fun TitleSubtitleCard (headerTitle:String, title : String, subtitle : String, locked : Boolean){


    // The outer background comes from a color resource rather than the theme.
    Column(
        modifier = Modifier.background(colorResource(id = R.color.bg_color)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The background is applied before the padding, so the sticky bar color also fills the
        // 16dp padded area around the icon and text.
        Row(
            modifier = Modifier
                .background(MaterialTheme.colors.stickyBarBackground)
                .padding(16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // A null contentDescription makes accessibility services skip the icon; the header
            // text carries the meaning, and both share the same tint.
            Icon(
                painter = painterResource(R.drawable.ic_order_of_mass),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 16.dp)
                    .size(24.dp),
                tint = colorResource(R.color.night_FF6A6A6A_FFa3bbd5)
            )
            Text(
                text = headerTitle,
                color = colorResource(R.color.night_FF6A6A6A_FFa3bbd5),
                style = MaterialTheme.typography.homeCardHeader)
        }


        // The Box stacks the lock icon and the text column in the same area instead of placing
        // them side by side.
        Box(modifier = Modifier.fillMaxWidth()) {
            // When locked is false the corner stays empty and the layout of the text is unchanged.
            if (locked){
                Icon(
                    painter  = painterResource(R.drawable.ic_card_lock),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(8.dp)
                        .align(Alignment.TopEnd),
                    tint = MaterialTheme.colors.gray
                )
            }
            Column(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The 8dp bottom padding is the only spacing between the title and the subtitle.
                Text(text = title,
                    modifier = Modifier.padding(bottom = 8.dp),
                    color = MaterialTheme.colors.almostBlack,
                    style = MaterialTheme.typography.topBarTitle)
                Text(text = subtitle,
                    color = MaterialTheme.colors.gray,
                    style = MaterialTheme.typography.dateListSubtitle)
            }
        }
    }



}



/**
 * The unlocked variant, which shows no lock icon.
 */
@Preview(backgroundColor = 0xFF000000, showBackground = true)
@Composable
fun CompleteMassCardPreview() {
    WauTheme {
        TitleSubtitleCard(
            headerTitle = "HEADER",
            title = "Title",
            subtitle = "Subtitle",
            locked = false
        )
    }
}

/**
 * The same content as the previous preview, with the lock icon shown in the body's top-right
 * corner.
 */
@Preview(backgroundColor = 0xFF000000, showBackground = true)
@Composable
fun CompleteMassCardPreviewLocked() {
    WauTheme {
        TitleSubtitleCard(
            headerTitle = "HEADER",
            title = "Title",
            subtitle = "Subtitle",
            locked = true
        )
    }
}
