package org.calretra.android

import android.Manifest
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ProviderInfo
import android.os.Process
import androidx.appcompat.app.AppCompatDelegate
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import com.google.firebase.FirebaseApp
import com.squareup.picasso.PicassoProvider
import org.calretra.android.data.db.WauDb
import org.calretra.android.data.repo.TokenRepo
import org.calretra.android.player.AudioPlayerService
import org.calretra.android.stubs.store.PlayBillingService
import org.calretra.android.view.WauApplication
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The app as Robolectric hosts it. On a device, the manifest's normal permissions are granted at
 * install, FirebaseInitProvider starts Firebase and PicassoProvider hands Picasso the context
 * before Application.onCreate, binding to AudioPlayerService or to Firebase's SessionLifecycleService
 * or AppMeasurementService makes the system create it and hand over its binder, and the Play Store's
 * billing service is there to bind to (here its stand-in, which answers unpaid); Robolectric does
 * none of these by itself, so this does them. Each test's app is a new process on a device, so what
 * the previous test's app left in statics (the open database, the token, the media session, its
 * activities and night mode) is let go.
 * Everything else is WauApplication's own.
 */
class HostApplication : WauApplication() {
    /** The Play Store's billing service stand-in that this app's billing binds to. */
    val playStore = PlayBillingService()

    override fun onCreate() {
        // These statics outlive the app in the JVM; nulling them makes this app open its own
        // database and fetch its own token.
        for ((owner, field) in listOf(WauDb::class.java to "instance", TokenRepo::class.java to "sharedToken")) {
            owner.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        }
        // AppCompat keeps each live activity in a static set, and a night mode change recreates them all
        (AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }.get(null) as MutableSet<*>).clear()
        // Runs after the delegate set is emptied, so no earlier test's activity is recreated by
        // this change.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        shadowOf(this).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
        // as Firebase starts, Sessions binds its (Kotlin-internal) service with the process id as the action
        serveBinds(Intent().setClassName(this, "com.google.firebase.sessions.SessionLifecycleService")
            .setAction(Process.myPid().toString()).setPackage(packageName))
        serveBinds(Intent("com.google.android.gms.measurement.START").setClassName(this, "com.google.android.gms.measurement.AppMeasurementService"))
        FirebaseApp.initializeApp(this)
        // Attached before super.onCreate, as providers are on a device.
        PicassoProvider().attachInfo(this, ProviderInfo().apply { authority = "$packageName.com.squareup.picasso" })
        val component = ComponentName(this, AudioPlayerService::class.java)
        val bind = Intent(MediaSessionService.SERVICE_INTERFACE).setComponent(component)
        // Releases the session the previous test's service left behind, before a new service is
        // created.
        previousService?.let { old ->
            val field = AudioPlayerService::class.java.getDeclaredField("mediaSession").apply { isAccessible = true }
            (field.get(old) as MediaSession?)?.release()
        }
        val service = Robolectric.buildService(AudioPlayerService::class.java, bind).create().get()
        previousService = service
        shadowOf(this).setComponentNameAndServiceForBindServiceForIntent(bind, component, service.onBind(bind))
        // Registering the service and its filter lets the billing intent resolve;
        // addServiceIfNotPresent keeps repeated starts from adding it twice.
        val store = ComponentName(PlayBillingService.PACKAGE, "com.android.vending.billing.InAppBillingService")
        shadowOf(packageManager).addServiceIfNotPresent(store)
        shadowOf(packageManager).addIntentFilterForService(store, IntentFilter(PlayBillingService.ACTION))
        val billing = Intent(PlayBillingService.ACTION).setPackage(PlayBillingService.PACKAGE).setComponent(store)
        // Binding with this exact intent hands back playStore as the binder.
        shadowOf(this).setComponentNameAndServiceForBindServiceForIntent(billing, store, playStore)
        super.onCreate()
    }

    /** Creates the service that [bind] names, as the system does when the app binds to it, and hands its binder to that bind. */
    private fun serveBinds(bind: Intent) {
        val service = Robolectric.buildService(Class.forName(bind.component!!.className).asSubclass(Service::class.java), bind).create().get()
        shadowOf(this).setComponentNameAndServiceForBindServiceForIntent(bind, bind.component, service.onBind(bind))
    }

    companion object {
        /**
         * Static so it outlives the app instance and the next test's onCreate can reach the old
         * service.
         */
        private var previousService: AudioPlayerService? = null
    }
}
