/*
 * Runs a Media3 session service that owns one ExoPlayer and its MediaSession from onCreate until
 * onDestroy. It returns that session to each controller that asks for one. It puts a custom small
 * icon on the default media notification. When the app's task is removed, it pauses playback,
 * stops itself and clears the playlist.
 */
package org.calretra.android.player

import android.content.Intent

import androidx.media3.common.AudioAttributes
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.DefaultMediaNotificationProvider
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService

import dagger.hilt.android.AndroidEntryPoint

import org.calretra.android.R

@AndroidEntryPoint
class AudioPlayerService : Hilt_AudioPlayerService() {

    private var mediaSession: MediaSession? = null

    override fun onCreate() {
        super.onCreate()
        val builder = ExoPlayer.Builder(this)
        // Passing true lets ExoPlayer manage audio focus, and noisy handling pauses playback when
        // audio output becomes noisy, for example when headphones are unplugged.
        builder.setAudioAttributes(AudioAttributes.Builder().build(), true)
            .setHandleAudioBecomingNoisy(true)
        val player = builder.build()
        mediaSession = MediaSession.Builder(this, player).build()

        val notificationProvider = DefaultMediaNotificationProvider.Builder(this).build()
        notificationProvider.setSmallIcon(R.drawable.wau_icon)
        setMediaNotificationProvider(notificationProvider)
    }

    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession? =
        mediaSession

    override fun onDestroy() {
        super.onDestroy()
        // The player is released before the session, and the field is nulled so that onGetSession
        // then returns null.
        mediaSession?.run {
            player.release()
            release()
            mediaSession = null
        }
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        pauseAllPlayersAndStopSelf()

        // This clears the queued items, so a controller that connects later finds an empty
        // playlist.
        mediaSession?.player?.clearMediaItems()
    }
}
