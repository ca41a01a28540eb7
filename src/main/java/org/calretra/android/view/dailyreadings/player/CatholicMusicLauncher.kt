/*
 * Turns a player event into navigation: its only event starts the Catholic music activity, passing
 * true to the intent builder.
 */
package org.calretra.android.view.dailyreadings.player

import android.content.Context
import org.calretra.android.view.catholicmusic.CatholicMusicActivity
import org.calretra.android.view.player.PlayerEvent

fun Context.launchCatholicMusic(event: PlayerEvent) = when (event) {
    PlayerEvent.LaunchCatholicMusic -> startActivity(CatholicMusicActivity.createIntent(this, true))
}
