/*
 * Initializes process-wide services at startup: Joda time-zone data, analytics, app-store setup
 * and the purchases SDK, then a restore check and a media controller link to AudioPlayerService.
 * Both of those finish asynchronously, so onCreate returns before audioPlayer is initialized or
 * any restore runs.
 */
package org.calretra.android.view

import android.content.ComponentName
import android.content.Context
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import com.google.common.util.concurrent.MoreExecutors
import com.google.firebase.analytics.FirebaseAnalytics
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.revenuecat.purchases.getCustomerInfoWith
import com.revenuecat.purchases.restorePurchasesWith
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.danlew.android.joda.JodaTimeAndroid
import org.calretra.android.data.interactor.HasSubscription
import org.calretra.android.player.AudioPlayer
import org.calretra.android.player.AudioPlayerService
import org.calretra.android.system.appStoreInit

@HiltAndroidApp
open class WauApplication : Hilt_WauApplication() {
    @Inject lateinit var hasSubscription: HasSubscription
    @Inject lateinit var audioPlayer: AudioPlayer

    override fun onCreate() {
        // The Hilt base class injects hasSubscription and audioPlayer during super.onCreate(), so
        // initialize() must run after it.
        super.onCreate()
        JodaTimeAndroid.init(this)
        initialize()
    }

    private fun initialize() {
        val context: Context = this
        FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(true)
        appStoreInit(context)
        Purchases.debugLogsEnabled = true
        // syncPurchases reads Purchases.sharedInstance, so configure has to run first.
        Purchases.configure(
            PurchasesConfiguration.Builder(
                context,
                REVENUE_CAT_API_KEY
            ).build()
        )
        syncPurchases()

        val sessionToken = SessionToken(context, ComponentName(context, AudioPlayerService::class.java))
        val controllerFuture = MediaController.Builder(context, sessionToken).buildAsync()
        // With the direct executor the listener runs on the completing thread, where get() returns
        // at once; a failed connection throws from get().
        controllerFuture.addListener({
            audioPlayer.init(controllerFuture.get())
        }, MoreExecutors.directExecutor())
    }

    // Restores purchases when a subscription is known locally but no entitlement is active.
    private fun syncPurchases() {
        MainScope().launch {
            // Runs the local check off the main thread, then resumes in MainScope with its result.
            val hasLocalSubscription: Boolean = withContext(Dispatchers.IO) {
                hasSubscription.execute()
            }
            // A restore runs only when the local flag is true and no entitlement is active; its
            // result is ignored.
            Purchases.sharedInstance.getCustomerInfoWith { customerInfo ->
                if (hasLocalSubscription && customerInfo.entitlements.active.isEmpty()) {
                    Purchases.sharedInstance.restorePurchasesWith {}
                }
            }
        }
    }

    companion object {
        private const val REVENUE_CAT_API_KEY = "REVENUECAT_API_KEY"
    }
}
