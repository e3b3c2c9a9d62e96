package com.solvolin.callerinfo

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.solvolin.callerinfo.data.database.CallerInfoEntity

object NotificationHelper {
    private const val CHANNEL_ID = "caller_info"

    /** The found details, or the error. */
    fun buildNotificationMessage(info: CallerInfoEntity): String = info.error ?: info.details()

    fun showNotification(context: Context, number: String, message: String, info: CallerInfoEntity? = null) {
        val manager = context.getSystemService(NotificationManager::class.java)
        manager.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
        )
        val open = PendingIntent.getActivity(
            context, 0, Intent(context, MainActivity::class.java), PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification_small_icon)
            .setContentTitle(info?.name ?: number)
            .setContentText(message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setContentIntent(open)
            .setAutoCancel(true)
            .build()
        manager.notify(number.hashCode(), notification)
    }
}
