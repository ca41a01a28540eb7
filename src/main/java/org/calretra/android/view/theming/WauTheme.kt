/*
 * Wraps the given content in MaterialTheme with a palette picked by the darkTheme flag, which
 * defaults to the system's dark mode setting.
 */
package org.calretra.android.view.theming

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource

import org.calretra.android.R

/**
 * Theme configuration around Material colors
 */
@Composable
fun WauTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
){
    // Both branches set the same three color resources, so the flag only changes the colors left
    // to the darkColors or lightColors defaults, such as onSurface.
    val colors = if(darkTheme){
        darkColors(
            surface = colorResource(id = R.color.bg_color),
            background = colorResource(id = R.color.bg_gray),
            primary = colorResource(id = R.color.primary)
        )
    } else {
        lightColors(
            surface = colorResource(id = R.color.bg_color),
            background = colorResource(id = R.color.bg_gray),
            primary = colorResource(id = R.color.primary)
        )
    }

    MaterialTheme(
        colors = colors,
        content = content
    )
}
