package org.calretra.android

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import com.google.firebase.FirebaseApp
import org.calretra.android.player.AudioPlayerService
import org.calretra.android.view.WauApplication
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The app as Robolectric hosts it. On a device, the manifest's normal permissions are granted at
 * install, FirebaseInitProvider starts Firebase before Application.onCreate, and binding to
 * AudioPlayerService makes the system create it and hand over its binder; Robolectric does none
 * of these by itself, so this does them. Everything else is WauApplication's own.
 */
class HostApplication : WauApplication() {
    override fun onCreate() {
        shadowOf(this).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
        FirebaseApp.initializeApp(this)
        val component = ComponentName(this, AudioPlayerService::class.java)
        val bind = Intent(MediaSessionService.SERVICE_INTERFACE).setComponent(component)
        // the session of the previous test's app is gone with that app (session ids are process-wide)
        previousService?.let { old ->
            val field = AudioPlayerService::class.java.getDeclaredField("mediaSession").apply { isAccessible = true }
            (field.get(old) as MediaSession?)?.release()
        }
        val service = Robolectric.buildService(AudioPlayerService::class.java, bind).create().get()
        previousService = service
        shadowOf(this).setComponentNameAndServiceForBindServiceForIntent(bind, component, service.onBind(bind))
        super.onCreate()
    }

    companion object {
        private var previousService: AudioPlayerService? = null
    }
}
