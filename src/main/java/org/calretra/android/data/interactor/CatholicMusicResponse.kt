/*
 * Holds a titled music listing with its subtitle and its ordered songs.
 */
package org.calretra.android.data.interactor

data class CatholicMusicResponse(val title: String, val subtitle: String, val songs: List<CatholicMusicSong>)
