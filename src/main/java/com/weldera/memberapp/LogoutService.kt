package com.weldera.memberapp

import android.app.IntentService
import android.content.Intent

import com.rendavia.itps.logging.analytics.shared.WeldeRaAnalytics
import com.weldera.memberapp.apimiddletier.memapi.MemberApi
import com.weldera.memberapp.businesslogic.domain.pushnotification.PushNotificationManager
import com.weldera.memberapp.utility.log.logE
import com.pritario.feature.identity.ITPS

import javax.inject.Inject

import org.apache.commons.lang3.StringUtils

const val EXTRA_ACCESS_TOKEN = "LogoutService.access_token"
const val EXTRA_DEVICE_ID = "LogoutService.device_id"

/**
 * Unregisters the device from push notifications and logs the user out of
 * the server, using the access token and device id passed in the intent.
 */
class LogoutService : IntentService("LogoutService") {
    @Inject lateinit var api: MemberApi
    @Inject lateinit var pushNotification: PushNotificationManager

    /**
     * Log user out of the server. If unregistering the device fails for any
     * reason, this failure is reported to analytics. If an exception is thrown
     * logging off, that is reported to analytics as well.
     */
    override fun onHandleIntent(intent: Intent?) {
        // Injection must run before api or pushNotification is read, since reading an unset
        // lateinit field throws.
        App.get(baseContext).appComponent.inject(this)

        if (intent == null) return
        // Both calls need the access token, so without one the intent is dropped. A missing device
        // id is still passed on as null.
        val accessToken = intent.getStringExtra(EXTRA_ACCESS_TOKEN) ?: return
        val deviceId = intent.getStringExtra(EXTRA_DEVICE_ID)

        try {
            val success = pushNotification
                .logout(accessToken, deviceId)
                .blockingFirst()
            if (!success) WeldeRaAnalytics.log("Push unregistration failed")
        } catch (exception: Exception) {
            WeldeRaAnalytics.log("Push unregistration failed: ${StringUtils.defaultString(exception.message)}")
            logE("Push unregistration failed", exception)
        }
        // Reached whether the push call returned false or threw.
        ITPS.logout()

        // This is a separate try, so the server logout is still attempted after push
        // unregistration throws.
        try {
            val response = api.logout(accessToken).blockingFirst()

            // A null response or a blank errorCode counts as success.
            if (response != null && !response.errorCode.isNullOrBlank()) {
                WeldeRaAnalytics.log("Logout API call failed")
            }
        } catch (exception: Exception) {
            WeldeRaAnalytics.log("Logout API call failed: ${StringUtils.defaultString(exception.message)}")
            logE("Error trying to logout", exception)
        }
    }
}
