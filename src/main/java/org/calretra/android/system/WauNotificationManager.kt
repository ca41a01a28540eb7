/*
 * Builds and updates the app's notifications: per-issue download progress notifications, a group
 * summary, and standalone push notifications. The constructor creates the low-importance default
 * channel. After that, showNotification posts an issue's notification, refreshes the summary and
 * subscribes to DownloadManager, whose progress and state callbacks change and repost the same
 * builder. Each issue notification uses issue.uuid converted to Int as both its notification id
 * and its PendingIntent request code. Its cancel and retry actions broadcast the Issue to
 * CancelDownloadReceiver and RetryDownloadReceiver, and the summary and push notifications use the
 * fixed ids 0 and 1.
 */
package org.calretra.android.system

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.os.Build.VERSION.SDK_INT

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationCompat.Action
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat

import org.calretra.android.R
import org.calretra.android.data.entity.Issue
import org.calretra.android.data.repo.DownloadManager
import org.calretra.android.data.repo.DownloadManager.Companion.State
import org.calretra.android.data.repo.DownloadManager.Companion.State.CANCEL
import org.calretra.android.data.repo.DownloadManager.Companion.State.COMPLETE
import org.calretra.android.data.repo.DownloadManager.Companion.State.DOWNLOADING
import org.calretra.android.data.repo.DownloadManager.Companion.State.ERROR
import org.calretra.android.data.repo.DownloadManager.Companion.State.PROCESSING
import org.calretra.android.view.issues.IssueDetailActivity
import org.calretra.android.view.issues.IssuesBrowseActivity
import org.calretra.android.view.splash.SplashActivity

import timber.log.Timber

