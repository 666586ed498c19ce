/*
 * Sends analytics through the shared AnalyticsDispatcher, which passes screen views and events on
 * to its registered collectors, while trackEventFirebase writes straight to Firebase Analytics.
 * setUserInfo, setCampaign and setTheme push default event parameters to every collector, and
 * setUserInfo also sets user properties on the Firebase collector. The campaign is kept in a
 * field, so a setUserInfo call made after setCampaign includes it, whereas clearCampaign only
 * resets that field. The constants give callers event names, parameter keys and labels.
 */
package com.weldera.memberapp.utility.marketing

import android.content.Context
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants.EventName
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants.ScreenName
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants.SubSection
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.weldera.memberapp.utility.AvastLog
import com.pritario.analytics.AnalyticsDispatcher
import com.pritario.analytics.FirebaseAnalyticsCollector
import com.pritario.analytics.logScreen
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * Because this is a Kotlin object, its fields exist once per process, so a campaign set from one
 * screen shapes the defaults that later setUserInfo calls build for every caller.
 */
object AnalyticsTracker {

    const val EVENT_NAME_TAP = "Tap"
    const val EVENT_NAME_VIEW_DEEP_LINK = "View"

    // Keys
    const val TXM_FILTER_CHIP_TAPPED_ACTION = "TxMChipTapped"
    const val TXM_FILTER_CATEGORY = "Transactions"

    // Search Transactions
    const val FM_SEARCH_TRANSACTION = "Search Transaction"

    // Overflow Menu
    const val FM_OVERFLOW_MENU = "TxM Overflow Menu"

    // Dark Web Scan events
    const val DWS_MODULE = "DWS"
    /**
     * Each Dark Web Scan entry comes as an event name, an action and a description, which fit the
     * eventName, eventAction and eventDescription arguments of trackEventFirebase, with DWS_MODULE
     * as its eventModule.
     */
    const val DWS_ENTER_EMAIL_EVENT_NAME = "DWSEnterEmailScreen"
    const val DWS_ENTER_EMAIL_ACTION = "Dark Web Enter email screen view"
    const val DWS_ENTER_EMAIL_DESCRIPTION = "Dark Web Scan Enter Email"

    const val DWS_SCAN_RESULTS_SCREEN_EVENT_NAME = "DWSScanResultsScreen"
    const val DWS_SCAN_RESULTS_SCREEN_ACTION = "Dark Web Scan Results screen view"
    const val DWS_SCAN_RESULTS_SCREEN_DESCRIPTION = "Dark Web Scan Results screen"

    const val DWS_PROTECT_IDENTITY_BUTTON_EVENT_NAME = "DWSProtectCTA"
    const val DWS_PROTECT_IDENTITY_BUTTON_ACTION = "Dark Web Scan Protect My Identity tap"
    const val DWS_PROTECT_IDENTITY_BUTTON_DESCRIPTION =
        "Dark Web Scan Protect Identity CTA tap"

    const val DWS_SEE_RESULTS_BUTTON_EVENT_NAME = "DWSSeeMyResultsCTA"
    const val DWS_SEE_RESULTS_BUTTON_ACTION = "Dark Web See My Results tap"
    const val DWS_SEE_RESULTS_BUTTON_DESCRIPTION = "See My Results CTA tap"

    const val EVENT_NAME_UPGRADE = "Upgrade"

    // Sign-in success modules
    const val SIGN_IN_MODULE = "SignIn"

    // Start-up  modules
    const val START_UP_MODULE = "Startup"

    // Signed in
    const val SIGN_IN_SUCCESSFUL_EVENT_NAME = "SignInSuccess"
    const val SIGN_IN_SUCCESSFUL_ACTION = "Successful signin"
    const val SIGN_IN_SUCCESSFUL_DESCRIPTION = "Token returned upon successful auth"

    // Signed in with SSO
    const val SIGN_IN_SUCCESSFUL_SSO_EVENT_NAME = "SignInSuccessSSO"
    const val SIGN_IN_SUCCESSFUL_SSO_ACTION = "Successful signing via SSO"
    const val SIGN_IN_SUCCESSFUL_SSO_DESCRIPTION = "SignIn success via SSO"

