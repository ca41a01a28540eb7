/*
 * Holds two composable lambdas that show the daily readings player; the themed one wraps the plain
 * one in WauTheme, so both render the same player.
 */
package org.calretra.android.view.dailyreadings

import androidx.compose.runtime.Composable
import org.calretra.android.view.dailyreadings.player.DailyReadingsPlayer
import org.calretra.android.view.theming.WauTheme

@Suppress("ClassName")
internal object ComposableSingletonsDailyReadingDetailActivityKt {
    internal val playerContent: @Composable () -> Unit = {
        DailyReadingsPlayer()
    }

    internal val themedPlayerContent: @Composable () -> Unit = {
        WauTheme {
            playerContent()
        }
    }
}
