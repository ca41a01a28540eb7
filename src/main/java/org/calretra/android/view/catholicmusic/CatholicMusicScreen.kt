/*
 * Shows the expanded player for the music view model, collecting its state only while the
 * lifecycle is active and sending player actions back to the model.
 */
package org.calretra.android.view.catholicmusic

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import org.calretra.android.view.player.ExpandedPlayer

@Composable
fun CatholicMusicScreen(model: CatholicMusicViewModel = viewModel()) {
    val state by model.state.collectAsStateWithLifecycle()

    // Reloads the player on every resume, including the first one.
    LifecycleEventEffect(event = Lifecycle.Event.ON_RESUME) { model.reloadPlayer() }

    ExpandedPlayer(
        showCollapseButton = false,
        state = state,
        onAction = model::onAction
    )
}
