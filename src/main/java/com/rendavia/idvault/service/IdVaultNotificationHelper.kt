/*
 * Builds and posts the vault's two tray notifications: an in-progress one and a completion one
 * that reports how many items need review. Both open the same deep link into the default content
 * screen and share the channel, icon, colour and high priority. Each is posted only when the
 * notification permission is granted. Because both use one notification id, calling
 * createCompletedNotification after createNotification swaps the progress entry for the result.
 */
package com.rendavia.idvault.service

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.rendavia.idvault.IdVaultFeature
import com.rendavia.idvault.R
import com.rendavia.idvault.compose.screen.Screen
import com.rendavia.idvault.koin.IdVaultKoinContext

interface IdVaultNotificationHelper {
    /**
     * Resolved from the Koin container on every read unless an implementer overrides it, and each
     * method below reads it several times.
     */
    val context: Context get() = IdVaultKoinContext.koin.get<Context>()

    fun createNotification(ongoing: Boolean = false): Notification {
        val uri = Uri.parse("weldera://identity/idvault/${Screen.ContentScreen.Default.route}?source=AppNotification")
        val notificationIntent = Intent(Intent.ACTION_VIEW, uri)
        // Request code 0 with FLAG_UPDATE_CURRENT means both methods share one PendingIntent slot
        // for this identical intent, and FLAG_IMMUTABLE stops receivers from altering it.
        val pendingIntent = PendingIntent.getActivity(
            context.applicationContext,
            0,
            notificationIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val builder = NotificationCompat.Builder(context, "identity_vault_service")
            .setContentTitle(context.resources.getString(R.string.id_vault_service_notification_title))
            .setSmallIcon(R.mipmap.id_vault_ic_stat_weldera)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_PROGRESS)
            .setColor(context.resources.getColor(com.avast.android.ui.R.color.ui_color_extra_brand, context.theme))
            .setOngoing(ongoing)

        // Without the permission nothing is shown, yet the built notification is still returned to
        // the caller.
        if (ContextCompat.checkSelfPermission(
                context.applicationContext,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // The id is shared with the completion notification, which therefore replaces this
            // one in the tray.
            context.getSystemService(NotificationManager::class.java).notify(IdVaultFeature.NOTIFICATION_ID, builder.build())
        }

        // This is a fresh build from the same builder, so the caller gets a separate object from
        // the one posted.
        return builder.build()
    }

    fun createCompletedNotification(infoCount: Int) {
        // A count of 0 picks the no-findings text. Any other value, such as 3, is passed as the
        // format argument of the review text.
        val details = if (infoCount == 0) {
            context.resources.getString(R.string.id_vault_scan_complete_none)
        } else {
            context.resources.getString(R.string.id_vault_scan_complete_review, infoCount)
        }

        val text = context.resources.getString(R.string.id_vault_scan_complete_title)
        val spanTitle = SpannableString(text)
        // Bolds the whole title, from index 0 to its length.
        spanTitle.setSpan(StyleSpan(Typeface.BOLD), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val uri = Uri.parse("weldera://identity/idvault/${Screen.ContentScreen.Default.route}?source=AppNotification")
        val notificationIntent = Intent(Intent.ACTION_VIEW, uri)
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            notificationIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val builder = NotificationCompat.Builder(context, "identity_vault_service")
            .setSmallIcon(R.mipmap.id_vault_ic_stat_weldera)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_PROGRESS)
            .setColor(context.resources.getColor(com.avast.android.ui.R.color.ui_color_extra_brand, context.theme))
            .setContentTitle(spanTitle)
            .setAutoCancel(true)
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(details)
            )
            .setContentText(details)

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            context.getSystemService(NotificationManager::class.java).notify(IdVaultFeature.NOTIFICATION_ID, builder.build())
        }
    }
}
