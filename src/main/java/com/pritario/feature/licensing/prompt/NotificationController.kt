/*
 * Picks which licensing notification, if any, to show for a subscription's active state, and posts
 * each kind at most once per day. The constructor creates the low-importance licensing channel if
 * it is missing. update(activeState) checks the expiring, expired and canceled conditions in that
 * order and builds a Content with title, text, icon, tracking name and tap intent. It passes that
 * Content to a private update, which checks preferences keyed by content type and day of year
 * before posting. All three builders leave notificationId at its default, the same id that
 * cancel() clears when no condition holds.
 */
package com.pritario.feature.licensing.prompt

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import com.pritario.feature.licensing.DeepLink
import com.pritario.feature.licensing.Provider
import com.pritario.feature.licensing.R
import com.pritario.feature.licensing.Subscription
import com.pritario.feature.licensing.cancelNotifyContent
import com.pritario.feature.licensing.launcherIntent
import com.pritario.feature.licensing.notifyContent

class NotificationController(val context: Context) {

    private val notificationManager: NotificationManager =
        context.getSystemService(NotificationManager::class.java)

    init {
        // Create the licensing channel once, with low importance
        if (notificationManager.getNotificationChannel("com.pritario.feature.licensing") == null) {
            val channel = NotificationChannel(
                "com.pritario.feature.licensing",
                context.getString(R.string.license_notification_channel_name),
                NotificationManager.IMPORTANCE_LOW
            ).apply {
                description = context.getString(R.string.license_notification_channel_description)
            }
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Branches are tested in order, so a state that is both on an expiring notify day and canceled
     * gets the expiring notice. The notification is removed only when none of the three checks
     * match.
     */
    fun update(activeState: Subscription.ActiveState) = when {
        activeState.expiringNotifyDay() -> { update(getExpiringContent(activeState.remainingDays())) }
        activeState.expiredNotifyDay() -> { update(getExpiredContent()) }
        activeState.canceled() -> { update(getCanceledContent(activeState.seatCanceled())) }
        else -> { cancel() }
    }

    /**
     * Only clears what is shown under the shared id. The per-day records saved by the private
     * update are left untouched.
     */
    private fun cancel() {
        notificationManager.cancelNotifyContent(LICENSE_NOTIFICATION_ID)
    }

    /**
     * Deduplicates by the pair (content.type, day). For example, once "expiring" is saved for day
     * 120, later calls on day 120 post nothing, while "expired" on that same day still posts. The
     * record is written only after notifyContent returns, so if posting throws, the next call
     * tries again.
     */
    private fun update(content: Content) {
        val day = Provider.dayOfYear
        val preferences = Provider.getPreferences(context)

        if (!preferences.isNotifiedForDay(content.type, day)) {
            notificationManager.notifyContent(context, content)
            preferences.saveNotifiedForDay(content.type, day)
        }
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    private fun getExpiringContent(days: Int): Content {
        // One intent serves both as the notification's tap target and as its single action button.
        val deepLinkIntent = context.launcherIntent(
            url = DeepLink.Type.ONBOARD.uri,
            hashtags = "#Notification #LicenseExpiring"
        )
        // days is passed twice: once to choose the plural form and once as the format argument.
        // For days = 1 the singular form is chosen and 1 is filled into it.
        val title =
            context.resources.getQuantityString(R.plurals.license_notification_expiring_title, days, days)
        val text = context.getString(R.string.license_notification_expiring_text)
        val icon = R.drawable.license_ic_status_orange
        val action = context.getString(R.string.license_notification_expiring_action)
        return Content(
            type = "expiring",
            title = title,
            text = text,
            largeIcon = icon,
            trackingName = TRACKING_NOTIFICATION_EXPIRING,
            highPriority = true,
            pendingIntent = deepLinkIntent,
            actions = listOf(
                Action(
                    text = action,
                    pendingIntent = deepLinkIntent,
                    trackingName = TRACKING_NOTIFICATION_EXPIRING_ACTION
                )
            )
        )
    }

    /**
     * Both branches use type "canceled", so seat and subscription cancellations share one daily
     * record. They differ only in text, tracking name and hashtags.
     */
    private fun getCanceledContent(subscriptionSeatCanceled: Boolean): Content {
        return if (subscriptionSeatCanceled) {
            Content(
                type = "canceled",
                title = context.getString(Provider.getAppName(context)),
                text = context.getString(R.string.license_notification_license_canceled_text),
                largeIcon = R.drawable.license_ic_status_red,
                trackingName = TRACKING_NOTIFICATION_LICENSE_CANCELLED,
                pendingIntent = context.launcherIntent(
                    hashtags = "#Notification #LicenseCanceled"
                )
            )
        } else {
            Content(
                type = "canceled",
                title = context.getString(Provider.getAppName(context)),
                text = context.getString(R.string.license_notification_subscription_canceled_text),
                largeIcon = R.drawable.license_ic_status_red,
                trackingName = TRACKING_NOTIFICATION_SUBSCRIPTION_CANCELLED,
                pendingIntent = context.launcherIntent(
                    hashtags = "#Notification #SubscriptionCanceled"
                )
            )
        }
    }

    private fun getExpiredContent(): Content {
        // Unlike the expiring notice, this launcher intent gets no url argument, only hashtags. It
        // is still reused for the tap target and the button.
        val deepLinkIntent = context.launcherIntent(
            hashtags = "#Notification #LicenseExpired"
        )
        val title = context.getString(R.string.license_notification_expired_title)
        val text = context.getString(R.string.license_notification_expired_text)
        val icon = R.drawable.license_ic_status_red
        val actionText = context.getString(R.string.license_notification_expired_action)
        return Content(
            type = "expired",
            title = title,
            text = text,
            largeIcon = icon,
            trackingName = TRACKING_NOTIFICATION_LICENSE_EXPIRED,
            highPriority = true,
            pendingIntent = deepLinkIntent,
            actions = listOf(
                Action(
                    text = actionText,
                    pendingIntent = deepLinkIntent,
                    trackingName = TRACKING_NOTIFICATION_LICENSE_EXPIRED_ACTION
                )
            )
        )
    }

    /**
     * icon defaults to 0, and no builder here sets it.
     */
    data class Action(
        @DrawableRes val icon: Int = 0,
        val text: String,
        val pendingIntent: PendingIntent,
        val trackingName: String
    )

    /**
     * type is the key for the once-per-day check. accentColor holds an attribute reference to be
     * resolved against a theme, not a color value. highPriority is set only by the expiring and
     * expired builders.
     */
    data class Content(
        val type: String,
        val title: String,
        val text: String,
        @DrawableRes val largeIcon: Int,
        val trackingName: String,
        @AttrRes val accentColor: Int = com.avast.android.ui.R.attr.colorOnBackground,
        val highPriority: Boolean = false,
        val pendingIntent: PendingIntent,
        val actions: List<Action> = emptyList(),
        val notificationId: Int = LICENSE_NOTIFICATION_ID,
        val isExpandable: Boolean = false
    )

    companion object {

        /**
         * Public, and it is the default notificationId of every Content as well as the id cancel()
         * clears.
         */
        const val LICENSE_NOTIFICATION_ID = 100

        /**
         * Each builder gives its Content one of these tracking names and its Action, if any, the
         * matching action name.
         */
        private const val TRACKING_NOTIFICATION_LICENSE_CANCELLED = "licensing:license-canceled"

        private const val TRACKING_NOTIFICATION_SUBSCRIPTION_CANCELLED =
            "licensing:subscription-canceled"

        private const val TRACKING_NOTIFICATION_EXPIRING = "licensing:license-expiring"

        private const val TRACKING_NOTIFICATION_EXPIRING_ACTION = "licensing:expiring:action"

        private const val TRACKING_NOTIFICATION_LICENSE_EXPIRED = "licensing:license-expired"

        private const val TRACKING_NOTIFICATION_LICENSE_EXPIRED_ACTION =
            "licensing:license-expired:action"
    }
}