    // Sign-in with PIN
    const val SIGN_IN_PIN_EVENT_NAME = "SignInSuccessPIN"
    const val SIGN_IN_PIN_ACTION = "Pin signing success"
    const val SIGN_IN_PIN_DESCRIPTION = "SignIn success via PIN"

    // Sign-in with fingerprint
    const val SIGN_IN_FINGERPRINT_EVENT_NAME = "SignInSuccessFingerprint"
    const val SIGN_IN_FINGERPRINT_ACTION = "Fingerprint signing success"
    const val SIGN_IN_FINGERPRINT_DESCRIPTION = "SignIn success via Fingerprint"

    // Set-up fingerprint
    const val SIGN_IN_FINGERPRINT_SETUP_EVENT_NAME = "SetUpFingerprintSuccess"
    const val SIGN_IN_FINGERPRINT_SETUP_ACTION = "Fingerprint setup success"
    const val SIGN_IN_FINGERPRINT_SETUP_DESCRIPTION = "Setting up Fingerprint success"

    // App launch (not from background)
    const val START_UP_APP_LAUNCH_EVENT_NAME = "AppLaunch"
    const val START_UP_APP_LAUNCH_ACTION = "App Launch"
    const val START_UP_APP_LAUNCH_DESCRIPTION = "App launch (not from background)"

    // App coming back to foreground
    const val START_UP_BACK_TO_FOREGROUND_EVENT_NAME = "Back2Foreground"
    const val START_UP_BACK_TO_FOREGROUND_ACTION = "Background 2 Foreground"
    const val START_UP_BACK_TO_FOREGROUND_DESCRIPTION = "App coming back to foreground"

    // App first launch
    const val START_UP_FIRST_LAUNCH_EVENT_NAME = "FirstLaunch"
    const val START_UP_FIRST_LAUNCH_ACTION = "First Launch"
    const val START_UP_FIRST_LAUNCH_DESCRIPTION = "Fresh new user"

    // Discover mode screen
    const val SCREEN_LABEL_SMM_DISCOVERY_MODAL_VIEWED = "SMMDiscoveryModal"

    // Events
    const val EVENT_NAME_ACTION_CLICK = "click"

    // Analytics Constants
    const val ANALYTICS_MODULE = "MODULE"
    /**
     * These three keys name the parameters that trackEventFirebase attaches to every event it
     * logs, so renaming them changes the parameter names Firebase receives.
     */
    const val ANALYTICS_EVENT_ACTION = "EVENT_ACTION"
    const val ANALYTICS_EVENT_DESCRIPTION = "EVENT_DESCRIPTION"

    // fl4 events
    const val FL4_SCREEN_X_CTA = "FL4 Screen - Cross X CTA"

    //Financial Monitoring
    const val FM_GET_STARTED = "Get Started"
    const val FM_SET_UP = "Set Up Button"
    const val FM_ACCOUNTS_ADD_SELECTED = "Accounts Section - Add Account Button Selected"
    const val FM_ACCOUNTS_ACCOUNT = "Account Selected"

    // Add account consent modal
    const val FM_ADD_CONSENT_DISPLAYED = "Add Account Consent - Yodlee Consent Modal Displayed"
    const val FM_ADD_CONSENT_CONTINUE = "Add Account Consent - Yodlee Consent Modal Continue"
    const val FM_ADD_CONSENT_CANCELLED = "Add Account Consent - Yodlee Consent Modal Cancelled"
    const val FM_YODLEE_PS = "Add Account Consent - Yodlee Privacy Statement"
    const val FM_YODLEE_TOU = "Add Account Consent - Yodlee Terms of Use"

