/*
 * Extends the Material Colors palette with app colors read through composable getters. Some load
 * Android color resources with colorResource; others pick one of two fixed ARGB values with
 * isSystemInDarkTheme, so they follow the system dark setting rather than any app flag. Most
 * getters ignore the receiver's own entries, and only listItemTagline reads another getter.
 */
package org.calretra.android.view.theming

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.Colors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import org.calretra.android.R

val Colors.stickyBarHeaderText: Color
    @Composable
    get() = if (isSystemInDarkTheme()) {
        Color(0xFFC4DDF9)
    } else {
        Color(0xFF6A6A6A)
    }

val Colors.stickyBarBackground: Color
    @Composable
    get() = colorResource(id = R.color.bar_bg)

val Colors.keyColor: Color
    @Composable
    get() = colorResource(id = R.color.key_color)

val Colors.keyColorInverse: Color
    @Composable
    get() = if (isSystemInDarkTheme()) {
        Color(0xFF02599C)
    } else {
        Color(0xFFA3BBD5)
    }

val Colors.keyColorText: Color
    @Composable
    get() = if (isSystemInDarkTheme()) {
        Color.White
    } else {
        Color(0xFF02599C)
    }

val Colors.prayerHeaderText: Color
    @Composable
    get() = if (isSystemInDarkTheme()) {
        Color(0xFFC4DDF9)
    } else {
        Color(0xFF6A6A6A)
    }

val Colors.black: Color
    @Composable
    get() = colorResource(id = R.color.black)

val Colors.gray: Color
    @Composable
    get() = colorResource(id = R.color.gray)

/**
 * Uses the same RGB values as stickyBarHeaderText, with alpha 0x4D (77 of 255, about 30% opacity).
 */
val Colors.stickyBarDivider: Color
    @Composable
    get() = if (isSystemInDarkTheme()) {
        Color(0x4DC4DDF9)
    } else {
        Color(0x4D6A6A6A)
    }

val Colors.nightDivider: Color
    @Composable
    get() = colorResource(id = R.color.night_divider)

val Colors.topBar: Color
    @Composable
    get() = colorResource(R.color.primary)

val Colors.lightBlue: Color
    @Composable
    get() = Color(0xFFA3BBD5)

val Colors.trackListBg: Color
    @Composable
    get() = Color(0xFF10253A)

val Colors.trackListBgSelected: Color
    @Composable
    get() = Color(0xFF133F61)

/**
 * The snackbar background and text swap black and white, so the pair keeps its contrast in either
 * mode.
 */
val Colors.snackbarBg: Color
    @Composable
    get() = if (isSystemInDarkTheme()) {
        Color(0xFFFFFFFF)
    } else {
        Color(0xFF000000)
    }

val Colors.snackbarText: Color
    @Composable
    get() = if (isSystemInDarkTheme()) {
        Color(0xFF000000)
    } else {
        Color(0xFFFFFFFF)
    }

/**
 * Alpha 0x33 (51 of 255) gives the lightBlue value at 20% opacity.
 */
val Colors.selectedPlayerButtonBg: Color
    @Composable
    get() = Color(0x33A3BBD5)

val Colors.almostBlack: Color
    @Composable
    get() = colorResource(id = R.color.night_232323_e2e2e2)

val Colors.keyColorMedium: Color
    @Composable
    get() = colorResource(id = R.color.key_color_medium)

/**
 * In light mode this reads keyColor through the receiver, so it follows R.color.key_color.
 */
val Colors.listItemTagline: Color
    @Composable
    get() = if (isSystemInDarkTheme()) Color.White else keyColor
