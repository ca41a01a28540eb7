/*
 * Shows a dialog body built with Compose inside an ordinary Android View, offering three choices:
 * start a digital subscription, log in to an existing account, or cancel. The host passes the
 * three click handlers through setClickListeners. They are kept in Compose mutable state, which
 * Content reads, so the buttons pick up new handlers when the view recomposes. Until handlers are
 * set, each button runs an empty function and does nothing.
 */
package org.calretra.android.view.theming

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.calretra.android.R

/**
 * Button label slots are kept at top level so each TextButton can take them directly as its
 * content. This label and the log-in label share one color resource, while the cancel label uses a
 * different one.
 */
private val startSubscriptionButtonText: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.start_digital_subscription).uppercase(),
        color = colorResource(R.color.night_00579a_ffffff),
        style = MaterialTheme.typography.dialogButton
    )
}

private val logInExistingButtonText: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.log_in_existing),
        color = colorResource(R.color.night_00579a_ffffff),
        style = MaterialTheme.typography.dialogButton
    )
}

/**
 * The cancel label is upper-cased like the subscription label. The log-in label keeps the string's
 * own casing.
 */
private val cancelButtonText: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.cancel).uppercase(),
        color = colorResource(R.color.night_000000_e2e2e2),
        style = MaterialTheme.typography.dialogButton
    )
}


/**
 * Modal dialog with a view composed of options available to a user who is not yet subscribed.
 */
class DailyReadingAudioDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Each holder starts as an empty function, so a tap before setClickListeners runs is a
     * harmless no-op instead of needing a null check.
     */
    private val clickCancelState = mutableStateOf(fun() {})
    private val clickStartSubscriptionState = mutableStateOf(fun() {})
    private val clickLogInExistingState = mutableStateOf(fun() {})

    @Composable
    override fun Content() {
        // remember keeps the same state object across recompositions. Because the buttons read
        // .value during composition, any later write to the holder triggers recomposition with the
        // new handler.
        val cancelClick = remember { clickCancelState }
        val startSubscriptionClick = remember { clickStartSubscriptionState }
        val logInExistingClick = remember { clickLogInExistingState }
        WauTheme {
            Column(
                modifier = Modifier.padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Title
                Text(
                    text = stringResource(R.string.audio_readings_subscribers_only),
                    modifier = Modifier.padding(bottom = 24.dp),
                    color = colorResource(R.color.night_000000_e2e2e2),
                    style = MaterialTheme.typography.dialogTitle
                )
                // Choices
                TextButton(
                    onClick = startSubscriptionClick.value,
                    content = startSubscriptionButtonText
                )
                // The order of calls in the Column sets the on-screen order: subscribe, then log
                // in, then cancel.
                TextButton(
                    onClick = logInExistingClick.value,
                    content = logInExistingButtonText
                )
                TextButton(
                    onClick = cancelClick.value,
                    content = cancelButtonText
                )
            }
        }
    }

    /**
     * Used by the instantiator to set callbacks for each of the three possible choices.
     */
    fun setClickListeners(
        onCancelClick: () -> Unit,
        onStartSubscriptionClick: () -> Unit,
        onLogInExistingClick: () -> Unit,
    ) {
        // The parameter order here is cancel, subscribe, log in, which differs from the on-screen
        // order. Positional callers must follow this order. Each write is a state change, so a
        // view already on screen recomposes.
        this.clickCancelState.value = onCancelClick
        this.clickStartSubscriptionState.value = onStartSubscriptionClick
        this.clickLogInExistingState.value = onLogInExistingClick
    }
}
