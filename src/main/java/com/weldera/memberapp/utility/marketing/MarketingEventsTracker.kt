/*
 * Sends Google Analytics screen views and events through one shared tracker, tagging each hit with
 * account, country and plan custom dimensions once they are known. initiateSdks stores the
 * tracking ID and the Flipper plugin and builds the tracker. Each tracking method goes through
 * ensureTracker first, so a tracker is created on demand if none exists yet. setUserInfo stores
 * the user fields that every later hit reads, and sends a hit right away. trackEventGA also passes
 * category, action and label on to the Flipper plugin when one was given. The constants are the
 * category, action and label strings that callers pass in.
 */
package com.weldera.memberapp.utility.marketing

import android.app.Application
import android.content.Context

import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.weldera.memberapp.utility.GAEventFlipperPlugin
import com.weldera.memberapp.utility.log.logD

object MarketingEventsTracker {

    /**
     * Read by initGATracker each time a tracker is built, so a tracker created through
     * ensureTracker uses whatever value this holds at that moment.
     */
    private var sGATrackingId: String? = null
    /**
     * Shared by every tracking call; null until initiateSdks or the first tracking call creates
     * it, and replaced each time initiateSdks runs again.
     */
    private var gaTracker: Tracker? = null
    /**
     * Optional; only trackEventGA forwards to it, so screen views never reach the plugin.
     */
    private var gaEventFlipperPlugin: GAEventFlipperPlugin? = null

    /**
     * These three stay null until setUserInfo; while one is null, its custom dimension is simply
     * left off each hit. Index 1 is the GUID, 2 the country and 3 the plan code.
     */
    private var accountGuid: String? = null
    private var sku: String? = null
    private var countryCode: String? = null

    /**
     * Log tag for screen and event logs only; initGATracker and setUserInfo log without it.
     */
    private const val GA_TRACKING_LOG = "GA-Event"

    // GA CATEGORIES
    const val CATEGORY_DASHBOARD = "Dashboard"
    const val CATEGORY_CREDIT = "Credit"
    const val CATEGORY_HAMBURGER = "Hamburger"
    const val CATEGORY_SMM = "SMM"
    const val CATEGORY_TXM = "TxM"
    const val CATEGORY_DEEP_LINK = "Deeplink"
    const val CATEGORY_NOTIFICATIONS = "Notifications"
    const val CATEGORY_LOCKS = "Locks"
    const val CATEGORY_FREEZE = "Freeze"
    const val CATEGORY_CREDIT_ON_DEMAND = "Credit On demand"
    const val CATEGORY_IDENTITY_NEWS = "Identity News"
    const val CATEGORY_SETTINGS = "Settings"
    const val CATEGORY_ID_RESTORATION = "ID Restoration"
    const val CATEGORY_FEEDBACK = "Feedback"
    const val CATEGORY_ALERTS_411 = "Alerts411"


