/*
 * Describes one song: identifier, title, URL, track length, and an optional subtitle and icon.
 */
package org.calretra.android.data.interactor

import org.calretra.android.data.entity.Icon

data class CatholicMusicSong(
    val id: String,
    val title: String,
    val url: String,
    val trackLength: Float,
    val subtitle: String?,
    val icon: Icon?
)
