/*
 * Receives Firebase Cloud Messaging callbacks. A message with a notification payload is shown as a
 * high-priority system notification that opens ViewOnFlashActivity. A refreshed registration token
 * is logged. sendNotification builds the tap intent first, then the notification, then creates the
 * channel on Android O and later before posting.
 */
package com.renririo.customicon.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.renririo.customicon.R
import com.renririo.customicon.base.Constant
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.renririo.customicon.extensions.utils.getLogInstance
import com.renririo.customicon.ui.ViewOnFlashActivity

class NotificationService : FirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) {
        // Data-only messages have a null notification payload, so they produce nothing here.
        message.notification?.let { sendNotification(it) }
    }

    private fun sendNotification(notification: RemoteMessage.Notification) {
        val intent = Intent(this, ViewOnFlashActivity::class.java)
        intent.action = Constant.NOTIFICATIONS
        // The extra's key is this class's canonical name and its value is true, which lets the
        // opened activity tell that a notification launched it.
        intent.putExtra(NotificationService::class.java.canonicalName, true)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        var pendingIntent: PendingIntent
        // Android 12 and later require a PendingIntent to declare mutability, so FLAG_IMMUTABLE is
        // added. FLAG_UPDATE_CURRENT makes an existing pending intent with request code 0 take
        // this intent's extras.
        pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                this@NotificationService,
                0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getActivity(
                this@NotificationService,
                0, intent, PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
        // The package name doubles as the channel ID, so the builder and the channel created below
        // refer to the same channel.
        val channelId = applicationContext.packageName
        val notificationBuilder =
            NotificationCompat.Builder(this@NotificationService, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setColor(
                    ContextCompat.getColor(
                        this@NotificationService, R.color.color_main
                    )
                )
                .setContentTitle(
                    if (!notification.title
                            .isNullOrEmpty()
                    ) notification.title else "New Message"
                )
                .setContentText(notification.body)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .setNumber(1)

                .setContentIntent(pendingIntent)
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel whose ID already exists does not reset the user's settings for it, so
        // calling this for every message is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // build channel first
            val channel = NotificationChannel(
                channelId, "User Setting",
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager.createNotificationChannel(channel)
        }
        // Because the ID is fixed, each new message replaces the previous notification instead of
        // adding another.
        notificationManager.notify( /* ID of notification */0, notificationBuilder.build())
    }

    override fun onNewToken(token: String) {
        getLogInstance().e("Refreshed token: $token")
        sendRegistrationToServer(token)
    }

    private fun sendRegistrationToServer(token: String) {
        getLogInstance().d("sendRegistrationTokenToServer($token)")
    }
}
