/*
 * Supplies the activity's Compose content: the Catholic music screen wrapped in the app theme.
 */
package org.calretra.android.view.catholicmusic

import androidx.compose.runtime.Composable
import org.calretra.android.view.theming.WauTheme

object CatholicMusicActivityComposables {
    val content: @Composable () -> Unit = {
        WauTheme {
            CatholicMusicScreen()
        }
    }
}
