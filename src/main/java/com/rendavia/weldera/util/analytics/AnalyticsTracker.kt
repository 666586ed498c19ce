/*
 * Writes each event or screen to the app's debug log, then forwards it to the shared analytics
 * dispatcher instance. The two trackEvent overloads make the same dispatcher call; one takes the
 * event name's value, the other a raw string. The companion holds label, parameter and screen-name
 * strings for callers.
 */
package com.rendavia.weldera.util.analytics

import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.weldera.util.AvastLog
import com.pritario.analytics.AnalyticsDispatcher
import com.pritario.analytics.logScreen

class AnalyticsTracker {

    var clientId: String? = null
    var accountGuid: String? = null
    var sku: String? = null
    var countryCode: String? = null

    /**
     * Sends eventName.value as the event name; params default to an empty map.
     */
    fun trackEvent(eventName: WeldeRaIdentityConstants.EventName, params: Map<String, String> = mutableMapOf()) {
        AvastLog.app.d("${AnalyticsTracker::class.java.simpleName}: trackEventName -> eventName: ${eventName.value} & params: $params")
        AnalyticsDispatcher.instance.logEvent(eventName.value, params)
    }

    fun trackEvent(eventName: String, params: Map<String, String> = emptyMap()) {
        AvastLog.app.d("${AnalyticsTracker::class.java.simpleName}: trackEventName -> eventName: $eventName & params: $params")
        AnalyticsDispatcher.instance.logEvent(eventName, params)
    }

    /**
     * A secondary tag is joined to the screen name with a colon: screen "Home" with tag "promo" is
     * sent as "Home:promo", a null tag sends "Home", and the sub-section name is passed
     * separately.
     */
    fun trackScreen(subSectionName: String, screenName: String, secondaryTag: String? = null) {
        AvastLog.app.d("${AnalyticsTracker::class.java.simpleName}: trackScreenName AnalyticsDispatcher: $subSectionName:$screenName${secondaryTag?.let { ":$it" } ?: ""}")
        AnalyticsDispatcher.instance.logScreen(subSectionName, "$screenName${secondaryTag?.let { ":$it" } ?: ""}")
    }

    companion object {
        const val LABEL_PLAN_DETAILS = "Plan Details"
        const val PARAM_CLICK = "click"
        const val PARAM_DISPOSITION_YES = "DispositionYes"
        const val PARAM_TAP = "TapLink"

        const val SCREEN_NAME_DL_LIST = "Personal Info - Drivers list"
        const val SCREEN_NAME_GAMERTAG_LIST = "Personal Info - Gamertag list"
        const val SCREEN_NAME_CREDIT_CARD_LIST = "Personal Info - CC list"
        const val SCREEN_NAME_BANKS_LIST = "Personal Info - Banks list"
        const val SCREEN_NAME_INSURANCE_LIST = "Personal Info - Insurance list"
        const val SCREEN_NAME_MAIDEN_NAME_LIST = "Personal Info - Mothers Name list"
        const val SCREEN_NAME_PHONE_LIST = "Personal Info - Phone list"
        const val SCREEN_NAME_ADDRESS_LIST = "Personal Info - Address list"
        const val SCREEN_NAME_EMAIL_LIST = "Personal Info - Email list"

        const val NOTIFICATIONS_OFF_BANNER = "NotificationsOffBanner"

        const val PARAM_FOOTER_TAP = "FooterTapLink"
        const val PARAM_BODY_TAP = "BodyTapLink"
        const val PARAM_ADVANCED_DISPOSITION_OPEN = "AdvancedDispositionOpen"

    }
}