class WauNotificationManager(
    internal val context: Context,
    internal val downloadManager: DownloadManager
) {
  internal val notificationManagerCompat = NotificationManagerCompat.from(context)

  /**
   * Serves both as the channel id and, in createNotificationChannel, as the channel's visible
   * name.
   */
  private val defaultNotificationChannelId =
      context.getString(R.string.notification_channel_id) // make this a channelGroup

  /**
   * The issue notifications and the summary share this group key, which lets the system bundle
   * them under the summary.
   */
  private val notificationGroup = "org.calretra.android.notifications"

  /**
   * Progress is drawn against this maximum and also shown as text with a percent sign, so
   * DownloadManager's values are treated as 0 to 100; for example, 40 shows as "40%" and a bar 40
   * of 100 full.
   */
  internal val progressMax = 100

  init {
    // On API 26+ the channel must exist before anything is posted to it, so it is created during
    // construction.
    createNotificationChannel()
  }

  /**
   * Posts the issue's notification at 0% and keeps this one builder alive inside the listener, so
   * title, icon, colour and group carry over into every later update.
   */
  fun showNotification(issue: Issue) {
    val builder = NotificationCompat.Builder(context, defaultNotificationChannelId)

    builder.apply {
      setContentTitle(issue.title)
      setSmallIcon(R.drawable.wau_icon)
      setColor(ContextCompat.getColor(context, R.color.key_color))
      setColorized(true)
      setPriority(NotificationCompat.PRIORITY_LOW) // Android 7.0 and lower
      // Keeps the frequent progress reposts from alerting again after the first post.
      setOnlyAlertOnce(true)
      // While downloading, a tap opens the issue list; COMPLETE swaps this for the issue detail
      // screen.
      setContentIntent(getIssueBrowseIntent(issue.uuid.toInt()))
      addAction(
          Action(
              0,
              context.getString(R.string.cancel),
              getCancelIntent(issue),
          ))
      setAutoCancel(true)
      setGroup(notificationGroup)
      setProgress(progressMax, 0, false)
    }

    // Posting under the issue's id means later posts with the same id replace this notification
    // rather than adding another.
    notificationManagerCompat.notify(issue.uuid.toInt(), builder.build())

    // The summary is reposted each time a new issue notification appears, so the group stays
    // bundled.
    updateGroup()

    // The listener captures the builder, so each callback changes and reposts the same
    // notification; only COMPLETE unregisters it.
    downloadManager.registerListenerForDownload(
        issue,
        listener =
            object : DownloadManager.DownloadListener {
              override fun onProgressChange(progress: Int) {
                builder
                    .setContentText("$progress%")
                    .setProgress(progressMax, progress, false)

                notificationManagerCompat.notify(issue.uuid.toInt(), builder.build())
              }

              override fun onStateChange(state: State) {
                when (state) {
                  COMPLETE -> {
                    // Drops the cancel action, which no longer applies once the download has
                    // finished.
                    builder.clearActions()
                    builder
                        .setContentText(context.getString(R.string.finished_downloading))
                        .setProgress(0, 0, false)
                        .setContentIntent(getIssueIntent(issue))
                    Timber.d("COMPLETE issue.uuid: ${issue.uuid}")
                    notificationManagerCompat.notify(issue.uuid.toInt(), builder.build())
                    // Unregistering from inside the callback stops further updates; the other
                    // states leave the listener registered.
                    downloadManager.unregisterListenerForDownload(issue, this)
                  }
                  ERROR -> {
                    // Replaces the cancel action with a retry action that broadcasts to
                    // RetryDownloadReceiver, and points the tap back at the issue list.
                    builder.clearActions()
                    builder
                        .setContentText(context.getString(R.string.download_issue_was_not_downloaded))
                        .setProgress(0, 0, false)
                        .setContentIntent(getIssueBrowseIntent(issue.uuid.toInt()))
                        .addAction(
                            Action(0, context.getString(R.string.try_again), getRetryIntent(issue)))
                    notificationManagerCompat.notify(issue.uuid.toInt(), builder.build())
                  }
                  PROCESSING -> {
                    builder.clearActions()
                    // Shows a full bar with fixed text and no actions while the download is
                    // processed.
                    builder.setContentTitle(issue.title)
                        .setContentText("Opening...")
                        .setProgress(progressMax, progressMax, false)
                    Timber.d("PROCESSING issue.uuid: ${issue.uuid}")
                    notificationManagerCompat.notify(issue.uuid.toInt(), builder.build())
                  }
                  // Only logged; on cancel, the notification itself is removed by
                  // CancelDownloadReceiver.
                  CANCEL -> {
                    Timber.d("CANCEL")
                  }
                  DOWNLOADING -> {
                    Timber.d("DOWNLOADING")
                  }
                }
              }
            })
  }

  /**
   * Builds a back stack with IssueDetailActivity on top of its parents, so Back returns into the
   * app. The uuid request code keeps each issue's PendingIntent separate, and FLAG_UPDATE_CURRENT
   * refreshes the extras of an existing one with the same code.
   */
  internal fun getIssueIntent(issue: Issue): PendingIntent? =
      IssueDetailActivity.createIntent(context, issue).apply {
        Timber.d("getIssueIntent: $issue")
      }.let { intent ->
        TaskStackBuilder.create(context).run {
          addNextIntentWithParentStack(intent)
          getPendingIntent(
              issue.uuid.toInt(),
              PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }
      }

  /**
   * Shares its request code with the cancel intent but targets a different receiver, so the two
   * remain distinct PendingIntents; the Issue travels under the key both receivers read.
   */
  internal fun getRetryIntent(issue: Issue): PendingIntent =
      Intent(context, RetryDownloadReceiver::class.java).apply {
        putExtra("extra: issue", issue)
      }.run {
        PendingIntent.getBroadcast(
            context, issue.uuid.toInt(), this,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
      }

  /**
   * The notification's cancel action fires this broadcast with the Issue attached.
   */
  private fun getCancelIntent(issue: Issue): PendingIntent =
      Intent(context, CancelDownloadReceiver::class.java).apply {
        putExtra("extra: issue", issue)
      }.run {
        PendingIntent.getBroadcast(
            context, issue.uuid.toInt(), this,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
      }

  /**
   * The id is only the request code: every caller gets the same IssuesBrowseActivity intent, and
   * calls with the same id share one PendingIntent.
   */
  internal fun getIssueBrowseIntent(id: Int): PendingIntent? =
      Intent(context, IssuesBrowseActivity::class.java).let { intent ->
        TaskStackBuilder.create(context).run {
          // Create the TaskStackBuilder and add the intent, which inflates the back stack
          addNextIntentWithParentStack(intent)
          // Get the PendingIntent containing the entire back stack
          getPendingIntent(id, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }
      }

  /**
   * Works only on API 23+, where active notifications can be queried; below that it does nothing.
   */
  fun dismissNotification(issue: Issue) {
    if (SDK_INT >= Build.VERSION_CODES.M) {
      val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
      val activeNotifications = manager.activeNotifications
      for (notification in activeNotifications) {
        if (notification.id == issue.uuid.toInt()) {
          notificationManagerCompat.cancel(notification.id)
        }
      }
      // If there is only 1 left, cancel the summary notification
      if (manager.activeNotifications.size == 1) {
        // Id 0 is the group summary posted by updateGroup.
        notificationManagerCompat.cancel(0)
      }
    }
  }

  private fun createNotificationChannel() {
    // Create the NotificationChannel, but only on API 26+ because
    // the NotificationChannel class is new and not in the support library
    if (SDK_INT >= Build.VERSION_CODES.O) {
      // IMPORTANCE_LOW lets download progress appear without sound.
      val channel =
          NotificationChannel(
              /* id */ defaultNotificationChannelId,
              /* name */ defaultNotificationChannelId,
              /* importance */ NotificationManager.IMPORTANCE_LOW)
      channel.description = "WAU"
      // Register the channel with the system
      val notificationManager = context.getSystemService(NotificationManager::class.java)
      // Creating a channel with an id that already exists does not duplicate it, so building this
      // class again does not add channels.
      notificationManager.createNotificationChannel(channel)
    }
  }

  /**
   * The summary is posted only on API 24+, where the system groups child notifications under it.
   */
  private fun updateGroup() {
    if (SDK_INT >= Build.VERSION_CODES.N) {
      val summaryNotification =
          NotificationCompat.Builder(context, defaultNotificationChannelId)
              .setSmallIcon(R.drawable.wau_icon)
              .setColor(ContextCompat.getColor(context, R.color.key_color))
              .setColorized(true)
              .setStyle(NotificationCompat.InboxStyle())
              .setGroup(notificationGroup)
              .setGroupSummary(true)
              .setAutoCancel(true)
              .setContentIntent(getIssueBrowseIntent(0))
              .build()
      // The fixed id 0 means there is only ever one summary, replaced on each call.
      notificationManagerCompat.notify(0, summaryNotification)
    }
  }

  /**
   * Posts a push message that opens SplashActivity on tap; FLAG_ONE_SHOT lets that PendingIntent
   * fire only once.
   */
  fun showPushNotification(title: String?, body: String?) {
    val intent = Intent(context, SplashActivity::class.java)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    val pendingIntent =
        PendingIntent.getActivity(
            context,
            /* requestCode */ 0,
            intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

    // Reuses the same channel id as the download notifications.
    val channelId = context.getString(R.string.notification_channel_id)
    val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    val notificationBuilder =
        NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.wau_icon)
            .setColor(ContextCompat.getColor(context, R.color.key_color))
            .setColorized(true)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)

    val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    // Since android Oreo notification channel is needed.
    if (SDK_INT >= Build.VERSION_CODES.O) {
      val channel =
          NotificationChannel(
              channelId, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
      notificationManager.createNotificationChannel(channel)
    }

    // With the fixed id 1, a new push message replaces the previous one rather than stacking.
    notificationManager.notify(/* id */ 1, notificationBuilder.build())
  }
}
