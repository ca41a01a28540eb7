/*
 * Events sent out of the player; the only one asks to launch Catholic music.
 */
package org.calretra.android.view.player

sealed interface PlayerEvent {
    data object LaunchCatholicMusic : PlayerEvent
}
