/*
 * Shows the fixed label READ inside a row, coloured with the theme's keyColor and set in the
 * completeMassReadButton text style.
 */
package org.calretra.android.view.completemass.detail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

import org.calretra.android.view.TextStyles
import org.calretra.android.view.theming.keyColor

private object CompleteMassDetailReadText {
    @Composable
    operator fun RowScope.invoke() {
        Text(
            text = "READ",
            color = MaterialTheme.colors.keyColor,
            style = TextStyles.completeMassReadButton
        )
    }
}

/**
 * As in the bottom spacer, with() exposes the private object's RowScope invoke extension so it can
 * be called on this row.
 */
@Composable
internal fun RowScope.CompleteMassDetailReadText() = with(CompleteMassDetailReadText) { invoke() }