    // GA ACTION CATEGORIES
    const val ACTION_TAP = "tap"
    /**
     * Has the same value "View" as ACTION_VIEW, so hits using either cannot be told apart by
     * action alone.
     */
    const val ACTION_VIEW_DEEP_LINK = "View"
    const val ACTION_OPEN_DEEP_LINK = "Open"
    const val ACTION_VIEW = "View"
    const val ACTION_PUSH_RECEIVED = "Push Received"
    const val ACTION_PUSH_TAPPED = "Push Tapped"
    const val ACTION_VIEW_NOTIFICATIONS = "ViewNotifications"
    const val ACTION_DOWNLOAD = "Download"
    const val ACTION_CALL_SUPPORT = "CallSupport"
    const val ACTION_INACCURACY = "Inaccuracy"
    const val ACTION_UPGRADE = "Upgrade"
    const val ACTION_SMM_ONBOARDING = "SMMOnboardingCTA"
    const val ACTION_COD_NEW_1B_SCORE = "New 1B Score"
    const val ACTION_COD_NEW_1B_REPORT = "New 1B Report"
    const val ACTION_COD_NEW_3B_REPORT = "New 3B Report"
    const val ACTION_COD_ERROR_MODAL = "Error modal click"
    const val ACTION_PRIVACY_TAPPED = "PrivacyTapped"
    const val ACTION_SETTINGS_TAPPED = "SettingsTapped"
    const val ACTION_TC_TAPPED = "T&CTapped"
    const val ACTION_MEMBERSHIP_TAPPED = "MembershipTapped"
    const val ACTION_HELP_TAPPED = "HelpTapped"
    const val ACTION_CONTACTPREF_TAPPED = "ContactPrefTapped"
    const val ACTION_MANAGE_ACCOUNT_TAPPED = "ManageAccountTapped"
    const val ACTION_LOGOUT_TAPPED = "LogoutTapped"
    const val ACTION_RESET_TAPPED = "ResetTapped"
    const val ACTION_NEEDS_ATTENTION_TAP = "NeedsAttentionTap"
    const val ACTION_RESTORATION_TAPPED = "RestorationTapped"
    const val ACTION_HAMBURGER_TAPPED = "HamburgerTapped"
    const val ACTION_FEEDBACK_TAPPED = "FeedbackTapped"
    const val ACTION_FEEDBACK = "FeedbackSend"
    const val ACTION_RATEAPP_TAPPED = "RateAppTapped"
    const val ACTION_TILE_TAPPED = "TileTapped"
    const val ACTION_DASHBOARD_ALERT_LIST = "AlertsListTap"
    const val ACTION_PROTECT_MORE_INFO = "ProtectMoreInfo"
    const val ACTION_ACK_TAPPED = "AckTapped"
    const val ACTION_NEWS_TAPPED = "NewsTapped"
    const val ACTION_SELECT_GALLERY = "TapGallery"
    const val ACTION_SELECT_CAMERA = "TapCamera"
    const val ACTION_FILE_UPLOAD = "TapFileUpload"
    const val ACTION_LINK_ACCOUNT = "LinkAccount"
    const val ACTION_SMM_MAINLIST = "SMMMainList"
    const val ACTION_SMM_DETAIL_LIST = "DetailList"
    const val ACTION_SMM_REMOVE_DIALOG = "RemoveDialog"
    const val ACTION_SMM_PRIMING_LINK = "PrimingLinkCTA"

    // GA LABELS

