/*
 * Formats a millisecond count as clock text.
 */
package org.calretra.android.player

fun Long.formatMillisToTimeString(): String {
    val seconds = this / 1_000
    val hours = seconds / 3600
    val minutes = (seconds % 3600) / 60
    val remainingSeconds = seconds % 60

    // For example, 3,725,000 ms is 3725 s and formats as 1:02:05; 65,000 ms is under an hour and
    // gives 01:05.
    return if (hours > 0) {
        "$hours:${minutes.toString().padStart(2, '0')}:${remainingSeconds.toString().padStart(2, '0')}"
    } else {
        "${minutes.toString().padStart(2, '0')}:${remainingSeconds.toString().padStart(2, '0')}"
    }
}
