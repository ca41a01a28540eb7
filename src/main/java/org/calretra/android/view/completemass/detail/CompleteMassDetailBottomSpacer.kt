/*
 * Draws, inside a lazy list item, an empty spacer as tall as the bottom system-bar inset, so its
 * height is zero when no bar occupies the bottom edge.
 */
package org.calretra.android.view.completemass.detail

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private object CompleteMassDetailBottomSpacer {
    @Composable
    operator fun LazyItemScope.invoke() {
        Spacer(modifier = Modifier.windowInsetsBottomHeight(WindowInsets.systemBars))
    }
}

/**
 * with() puts the private object in receiver scope, which lets its invoke extension run on this
 * LazyItemScope.
 */
@Composable
internal fun LazyItemScope.CompleteMassDetailBottomSpacer() = with(CompleteMassDetailBottomSpacer) { invoke() }