    const val LABEL_SMM_TILE = "SMMTile"
    const val LABEL_TXM_TILE = "TxMTile"
    const val LABEL_ID_NEWS_TILE = "IDNewsTile"
    const val LABEL_CREDIT_TILE = "CreditTile"
    const val LABEL_DWM_TILE = "DWMTile"
    const val LABEL_MONITORED_INFO_TILE = "MonitoredInfoTile"
    const val LABEL_LOCKS_TILE = "LocksTile"
    const val LABEL_FREEZE_TILE = "FreezeTile"
    const val LABEL_ID_RESTORATION_TILE = "RestorationTile"
    const val LABEL_HISTORY_BUBBLE = "History Bubble"
    const val LABEL_COD_EFX = "EFX"
    const val LABEL_COD_EXP = "TU/EXP"
    const val LABEL_COD_EFX_GET_SCORE = "EFX Get latest score"
    const val LABEL_COD_EFX_CONFIRM_SCORE = "EFX Confirm score"
    const val LABEL_COD_EFX_GET_SCORE_AND_REPORT = "EFX Get latest score & report"
    const val LABEL_COD_EFX_CONFIRM_REPORT = "EFX Confirm report"
    const val LABEL_COD_TU_GET_REPORT = "TU Get latest report"
    const val LABEL_COD_TUEXP_CONFIRM_REPORT = "TU/EXP Confirm report"
    const val LABEL_COD_EXP_GET_REPORT = "EXP Get latest report"
    const val LABEL_REPORT_DETAILS = "Report Details"
    const val LABEL_SCORE_DIFF = "Score Difference"
    const val LABEL_CREDIT_PULL = "Credit pull from score"
    const val LABEL_UNLOCK_TU = "Unlock TU"
    const val LABEL_LOCK_TU = "Lock TU"
    const val LABEL_UNLOCK_PAYDAY = "Unlock Payday"
    const val LABEL_LEARN_MORE_PAYDAY = "Learn More PaydayLock"
    const val LABEL_LOCK_PAYDAY = "Lock Payday"
    const val LABEL_INITIATE = "Initiate"
    const val LABEL_LEARN_MORE_FREEZE_VS_LOCKS = "Learn more freezevslocks"
    const val LABEL_GET_STARTED_DASHBOARD = "Get Started dashboard"
    const val LABEL_LEARN_MORE_LOCKS = "Learn more Locks"
    const val LABEL_FREEZE_TRANSUNION = "Freeze Transunion"
    const val LABEL_FREEZE_EXPERIAN = "Freeze Experian"
    const val LABEL_FREEZE_EQUIFAX = "Freeze Equifax"
    const val LABEL_FREEZE_NCTUE = "Freeze NCTUE"
    const val LABEL_FREEZE_CHEXSYSTEMS = "Freeze ChexSystems"
    const val LABEL_IDENTITY_NEWS = "Identity News"
    const val LABEL_IDENTITY_NEWS_ARTICLE = "Identity News Article"
    const val LABEL_IDENTITY_NEWS_TOP = "Identity News Top"
    const val LABEL_IDENTITY_NEWS_RECENT = "Identity News Recent"
    const val LABEL_IDENTITY_NEWS_SHARE = "Identity News Article Share"
    const val LABEL_RESET_PIN = "ResetPin"
    const val LABEL_MANAGE_LOCKS_ALERT = "Manage Locks Alert"
    const val LABEL_LOGOUT = "Logout"
    const val LABEL_MANAGE_ACCOUNT = "ManageAccount"
    const val LABEL_MEMBERSHIP = "Membership"
    const val LABEL_FREEZE_TAB = "Freeze tab"
    const val LABEL_FREEZE_LEARN_MORE_CREDIT = "Learn more credit"
    const val LABEL_FREEZE_LEARN_MORE_BANK = "Learn more bank"
    const val LABEL_FREEZE_LEARN_MORE_UTILITIES = "Learn more utilities"
    const val LABEL_FREEZE_CHILD = "Child Freeze"
    const val LABEL_MIGRATION_FEEDBACK = "Feedback-App_Migration"
    const val LABEL_FEEDBACK = "Feedback"
    const val LABEL_RESTORATION = "RestorationLite Link"
    const val LABEL_NEEDS_ATTENTION_TXM = "NeedsAttention-TxM"
    const val LABEL_NEEDS_ATTENTION_RESTORATION = "NeedsAttention-Restoration"
    const val LABEL_HAMBURGER = "Hamburger"
    const val LABEL_RATEAPP = "RateApp"
    const val LABEL_SETTINGS = "Settings"
    const val LABEL_PRIVACY = "Privacy"
    const val LABEL_TC = "T&C"
    const val LABEL_HELP = "Help"
    const val LABEL_CONTACTPREF = "ContactPref"
    const val LABEL_DASHBOARD_ALERT_LIST = "DashboardAlertsList"
    const val LABEL_FILE_UPLOAD = "FileUpload"
    const val LABEL_SELECT_GALLERY = "FilesGallery"
    const val LABEL_SELECT_CAMERA = "Camera"
    const val LABEL_CONFIRM_YES = "Yes"
    const val LABEL_CONFIRM_NO = "No"
    const val LABEL_SMM_GETSTARTED = "GetStarted"
    const val LABEL_SMM_REMOVE = "Remove"
    const val LABEL_SMM_RELINK = "Relink"
    const val LABEL_SMM_ADDNEW = "AddNewCTA"
    const val LABEL_SMM_CANCEL = "Cancel"
    /**
     * This and LABEL_SMM_ADD end in a hyphen, unlike the other labels.
     */
    const val LABEL_SMM_DETAIL = "Detail-"
    const val LABEL_SMM_ADD = "Add-"
    const val LABEL_SMM_LINK = "Link"
    const val LABEL_SMM_JUNIOR_LINK = "JuniorLink"
    const val LABEL_SMM_PRIMARY_LINK = "PrimaryLink"
    const val LABEL_SMM_YES = "Yes"
    const val LABEL_ACKNOWLEDGEMENT = "Acknowledgement"

