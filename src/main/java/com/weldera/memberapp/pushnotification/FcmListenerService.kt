/*
 * Turns incoming push messages into tappable notifications. Each message's data is copied into a
 * Bundle of strings and read through the extension getters below. The same Bundle is attached as
 * extras to the RouterActivity intent, and the notification id is derived from the alert id. The
 * injected fields are filled at the start of each message, before they are read.
 */
package com.weldera.memberapp.pushnotification

import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.pritario.fcm.FirebaseMessagingListener
import com.weldera.memberapp.App
import com.weldera.memberapp.R
import com.weldera.memberapp.businesslogic.domain.creditscores.CreditScoresManager
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.businesslogic.security.SecurityManager
import com.weldera.memberapp.utility.AvastLog
import javax.inject.Inject

const val KEY_ALERT_TYPE = "alertType"
const val KEY_ALERT_ID = "alertId"
const val KEY_DEEP_LINK = "deepLink"
const val KEY_REFERRER = "referrer"
private const val KEY_IS_NATIVE_SUPPORTED = "isNativeSupported"
private const val LOG_NOTIFICATION_RECEIVED = "Push notification received, category: %s"
/**
 * A missing alert id becomes "-1". Its hashCode serves as both the notification id and the
 * PendingIntent request code below.
 */
fun Bundle.alertId() = this.getString(KEY_ALERT_ID) ?: "-1"
fun Bundle.alertType() = this.getString(KEY_ALERT_TYPE) ?: "[EMPTY]"
/**
 * Only "true", in any case, gives true; a missing key reads as "false".
 */
fun Bundle.isNativeAlert() = this.getString(KEY_IS_NATIVE_SUPPORTED, "false").toBoolean()

/**
 * Receives the member app's push messages through the FCM proxy, which names it in its meta-data:
 * each message becomes a notification on the alerts channel whose tap opens [RouterActivity] with
 * the message's data (alert id and type, deep link, referrer). A credit alert of a signed-in member
 * also refreshes their credit scores.
 */
class FcmListenerService : FirebaseMessagingListener {
    @Inject
    lateinit var memberManager: MemberManager

    @Inject
    lateinit var securityManager: SecurityManager

    @Inject
    lateinit var creditScoresManager: CreditScoresManager

    override fun onMessageReceived(service: FirebaseMessagingService, message: RemoteMessage) {
        val app = App[service]
        app.memberComponent().inject(this)
        // the push channels are made with the app's push notification manager
        app.appComponent.PushNotificationManager()
        val data = Bundle().apply { message.data.forEach { (key, value) -> putString(key, value) } }
        AvastLog.app.d(LOG_NOTIFICATION_RECEIVED.format(data.alertType()))
        // For example, a type of "credit_alert" triggers the refresh for a signed-in member, while
        // the "[EMPTY]" default never does.
        if (data.alertType().contains("CREDIT", ignoreCase = true) && memberManager.isMemberLoggedIn) {
            creditScoresManager.requestCreditScores(memberManager.productFeatures_)
        }
        // The source string "PushNotification" is the one DeepLinkSource.fromString maps back to
        // PushNotification, which referrer turns into Referrer.PUSH.
        val open = Intent(service, RouterActivity::class.java).putExtras(data).putExtra(EXTRA_SOURCE, DeepLinkSource.PushNotification.source)
        val notification = NotificationCompat.Builder(service, service.getString(R.string.alert_notification_channel_id))
            .setSmallIcon(R.mipmap.ic_stat_weldera)
            .setContentTitle(message.notification?.title ?: message.data["title"])
            .setContentText(message.notification?.body ?: message.data["body"])
            .setAutoCancel(true)
            .setContentIntent(PendingIntent.getActivity(service, data.alertId().hashCode(), open,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
            .build()
        // A later notification for the same alert replaces the earlier one. All messages without
        // an alert id share the id of "-1".
        NotificationManagerCompat.from(service).notify(data.alertId().hashCode(), notification)
    }

    override fun onTokenChanged(service: FirebaseMessagingService) {
        AvastLog.app.d("FcmListenerService: push token changed")
    }
}