    const val FM_ACCOUNTS_RECONNECT = "Account Reconnect Button Selected"
    const val FM_ACCOUNTS_REMOVE = "Account Remove Button Selected"
    const val FM_ACCOUNTS_UP_ARROW = "Accounts Up Arrow"
    const val FM_ACCOUNTS_DOWN_ARROW = "Accounts Down Arrow"
    const val FM_RECURRING_ICON = "Recurring Icon"
    const val FM_BNPL_ICON = "BNPL Icon"
    const val FM_INDIVIDUAL_DETAILED_RECURRING_GRAPH_SHOWN =
        "Individual Detailed Recurring Screen Graph Shown"
    const val FM_INDIVIDUAL_DETAILED_RECURRING_ALERT_ME =
        "Individual Detailed Recurring Screen Toggle - Alert Me -"
    const val FM_TOOL_TIP = "Individual Detailed Recurring Screen Alert Me - Tool Tip"
    const val FM_RECENT_ACTIVITY_RECURRING = "Recent Activity - Recurring Bills Segment Selected"
    const val FM_RECENT_ACTIVITY_TRANSACTIONS =
        "Recent Activity - Recent Transactions Segment Selected"
    const val FM_RECENT_ACTIVITY_ALL_RECURRING =
        "Recent Activity - View All Recurring Bills Button Selected"
    const val FM_RECENT_ACTIVITY_ALL_TRANSACTIONS =
        "Recent Activity - View All Transactions Button Selected"
    const val FM_RECENT_ACTIVITY_BNPL_ICON = "Recenty Activity - BNPL Info Button Selected"
    const val FM_RECENT_ACTIVITY_RECURRING_ICON =
        "Recenty Activity - Recurring Info Button Selected"
    const val FM_ALL_RECURRING_MERCHANT_SELECTED = "All Recurring Merchant Selected -"
    const val FM_ALL_RECURRING_GRAPH_MONTH = "All Recurring Graph Month Selected -"
    const val FM_TRANSACTION_ALERT_PREFERENCES_VALUE_SELECTED =
        "Monitored Info Transaction Alert Preferences Value Saved"
    const val FM_TRANSACTION_ALERT_PREFERENCES_VALUE_SAVED =
        "Monitored Info Transaction Alert Preferences Value Selected -"

    const val FM_DETAIL_PAGE = "Recurring Detail Screen"
    const val FM_INSTITUTION_SELECTED = "Institution Selected"

    // Alert Preferences
    const val FM_ALERT_PREFERENCE_CASH_PURCHASES = "Purchases"
    const val FM_ALERT_PREFERENCE_CASH_TRANSFERS = "Transfers"
    const val FM_ALERT_PREFERENCE_CASH_WITHDRAWALS = "Cash Withdrawals"

    // Category
    const val CATEGORY_FINANCIAL_MONITORING = "Financial Monitoring"
    const val CATEGORY_TXM = "Transaction Monitoring"

    // On State
    const val LABEL_ON = "ON"

    // Off State
    const val LABEL_OFF = "OFF"

    // Over State
    const val LABEL_OVER = "Over"

    private var accountGuid: String? = null
    private var countryCode: String? = null
    /**
     * Holds the last value given to setCampaign, or null before any call and after clearCampaign;
     * setUserInfo reads it to decide whether to add mobapp_campaign.
     */
    private var campaign: String? = null
    private var olpSku: String? = null

    /**
     * Every dispatcher collector receives the default event parameters, but only
     * FirebaseAnalyticsCollector instances also get user properties; call setCampaign first if the
     * campaign should be part of this parameter set.
     */
    fun setUserInfo(nguid: String, skup: String, subscriptionCountry: String) {
        accountGuid = nguid
        countryCode = subscriptionCountry

        // account_guid and country_code become Firebase user properties, kept apart from the
        // per-event defaults built below.
        val customUserProperties = hashMapOf(
            "account_guid" to nguid,
            "country_code" to subscriptionCountry,
        )

        // Example: nguid "g1", skup "s1" and country "us" with campaign "c1" stored give
        // language=us, site_section, userid=g1, olp_sku=s1 and mobapp_campaign=c1; with no
        // campaign stored the map holds only the first four keys.
        val customParams = hashMapOf(
            "language" to subscriptionCountry,
            "site_section" to "weldera-identity app",
            "userid" to nguid,
            "olp_sku" to skup
        ).apply {
            // The !! is needed because campaign is a mutable object field that Kotlin cannot
            // smart-cast after the null check.
            if (campaign != null) {
                put("mobapp_campaign", campaign!!)
            }
        }

        AnalyticsDispatcher.instance.analyticsCollectors.forEach {
            it.setDefaultEventParameters(customParams)
            if (it is FirebaseAnalyticsCollector) {
                it.setUserProperty(customUserProperties)
            }
        }
    }