    // GA EVENTS
    const val NEW_ACTION_CLICK = "click"

    // GA NEW CONSTANTS
    const val EVENT_ACTION_CLICK = "Click"
    /**
     * Differs from NEW_ACTION_CLICK only in case, so the two are separate action strings.
     */
    const val EVENT_ACTION_SWIPE = "Swipe"
    const val EVENT_ACTION_DETAILS = "Details"
    const val EVENT_ACTION_YES = "Yes"
    const val EVENT_ACTION_NO = "No"
    const val EVENT_ACTION_DIALOG_CONFIRM = "Dialog-Confirm"
    const val EVENT_ACTION_DIALOG_CANCEL = "Dialog-Cancel"
    const val EVENT_NAME_CLICK_YES = "ClickYes"
    const val EVENT_NAME_CLICK_NO = "ClickNo"
    const val EVENT_LABEL_ALERTS_LIST_SWIPE = "AlertsListSwipe"
    const val EVENT_LABEL_ALERTS_LIST_SWIPE_YES = "AlertsListSwipeYes"
    const val EVENT_LABEL_ALERTS_LIST_SWIPE_NO = "AlertsListSwipeNo"
    const val EVENT_LABEL_ALERTS_LIST_SWIPE_DIALOG_CONFIRM = "AlertsListSwipeDialogConfirm"
    const val EVENT_LABEL_ALERTS_LIST_SWIPE_DIALOG_CANCEL = "AlertsListSwipeDialogCancel"
    const val EVENT_LABEL_ALERTS_LIST_SWIPE_DETAILS = "AlertsListSwipeDetails"
    const val EVENT_CATEGORY_ALERTS_LIST = "Alerts List"
    const val EVENT_LABEL_ALERTS_LIST_DISCOVERY_MODAL_VIEWED = "AlertsListDiscoveryModalViewed"
    const val EVENT_ACTION_DISCOVERY_MODAL = "DiscoveryModal"

    const val ERROR_OK_PAYDAY = "Error Ok"

    const val EVENT_CATEGORY_CALL_SIGNUP_HELP = "callSignUpHelp"
    /**
     * Category and action share one string here, and in the pairs below as well.
     */
    const val EVENT_ACTION_CALL_SIGNUP_HELP = "callSignUpHelp"

    const val EVENT_CATEGORY_CALL_MEMBER_SERVICE = "callMemberServices"
    const val EVENT_ACTION_CALL_MEMBER_SERVICE = "callMemberServices"
    const val EVENT_CATEGORY_TOLL_FREE_NUMBER = "tollFreeNumber"
    const val EVENT_ACTION_TOLL_FREE_NUMBER = "tollFreeNumber"

    const val EVENT_CATEGORY_PUSH_SAFETY_NET = "PushSafetyNet"
    const val EVENT_CATEGORY_RATE_APP = "RateAppPopup"

    // Popups shown in the app rating flow
    const val EVENT_NAME_SEE_ROOT_POPUP = "SeeLikeOrNotPopup"
    const val EVENT_NAME_SEE_STORE_POPUP = "SeeRateInStorePopup"
    const val EVENT_NAME_SEE_FEEDBACK_POPUP = "SeeFeedbackPopup"

    // Choices made by the user in the app rating flow
    const val EVENT_NAME_GIVE_FEEDBACK = "GiveFeedback"
    const val EVENT_NAME_FEEDBACK_LATER = "FeedbackLater"
    const val EVENT_NAME_RATE_IN_STORE = "RateInStore"
    const val EVENT_NAME_RATE_LATER = "RateLater"

    /**
     * Should run before tracking for the given ID to take effect. Each call builds a new tracker,
     * which replaces the one before it.
     */
    @JvmStatic
    fun initiateSdks(application: Application, gaTrackingId: String, gaEventFlipperPlugin: GAEventFlipperPlugin) {
        sGATrackingId = gaTrackingId
        this.gaEventFlipperPlugin = gaEventFlipperPlugin
        initGATracker(application)
    }

