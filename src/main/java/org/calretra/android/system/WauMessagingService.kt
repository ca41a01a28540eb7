/*
 * Receives Firebase Cloud Messaging callbacks. Data messages flagged for production users become
 * push notifications through WauNotificationManager. Each refreshed token is stored in the
 * KeyValueStore and then registered with the server through NotificationRepo on an IO coroutine.
 */
package org.calretra.android.system

import android.content.Context

import com.google.firebase.messaging.RemoteMessage

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import org.calretra.android.data.cache.KeyValueStore
import org.calretra.android.data.repo.NotificationRepo

import timber.log.Timber

@AndroidEntryPoint
class WauMessagingService : Hilt_WauMessagingService() {

  @Inject lateinit var notificationRepo: NotificationRepo
  @Inject lateinit var keyValueStore: KeyValueStore
  @Inject lateinit var wauNotificationManager: WauNotificationManager

  override fun onMessageReceived(remoteMessage: RemoteMessage) {
    var message = "From: " + remoteMessage.from
    Timber.d(message)

    // Check if message contains a data payload.
    if (remoteMessage.data.isNotEmpty()) {

      // Push Notifications only for production
      if (remoteMessage.data["productionUser"] == "1") {
        // Title and body are plain map lookups, so a missing key passes null through to the
        // notification.
        wauNotificationManager.showPushNotification(
            remoteMessage.data["title"], remoteMessage.data["body"])
      }

      message = "Message data payload: " + remoteMessage.data
      Timber.d(message)
    }
  }

  override fun onNewToken(token: String) {
    Timber.d("Refreshed token: $token")

    // Store the new token and register it with the server.
    keyValueStore.setInstanceId(token)
    // The token is saved before registration is launched, and registration runs asynchronously, so
    // onNewToken returns without waiting for it.
    sendRegistrationToServer()
  }

  /** Registers this instance for notifications on a background thread. */
  private fun sendRegistrationToServer() {
    MainScope()
        .launch(Dispatchers.IO) {
          notificationRepo.registerNotifications()
        }
  }
}

fun appStoreInit(context: Context) {
}
