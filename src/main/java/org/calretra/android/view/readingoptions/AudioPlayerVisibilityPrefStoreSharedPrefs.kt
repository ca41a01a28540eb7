/*
 * Persists the audio player visibility flag in shared preferences under one key. Until a value is
 * stored, reads fall back to whether the language helper reports English. Writes are committed
 * synchronously rather than applied in the background.
 */
package org.calretra.android.view.readingoptions

import android.content.SharedPreferences
import androidx.core.content.edit
import org.calretra.android.util.LangUtil

class AudioPlayerVisibilityPrefStoreSharedPrefs(
  private val sharedPrefs: SharedPreferences,
  private val langUtil: LangUtil
) : AudioPlayerVisibilityPrefStore {

  companion object {
    const val SP_KEY_AUDIO_PLAYER_VISIBILITY = "sp:audio_player_visibility"
  }

  override var isAudioPlayerVisible: Boolean
    get() = sharedPrefs.getBoolean(SP_KEY_AUDIO_PLAYER_VISIBILITY, langUtil.isEnglish())
    set(value) {
      sharedPrefs.edit(commit = true) {
        putBoolean(SP_KEY_AUDIO_PLAYER_VISIBILITY, value)
      }
    }
}