    /**
     * Sends only the mobapp_campaign key as a default parameter and stores the value, so the next
     * setUserInfo includes it in its fuller map.
     */
    fun setCampaign(campaign: String) {
        val customParams = hashMapOf(
            "mobapp_campaign" to campaign
        )
        this.campaign = campaign

        AnalyticsDispatcher.instance.analyticsCollectors.forEach {
            it.setDefaultEventParameters(customParams)
        }
    }

    /**
     * Example: theme "Dark" with thEligible true yields theme=dark and theme_eligibility=eligible;
     * lowercasing makes case variants of one theme report the same value. Nothing is stored, so
     * setUserInfo does not resend these.
     */
    fun setTheme(theme: String, thEligible: Boolean) {
        val eligibleTheme = theme.lowercase()
        val customParams = hashMapOf(
            "theme" to eligibleTheme,
            "theme_eligibility" to if (thEligible) "eligible" else "ineligible"
        )
        AvastLog.app.d("${this.javaClass.simpleName} setTheme: $customParams")
        AnalyticsDispatcher.instance.analyticsCollectors.forEach {
            it.setDefaultEventParameters(customParams)
        }
    }

    /**
     * With a section, the logged name is the section value, a colon, then the screen value, so
     * section "Settings" and screen "Profile" give "Settings:Profile"; without one it is the
     * screen value alone.
     */
    fun trackScreenName(section: SubSection? = null, screenName: ScreenName) {

        val screenNameStr = if (section != null) {
            "${section.getValue()}${":"}${screenName.getValue()}"
        } else {
            screenName.getValue()
        }

        AvastLog.app.d("${this.javaClass.simpleName}: trackScreenName AnalyticsDispatcher: $screenNameStr")
        AnalyticsDispatcher.instance.logScreen(screenNameStr)
    }

    /**
     * Logs through the dispatcher under the enum's string value; params defaults to an empty map,
     * so callers may pass an event name alone.
     */
    fun trackEvent(eventName: EventName, params: Map<String, String> = emptyMap()) {
        AvastLog.app.d("trackEvent AnalyticsDispatcher -> eventName: ${eventName.getValue()} & params: $params")
        AnalyticsDispatcher.instance.logEvent(eventName.getValue(), params)
    }

    /** Same as the [EventName] overload, but takes the event name as a plain string [eventName] */
    fun trackEvent(
        eventName: String,
        params: Map<String, String> = emptyMap()
    ) {
        AvastLog.app.d("trackEvent AnalyticsDispatcher -> eventName: $eventName & params: $params")
        AnalyticsDispatcher.instance.logEvent(eventName, params)
    }

    /**
     * Goes straight to the Firebase Analytics instance instead of AnalyticsDispatcher, so other
     * collectors never see these events; each event carries three parameters under the keys
     * MODULE, EVENT_ACTION and EVENT_DESCRIPTION.
     */
    fun trackEventFirebase(
        eventName: String,
        eventModule: String,
        eventAction: String,
        eventDescription: String,
    ){
        Firebase.analytics.logEvent(eventName){
            param(ANALYTICS_MODULE, eventModule)
            param(ANALYTICS_EVENT_ACTION, eventAction)
            param(ANALYTICS_EVENT_DESCRIPTION, eventDescription)
        }
    }


    /**
     * Only nulls the stored value and makes no call to the collectors; a later setUserInfo then
     * leaves mobapp_campaign out of its map.
     */
    fun clearCampaign() {
        campaign = null
    }

    @JvmStatic
    @JvmOverloads
    fun trackEventGA(context: Context, eventCategory : String, eventName: String, label: String, value: Long? = null, params: Map<String, String>? = null) {
        // No-op.
    }
}
