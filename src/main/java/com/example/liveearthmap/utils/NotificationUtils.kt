package com.example.liveearthmap.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build

import androidx.core.app.NotificationCompat

import com.example.liveearthmap.R

class NotificationUtils {
    /**
     * Used as the channel id on Android O and later. Older versions ignore channels.
     */
    val NOTIFICATION_CHANNEL_ID = "10001"
    val REQUEST_CODE = 200
    val NOTIFICATION_ID = 1

    private var mBuilder: NotificationCompat.Builder? = null
    private var mNotificationManager: NotificationManager? = null

    fun createNotification(title: String, mContext: Context, screenshotImage: Bitmap) {
        val notificationIntent = Intent()
        notificationIntent.action = "android.intent.action.VIEW"
        notificationIntent.type = "image/*"
        notificationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // Using the same request code with FLAG_UPDATE_CURRENT means repeated calls reuse one
        // PendingIntent and update it rather than adding another.
        val intent = PendingIntent.getActivity(
            mContext, REQUEST_CODE, notificationIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        mBuilder = NotificationCompat.Builder(mContext)
        mBuilder!!.setContentTitle(mContext.resources.getString(R.string.app_name))
        mBuilder!!.setSmallIcon(R.drawable.ic_bell)
        mBuilder!!.setTicker(title)
        mBuilder!!.setContentText(title)
        mBuilder!!.setAutoCancel(false)
        mBuilder!!.setLargeIcon(screenshotImage)
        mBuilder!!.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))

        mBuilder!!.setContentIntent(intent)
        // This later call overrides setAutoCancel(false) above, so the notification is dismissed
        // when tapped.
        mBuilder!!.setAutoCancel(true)

        mBuilder!!.setStyle(
            NotificationCompat.BigPictureStyle()
                .bigPicture(screenshotImage)
        )
        // Repeated notify calls with the same id update the notification without playing the sound
        // again.
        mBuilder!!.setOnlyAlertOnce(true)


        mNotificationManager =
            mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel whose id already exists is allowed. The system keeps that channel's
        // importance and the user's settings for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val notificationChannel = NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                "NOTIFICATION_CHANNEL_NAME", importance
            )
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.RED
            notificationChannel.enableVibration(true)
            // The values alternate between wait and vibrate durations in milliseconds, starting
            // with a 100 ms delay.
            notificationChannel.vibrationPattern =
                longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            if (mBuilder != null) {
                mBuilder?.setChannelId(NOTIFICATION_CHANNEL_ID)
            }
            if (mNotificationManager != null) {
                mNotificationManager?.createNotificationChannel(notificationChannel)
            }
        }
        if (mNotificationManager != null) {
            // NOTIFICATION_ID is always 1, so each call replaces the notification currently shown.
            mNotificationManager?.notify(NOTIFICATION_ID, mBuilder?.build())
        }

    }
}
