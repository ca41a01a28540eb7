package org.calretra.android.view

import android.media.AudioTrack
import android.os.SystemClock
import java.nio.ByteBuffer
import kotlin.math.max
import kotlin.math.min
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowAudioTrack

/**
 * The host's audio output, playing in time as a device's does. Robolectric's own AudioTrack takes
 * every byte at once and counts it as played, so a track ends as soon as it has loaded; this one
 * plays its frames as the (Robolectric) clock runs, and takes no more than its buffer holds.
 */
@Implements(AudioTrack::class)
class TimedAudioTrack : ShadowAudioTrack() {
    @RealObject private lateinit var track: AudioTrack
    private var framesWritten = 0L
    private var framesPlayedBefore = 0L
    /**
     * Below zero while not playing.
     */
    private var playingSince = -1L

    /** The player writes 16-bit PCM. */
    private val frameSize get() = track.channelCount * 2

    private fun framesPlayed(): Long {
        // Frames since play at the track's rate: 500 ms at 44100 Hz gives 22050 frames.
        val running = if (playingSince < 0) 0L else (SystemClock.uptimeMillis() - playingSince) * track.sampleRate / 1000
        // Never more than written, so the head stops when the data runs out.
        return min(framesWritten, framesPlayedBefore + running)
    }

    @Implementation
    override fun getPlaybackHeadPosition(): Int = framesPlayed().toInt()

    @Implementation
    override fun play() {
        super.play()
        // A second play while playing keeps the first start time.
        if (playingSince < 0) playingSince = SystemClock.uptimeMillis()
    }

    @Implementation
    protected fun pause() {
        // Keeps the frames played so far and stops the clock, so a later play resumes from there.
        framesPlayedBefore = framesPlayed()
        playingSince = -1L
    }

    @Implementation
    override fun flush() {
        super.flush()
        framesWritten = 0L
        framesPlayedBefore = 0L
        // Flushing while playing restarts the count from now.
        if (playingSince >= 0) playingSince = SystemClock.uptimeMillis()
    }

    @Implementation
    override fun native_write_native_bytes(audioData: ByteBuffer, positionInBytes: Int, sizeInBytes: Int, format: Int, isBlocking: Boolean): Int {
        // Free space is the buffer minus frames written but not played: 4096 frames with 1000
        // waiting leaves 3096, times 4 bytes for stereo gives 12384 bytes.
        val free = max(0L, native_get_buffer_size_frames() - (framesWritten - framesPlayed())) * frameSize
        // The minimum is taken in Long, so a large free count cannot overflow the Int size.
        val written = super.native_write_native_bytes(audioData, positionInBytes, min(sizeInBytes.toLong(), free).toInt(), format, isBlocking)
        // Integer division drops the bytes of a partial frame.
        if (written > 0) framesWritten += written / frameSize
        return written
    }
}
