package org.calretra.android

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import com.google.firebase.FirebaseApp
import org.calretra.android.data.db.WauDb
import org.calretra.android.data.repo.TokenRepo
import org.calretra.android.player.AudioPlayerService
import org.calretra.android.view.WauApplication
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The app as Robolectric hosts it. On a device, the manifest's normal permissions are granted at
 * install, FirebaseInitProvider starts Firebase before Application.onCreate, and binding to
 * AudioPlayerService makes the system create it and hand over its binder; Robolectric does none
 * of these by itself, so this does them. Each test's app is a new process on a device, so what
 * the previous test's app left in statics (the open database, the token, the media session) is let go.
 * Everything else is WauApplication's own.
 */
class HostApplication : WauApplication() {
    override fun onCreate() {
        for ((owner, field) in listOf(WauDb::class.java to "instance", TokenRepo::class.java to "sharedToken")) {
            owner.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        }
        shadowOf(this).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
        FirebaseApp.initializeApp(this)
        val component = ComponentName(this, AudioPlayerService::class.java)
        val bind = Intent(MediaSessionService.SERVICE_INTERFACE).setComponent(component)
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
