/*
 * Bundles every value a player view draws into one immutable data-class value, so updates are
 * copies with changed fields and equality compares all constructor fields.
 */
package org.calretra.android.view.player

import org.calretra.android.player.PlaybackState

/** State class representing the current state of the media player view */
data class PlayerState(
    val title: String,
    val subtitle: String,
    val listItems: List<MusicPlayerListItem>,
    val playbackState: PlaybackState,
    val playbackProgress: Float,
    val progressText: String,
    val durationText: String,
    val durationValue: Long,
    val volumeAlertVisible: Boolean,
    val isExpanded: Boolean,
    val buttonConfig: ButtonConfig,
    val collapsedTitle: String,
    val shuffleEnabled: Boolean,
    val repeatEnabled: Boolean,
    val loadingTracks: Boolean,
    val isError: Boolean,
    val isScrubbing: Boolean,
    val hasNextTrack: Boolean,
    val hasPreviousTrack: Boolean,
) {
    /**
     * Rebuilt on each access from progressText and durationText, so it is not a constructor field
     * and takes no part in equals, hashCode or copy; for example "1:05" and "3:20" give "1:05 /
     * 3:20".
     */
    val collapsedSubtitle: String get() = "$progressText / $durationText"
}