    /**
     * The tracker comes from the GoogleAnalytics singleton for this context and is keyed by the
     * stored tracking ID.
     */
    private fun initGATracker(application: Context) {
        logD("Create GA tracker")
        gaTracker = GoogleAnalytics.getInstance(application).newTracker(sGATrackingId)
    }

    /**
     * The !! dereferences in the tracking methods rely on this running first and leaving gaTracker
     * set.
     */
    private fun ensureTracker(context: Context) {
        if (gaTracker == null) {
            initGATracker(context)
        }
    }

    /**
     * JvmOverloads gives Java callers a second overload that omits params.
     */
    @JvmStatic
    @JvmOverloads
    fun trackScreenGA(context: Context, screenName: String, params: Map<String,String>? = null) {
        ensureTracker(context)

        val screenBuilder = HitBuilders.ScreenViewBuilder()
        // Params go in before the dimensions, so dimensions 1 to 3 set below overwrite any
        // matching keys in params.
        screenBuilder.setAll(params)
        // Indexes 1, 2 and 3 must match the mapping used in trackEventGA and setUserInfo, or the
        // same field would land in different dimensions.
        accountGuid?.let {
            screenBuilder.setCustomDimension(1, it)
        }
        countryCode?.let {
            screenBuilder.setCustomDimension(2, it)
        }
        sku?.let {
            screenBuilder.setCustomDimension(3, it)
        }

        // The screen name is set on the tracker, not on the hit, so it stays on the shared tracker
        // and is sent with later hits too, including events.
        gaTracker!!.setScreenName(screenName)
        gaTracker!!.send(screenBuilder.build())

        // Log the screen name for debugging
        logD("trackScreen: $screenName", GA_TRACKING_LOG)
    }

    /**
     * JvmOverloads makes three Java overloads, ending after label, after value, or taking every
     * argument. The event name is sent as the GA action.
     */
    @JvmStatic
    @JvmOverloads
    fun trackEventGA(
        context: Context,
        eventCategory: String,
        eventName: String,
        label: String,
        value: Long? = null,
        params: Map<String,String>? = null
    ) {
        ensureTracker(context)

        val eventBuilder = HitBuilders.EventBuilder()
            .setCategory(eventCategory)
            .setAction(eventName)
            .setLabel(label)
        // Params come after category, action and label, so a param with one of those keys would
        // replace it, while the dimensions set below still win.
        eventBuilder.setAll(params)
        accountGuid?.let {
            eventBuilder.setCustomDimension(1, it)
        }
        countryCode?.let {
            eventBuilder.setCustomDimension(2, it)
        }
        sku?.let {
            eventBuilder.setCustomDimension(3, it)
        }
        // A null value is left off the hit instead of being sent as zero. For example, passing 5
        // sets the event value to 5.
        value?.let {
            eventBuilder.setValue(it)
        }

        gaTracker!!.send(eventBuilder.build())

        // The plugin gets only category, action and label, not the value, the params or the
        // dimensions.
        gaEventFlipperPlugin?.let {
            it.sendGAEvent(eventCategory, eventName, label)
        }

        logD("trackEvent: $eventCategory $eventName $label", GA_TRACKING_LOG)
    }

    /**
     * Sets user-specific information, which should be called after the user information has been fetched
     * from the API.
     * @param context Required to ensure tracker exists
     * @param guid Account GUID
     * @param planCode Plan code used to create GA custom dimension
     * @param subscriptionCountry Subscription country code
     */
    fun setUserInfo(context: Context, guid: String, planCode: String, subscriptionCountry: String) {
        ensureTracker(context)

        // These fields are read by every later trackScreenGA and trackEventGA call. Calling this
        // again replaces all three.
        accountGuid = guid
        sku = planCode
        countryCode = subscriptionCountry

        // Sends a hit at once so the dimensions reach GA before the next tracked screen. The
        // builder sets no screen name, so the hit carries whatever screen name the tracker last
        // held.
        gaTracker!!.send(HitBuilders.ScreenViewBuilder()
            .setCustomDimension(1, accountGuid)
            .setCustomDimension(2, countryCode)
            .setCustomDimension(3, sku)
            .build()
        )

        // Logs the GUID at debug level without the GA tag.
        logD("GA MemberID $accountGuid")
    }
}
