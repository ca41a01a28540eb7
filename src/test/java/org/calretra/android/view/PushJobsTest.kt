/*
 * Tests the messaging service by building it with Robolectric and calling its callbacks directly.
 * A message is shown as a notification only when its productionUser value is 1, and tapping the
 * notification opens the splash. A new token is saved in KeyValueStore and then shows up in the
 * server's list of registered tokens.
 */
package org.calretra.android.view

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import org.calretra.android.data.cache.KeyValueStore
import org.calretra.android.system.WauMessagingService
import org.calretra.android.view.splash.SplashActivity
import org.calretra.android.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class PushJobsTest : StandInScreenTest() {

    /**
     * Each call creates a fresh service instance without binding it.
     */
    private fun service() = Robolectric.buildService(WauMessagingService::class.java).create().get()

    /**
     * Builds a data-only message with a fixed title and body; [production] becomes the
     * productionUser value.
     */
    private fun message(production: String) = RemoteMessage.Builder("sender@fcm.googleapis.com")
        .addData("productionUser", production).addData("title", "New issue").addData("body", "The March issue is here").build()

    @Test
    fun aProductionMessageShowsANotificationThatOpensTheApp() {
        val service = service()
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        service.onMessageReceived(message("0"))
        // With productionUser set to 0, no notification is posted.
        assertTrue(notifications.allNotifications.isEmpty())

        service.onMessageReceived(message("1"))
        val shown = notifications.allNotifications.single()
        assertEquals("New issue", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("The March issue is here", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(SplashActivity::class.java.name, shadowOf(shown.contentIntent).savedIntent.component?.className)
    }

    @Test
    fun aNewTokenIsStoredAndRegisteredWithTheServer() {
        service().onNewToken("device-token-1")
        assertEquals("device-token-1", KeyValueStore(app).getInstanceId())
        // The token reaches the server without the test driving it, so the test waits for it.
        waitUntil { server.registeredTokens() == listOf("device-token-1") }
    }
}
