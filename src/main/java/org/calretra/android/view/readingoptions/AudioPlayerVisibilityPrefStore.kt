/*
 * Abstracts where the audio player visibility flag is read and written.
 */
package org.calretra.android.view.readingoptions

interface AudioPlayerVisibilityPrefStore {
  var isAudioPlayerVisible: Boolean
}
