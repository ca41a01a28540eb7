/*
 * Reports the music stream's volume as a percentage of its maximum, using an AudioManager fetched
 * lazily from the application context.
 */
package org.calretra.android.util

import android.content.Context
import android.media.AudioManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class GetDeviceVolume @Inject constructor(
  @ApplicationContext private val context: Context,
) {
  private val audioManager: AudioManager by lazy {
    context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
  }

  operator fun invoke(): Float {
    val volumeLevel = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()
    val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC).toFloat()
    // Example: level 5 of a maximum of 15 gives 33.33.
    return (100 * volumeLevel) / maxVolume
  }
}
