/*
 * Keeps the audio player visibility flag in memory, seeded from the injected store when the
 * singleton is built. Assigning a value that differs from the current one writes it back to the
 * store and then calls every registered listener; assigning the same value does nothing.
 */
package org.calretra.android.view.readingoptions

import javax.inject.Inject
import javax.inject.Singleton
import kotlin.properties.Delegates

@Singleton
class AudioPlayerVisibilityPrefDataObservable @Inject constructor(
  private val audioPlayerVisibilityPrefStore: AudioPlayerVisibilityPrefStore
) {
  /**
   * A set, so registering the same listener twice still yields one callback per change.
   */
  private val listeners = HashSet<AudioPlayerVisibilityChangedListener>()

  var isAudioPlayerVisible: Boolean by Delegates.observable(
    audioPlayerVisibilityPrefStore.isAudioPlayerVisible
  ) { _, oldVal, newVal ->
    if (oldVal != newVal) {
      audioPlayerVisibilityPrefStore.isAudioPlayerVisible = isAudioPlayerVisible

      listeners.forEach {
        it.onChanged(isAudioPlayerVisible)
      }
    }
  }

  fun registerChangedListener(listener: AudioPlayerVisibilityChangedListener) {
    listeners.add(listener)
  }

  fun unregisterChangedListener(listener: AudioPlayerVisibilityChangedListener) {
    listeners.remove(listener)
  }

  interface AudioPlayerVisibilityChangedListener {
    fun onChanged(isAudioPlayerVisible: Boolean)
  }
}
