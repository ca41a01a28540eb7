package org.calretra.android.view.player

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.calretra.android.R
import org.calretra.android.view.theming.keyColorInverse
import org.calretra.android.view.theming.snackbarButton

/**
 * The text to display inside the "Okay" dialogue button.
 */
@Composable
fun RowScope.OkayButtonText() = Text(
    text = stringResource(R.string.okay),
    color = MaterialTheme.colors.keyColorInverse,
    style = MaterialTheme.typography.snackbarButton
)
