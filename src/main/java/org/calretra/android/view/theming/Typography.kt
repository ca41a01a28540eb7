/*
 * Defines the app's text styles as extension properties on Material Typography, built from two
 * private font families bundled as font resources. Each getter builds a new TextStyle on every
 * read and never reads the receiver, so any Typography instance, such as MaterialTheme.typography,
 * yields the same values. Styles that leave out font family, weight or line height keep those
 * fields unspecified, to be filled from whatever style they are merged with when drawn.
 */
package org.calretra.android.view.theming

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import org.calretra.android.R

/**
 * Three faces keyed by weight and style: a style naming this family asks for Bold to get the bold
 * file, Normal to get the regular file, and Normal with FontStyle.Italic to get the italic file.
 */
private val merriweatherFamily = FontFamily(
  Font(R.font.merriweather, FontWeight.Normal),
  Font(R.font.merriweather_bold, FontWeight.Bold),
  Font(R.font.merriweather_italic, FontWeight.Normal, FontStyle.Italic)
)

/**
 * Holds a single face, registered at Normal weight, and is used only by playerTime in this file.
 */
private val chivoFamily = FontFamily(
  Font(R.font.chivo_mono_medium, FontWeight.Normal)
)

/**
 * A get() with no backing field, so every access allocates a new TextStyle with the same fixed
 * values.
 */
val Typography.stickyBarTitle: TextStyle
  get() = TextStyle(
    fontSize = 16.sp,
    fontWeight = FontWeight.Bold,
    fontFamily = merriweatherFamily
  )

/**
 * With no fontFamily set, this text takes its family from the style it is merged with.
 */
val Typography.playerTitle: TextStyle
  get() = TextStyle(
    fontSize = 14.sp,
    fontWeight = FontWeight.Bold,
    lineHeight = 22.sp
  )

/**
 * Pairs the single-face chivoFamily with FontWeight.Normal, the weight that face is registered
 * under.
 */
val Typography.playerTime: TextStyle
  get() = TextStyle(
    fontSize = 12.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = chivoFamily
  )

val Typography.pageTitle: TextStyle
  get() = TextStyle(
    fontSize = 25.sp,
    fontWeight = FontWeight.Bold,
    fontFamily = merriweatherFamily,
    lineHeight = 34.sp
  )

val Typography.pageSubtitle: TextStyle
  get() = TextStyle(
    fontSize = 18.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = merriweatherFamily,
    lineHeight = 30.sp
  )

val Typography.trackListHeader: TextStyle
  get() = TextStyle(
    fontSize = 18.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = merriweatherFamily,
    lineHeight = 26.sp
  )

val Typography.trackListSubheader: TextStyle
  get() = TextStyle(
    fontSize = 16.sp,
    lineHeight = 22.sp
  )

val Typography.snackbarButton: TextStyle
  get() = TextStyle(
    fontSize = 16.sp,
    fontWeight = FontWeight.Bold,
    lineHeight = 22.sp
  )

/**
 * FontWeight.Medium has no face of its own in either family here, and no family is set, so the
 * merged style's family decides what is drawn.
 */
val Typography.homeCardHeader: TextStyle
  get() = TextStyle(
    fontSize = 18.sp,
    fontWeight = FontWeight.Medium,
    lineHeight = 24.sp
  )

val Typography.topBarTitle: TextStyle
  get() = TextStyle(
    fontSize = 20.sp,
    fontWeight = FontWeight.Bold,
    fontFamily = merriweatherFamily,
    lineHeight = 28.sp
  )

val Typography.dateListSubtitle: TextStyle
  get() = TextStyle(
    fontSize = 16.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = merriweatherFamily,
    lineHeight = 24.sp
  )

val Typography.header1: TextStyle
  get() = TextStyle(
    fontSize = 18.sp,
    fontWeight = FontWeight.Bold,
    fontFamily = merriweatherFamily,
    lineHeight = 32.sp
  )

/**
 * letterSpacing of 0.5.sp adds half a scaled pixel between glyphs on top of the font's own
 * spacing.
 */
val Typography.serifCapsSubtitle: TextStyle
  get() = TextStyle(
    fontSize = 12.sp,
    fontWeight = FontWeight.Bold,
    fontFamily = merriweatherFamily,
    letterSpacing = 0.5.sp,
    lineHeight = 18.sp
  )

val Typography.fullPlayerErrorTitle: TextStyle
  get() = TextStyle(
    fontSize = 24.sp,
    fontWeight = FontWeight.Bold,
    fontFamily = merriweatherFamily,
    lineHeight = 34.sp
  )

val Typography.errorButton: TextStyle
  get() = TextStyle(
    fontSize = 16.sp,
    fontWeight = FontWeight.Medium
  )

val Typography.homeCardHeading: TextStyle
  get() = TextStyle(
    fontSize = 16.sp,
    fontWeight = FontWeight.Bold,
    fontFamily = merriweatherFamily,
    letterSpacing = 0.5.sp,
    lineHeight = 22.sp
  )

val Typography.dialogTitle: TextStyle
  get() = TextStyle(
    fontSize = 24.sp,
    fontWeight = FontWeight.Medium,
    lineHeight = 28.sp
  )

val Typography.dialogButton: TextStyle
  get() = TextStyle(
    fontSize = 16.sp,
    fontWeight = FontWeight.Medium,
    letterSpacing = 0.57.sp
  )
