/*
 * Holds only fixed strings that name the app's sections, screens, subsections, screen actions,
 * events and event parameters, with no behaviour of its own. The sections are plain `const val`
 * strings. The rest are six nested enums, and each enum constant carries its text in a `value`
 * property. That text, not the Kotlin constant name, is what a caller reads, so the two can differ
 * freely. The enums do not refer to one another and nothing here joins them, so any pairing of
 * screen, subsection, event and parameter is made by the caller. Since only literals are held,
 * there is no shared state, required call order or failure path at runtime.
 */
package com.torvovan.eventnames

/**
 * As an `object` there is one instance, and the nested enums are reached by qualified name, for
 * example `WeldeRaIdentityConstants.ScreenName.MAIN`.
 */
object WeldeRaIdentityConstants {
    /***
     * Screen name constant
     */
    const val appName = "weldera-identity app"
    /**
     * Each `const val` is a compile-time constant copied into every call site, so changing one of
     * these strings only takes effect in code recompiled against it. These section strings are
     * lowercase words with spaces, e.g. "identity lock", whereas the related SubSection value is
     * the camel-case "identityLock", so the two sets cannot stand in for each other.
     */
    const val homeSection = "home"
    const val alertsSection = "alerts"
    const val creditSection = "credit"
    const val identityLockSection = "identity lock"
    const val transactionsSection = "transactions"
    const val personalInfoSection = "personal info"
    const val restorationSection = "restoration"
    const val identityNewsSection = "identity news"
    const val aboutSection = "about"

    /***
     * Screens Names
     */
    enum class ScreenName(val value: String) {
        /**
         * Entry name and `value` differ: `MAIN.name` is "MAIN" while `MAIN.value` is "main".
         * Kotlin's `ScreenName.valueOf("main")` throws IllegalArgumentException because valueOf
         * matches names only. No reverse lookup from a value string is declared, so turning text
         * back into a constant means searching `values()` for a matching `value`.
         */
        MAIN("main"),
        SIGN_IN("signIn"),
        DASHBOARD("dashboard"),
        SDK_DASHBOARD("sdkDashboard"),
        /**
         * The colon is part of the literal "pin:tooManyAttempts"; no code here builds such
         * qualified values, they are written out whole.
         */
        PIN_TOO_MANY_ATTEMPTS("pin:tooManyAttempts"),

        /**
         * Both biometric entries share the "biometric:" prefix and differ only after the colon,
         * "lockOut" versus "lockOutPermanent".
         */
        BIOMETRIC_LOCK_OUT("biometric:lockOut"),
        BIOMETRIC_LOCK_OUT_PERMANENT("biometric:lockOutPermanent"),

        DWM_SCAN("dwmScan"),
        CREDIT_METER("creditMeter"),
        CREDIT_METER_LOCKS("creditMeterLocks"),
        /**
         * The value "fm" is the same string as SubSection.FINANCIAL_MONITORING's value, and
         * DASHBOARD's "dashboard" equals SubSection.DASHBOARD's. A consumer given only the string
         * cannot tell which enum it came from.
         */
        FINANCIAL_MONITORING_ONBOARDING("fm"),
        INBOX("inbox"),
        ARCHIVE("archive"),
        DISPUTED("disputed"),

        /**
         * The native and web-view alert detail screens are kept as separate values,
         * "alertDetailsNative" and "alertDetailsWebView", so each is reported under its own
         * string.
         */
        ALERT_DETAILS_NATIVE("alertDetailsNative"),
        ALERT_DETAILS_WEBVIEW("alertDetailsWebView"),

        /** Credit */
        EQUIFAX("equifax"),
        /**
         * TRANSUNION and TRANSUNION_CA have distinct values, "transunion" and "transunionCA". The
         * same words reappear in SubSection after a "credit:" prefix.
         */
        TRANSUNION("transunion"),
        TRANSUNION_CA("transunionCA"),
        EXPERIAN("experian"),
        DETAILS("details"),
        ACCOUNTS("accounts"),
        UTILIZATION("utilization"),
        INFORMATION("information"),
        REPORT_INACCURACY("reportInaccuracy"),

        /** Locks */
        LOCKS("lock"),
        FREEZES("freezes"),
        FREEZES_GETTING_STARTED("freezesGettingStarted"),
        ALL_ACCOUNTS("allAccounts"),

        /**
         * Each DETAILS_ value is written by hand rather than derived from the constant name, so a
         * new entry must carry its literal exactly. For instance, DETAILS_DRIVERS_LICENSE maps to
         * "detailDriversLicense" and DETAILS_BANK_ACCOUNT to "detailsBankAccounts".
         */
        DETAILS_DRIVERS_LICENSE("detailDriversLicense"),
        DETAILS_CREDIT_CARD("detailsCreditCard"),
        DETAILS_BANK_ACCOUNT("detailsBankAccounts"),
        DETAILS_INSURANCE("detailsInsurance"),
        DETAILS_MOTHERS_MAIDEN_NAME("detailsMothersMaidenName"),
        DETAILS_EMAIL_ADDRESS("detailsEmailAddress"),
        DETAILS_PHONE_NUMBER("detailsPhoneNumber"),
        DETAILS_ADDRESS("detailsAddress"),
        DETAILS_GAMERTAG("detailsGamerTag"),
        DETAILS_PASSPORT("detailsPassport"),
        DETAILS_LOYALTY_CARD("detailsLoyaltyCard"),

        SERVICE("service"),
        MEMBER_SUPPORT("memberSupport"),
        SOCIAL_MEDIA_MONITORING("socialMediaMonitoring"),
        MOST_RECENT("mostRecent"),
        TOP_STORIES("topStories"),

        CASES("cases"),
        DETAILS_CASE("detailsCase"),

        MY_SUBSCRIPTION("mySubscription"),
        SETTINGS("settings"),
        CONTACT_PREFERENCES("settingsContactPreferences"),
        ACKNOWLEDGEMENTS("settingsAcknowledgements"),
        /**
         * The SMM_ prefix exists only in the constant names. The values are bare platform words
         * such as "facebook" and "linkedIn", while EventParametersValue spells the same platforms
         * capitalised, "Facebook" and "LinkedIn".
         */
        SMM_FACEBOOK("facebook"),
        SMM_TIKTOK("tiktok"),
        SMM_YOUTUBE("youtube"),
        SMM_TWITTER("twitter"),
        SMM_LINKEDIN("linkedIn"),
        SMM_SNAPCHAT("snapchat"),
        SMM_INSTAGRAM("instagram"),
        /** Financial Monitoring */
        FM_ALL_RECURRING("allRecurring"),
        /**
         * Another colon-qualified value: "allRecurring:detail" extends FM_ALL_RECURRING's
         * "allRecurring" with ":detail".
         */
        FM_ALL_RECURRING_DETAIL("allRecurring:detail"),
        /**
         * Kotlin allows the trailing comma after the last entry, so a new entry can be appended
         * below without touching this line. Inserting entries higher up shifts the `ordinal` of
         * every later entry and their position in `values()`.
         */
        FM_ALL_TRANSACTIONS("allTransactions"),
    }

    enum class SubSection(val value: String) {
        /**
         * SubSection is a second naming layer with its own strings. Several of them equal
         * ScreenName values, e.g. "dashboard" and "fm", and HOME's "home" equals homeSection.
         */
        HOME("home"),
        LOGIN("login"),
        ONBOARDING("onboarding"),
        DASHBOARD("dashboard"),
        ALERTS("alerts"),
        CREDIT("credit"),
        /**
         * Each credit subsection value is "credit:" plus a bureau word. CREDIT_EQUIFAX's
         * "credit:equifax" is CREDIT's "credit", a colon, then ScreenName.EQUIFAX's "equifax".
         * CREDIT_TRANSUNION_CANADA likewise ends in "transunionCA", matching
         * ScreenName.TRANSUNION_CA.
         */
        CREDIT_EQUIFAX("credit:equifax"),
        CREDIT_TRANSUNION("credit:transunion"),
        CREDIT_TRANSUNION_CANADA("credit:transunionCA"),
        CREDIT_EXPERIAN("credit:experian"),
        LOCKS("identityLock"),
        TRANSACTIONS("transactions"),
        PERSONAL_INFO("personalInfo"),
        RESTORATION("restoration"),
        FINANCIAL_MONITORING("fm"),
        IDENTITY_NEWS("identityNews"),
        SOCIAL_MEDIA_MONITORING("socialMediaMonitoring"),
        ABOUT("about"),
        RATE_THE_APP("rateTheApp"),
        PUSH_PERMISSION("pushPermission"),
        BIOMETRIC_PERMISSION("biometricPermission"),
        PLAN_DETAILS("planDetails"),
        /**
         * DWM is the last entry and has no trailing comma, so appending an entry needs a comma
         * added here first.
         */
        DWM("dwm")
    }

    /***
     * Action strings
     */
    enum class ScreenAction(val value: String) {
        /**
         * Action values are camel case; the two modal actions are "removeModal" and "errorModal".
         */
        ADD("add"),
        UPDATE("update"),
        REMOVE_MODAL("removeModal"),
        ERROR_MODAL("errorModal")
    }

    /***
     * Actions events for Identity
     */

    enum class EventName(val value: String) {
        /**
         * Value styles vary within EventName. Most are underscore-separated capitalised words, but
         * some are a single camel-case word such as "IdentityErrorsPIN" or "DashboardTileTap". No
         * value is computed from its constant name, so each literal must be reproduced exactly.
         */
        IDENTITY_FIRST_LAUNCH("Identity_FirstLaunch"),
        IDENTITY_APP_LAUNCH("Identity_AppLaunch"),
        IDENTITY_TILE_TAP_SETUP("Identity_Tile_Tap_SetUp"),
        IDENTITY_TILE_TAP_SIGNIN("Identity_Tile_Tap_SignIn"),
        IDENTITY_TILE_TAP_ERROR("Identity_Tile_Tap_Error"),
        /**
         * The value leaves out "Tap": IDENTITY_TILE_TAP_IDENTITYENTRY maps to
         * "Identity_Tile_IdentityEntry".
         */
        IDENTITY_TILE_TAP_IDENTITYENTRY("Identity_Tile_IdentityEntry"),
        /**
         * This value is all upper case, "OPEN_WELDERA_FROM_N360", unlike the neighbouring
         * "Identity_" values.
         */
        IDENTITY_APP_LAUNCH_THROUGH_N360("OPEN_WELDERA_FROM_N360"),
        IDENTITY_TILE_AUTH_RE_SIGNIN("Identity_Tile_Auth_Re_SignIn"),
        IDENTITY_ERRORS_PIN("IdentityErrorsPIN"),
        IDENTITY_ERRORS_BIOMETRIC("IdentityErrorsBiometric"),
        IDENTITY_AUTH_TYPE_PIN("Identity_Auth_Type_Pin"),
        IDENTITY_AUTH_TYPE_BIOMETRIC("Identity_Auth_Type_Biometric"),
        IDENTITY_AUTH_TYPE_NONE("Identity_Auth_Type_None"),
        /**
         * The constant prefix PASSWORDCOMBOMODAL_ appears in the values in the shorter form
         * "PWDComboModal_".
         */
        PASSWORDCOMBOMODAL_GETCODE_CLICK("PWDComboModal_Getcode_Click"),
        PASSWORDCOMBOMODAL_VERIFY_CLICK("PWDComboModal_Verify_Click"),
        PASSWORDCOMBOMODAL_ERROR_GETCODE_CLICK("PWDComboModal_Error_Getcode_Click"),
        PASSWORDCOMBOMODAL_TRY_AGAIN("PWDComboModal_Try_Again"),
        PASSWORDCOMBOMODAL_ALREADY_HAVE_CODE_CLICK("PWDComboModal_Already_Have_Code_Click"),
        PASSWORDCOMBOMODAL_VIEW_PASSWORD("PWDComboModal_View_Password"),
        PASSWORDCOMBOMODAL_GET_NEW_CODE("PWDComboModal_Get_New_Code"),
        PASSWORDCOMBOMODAL_EMAIL_VERIFIED("PWDComboModal_Email_Verified"),
        PASSWORDCOMBOMODAL_ERROR_VALIDATING_CODE("PWDComboModal_Error_Validating_Code"),
        /**
         * The constant name is mixed case as written, `MemberChat_DWM_BUBBLE_CLICK`, and must be
         * referenced with exactly that spelling.
         */
        MemberChat_DWM_BUBBLE_CLICK("Memberchat_Dwm_Bubble_Click"),
        DWM_INFO_VIEW_PII("Dwm_Info_View_PII"),
        // Sdk Dashboard Modal Events
        ITPS_SDK_DASHBOARD_LLAPPDOWNLOADCARD_TAP("Itps_Sdk_Dashboard_Llappdownloadcard_Tap"),
        IDENTITY_SSO_LL_TAP("Identity_Sso_Ll_Tap"),

        DASHBOARD_TILE_TAP("DashboardTileTap"),
        DASHBOARD_FM_TILE_SET_UP("DashboardFMSetUp"),
        DASHBOARD_MODAL_SMM_LINK("Dashboard_Modal_SMMLink"),
        DASHBOARD_MODAL_SMM_CANCEL("Dashboard_Modal_SMMCancel"),
        // Rate App Modal Events
        DASHBOARD_RATE_MODAL_YES("Dashboard_RateModal_Yes"),
        DASHBOARD_RATE_MODAL_NO("Dashboard_RateModal_No"),
        DASHBOARD_RATE_MODAL_FEEDBACK("Dashboard_RateModal_Feedback"),

        DASHBOARD_MODAL_MARSH_VIEWED("Dashboard_MarshModal_Viewed"),
        DASHBOARD_MODAL_MARSH_SIGN_IN("Dashboard_MarshModal_SignIn"),
        DASHBOARD_MODAL_MARSH_DISMISS("Dashboard_MarshModal_Dismiss"),

        DASHBOARD_NEEDS_ATTENTION_RESTORATION("Dashboard_NeedsAttention_Restoration"),
        DASHBOARD_NEEDS_ATTENTION_FM("Dashboard_NeedsAttention_FM"),

        PUSH_NOTIFICATION_RECEIVED("Push_Notification_Received"),
        PUSH_NOTIFICATION_TAPPED("Push_Notification_Tapped"),
        PUSH_ALERTS_LIST_OPT_IN("Push_AlertsList_OptIn"),
        PUSH_ALERTS_LIST_GO_TO_SETTINGS("Push_AlertsList_GoToSettings"),
        PUSH_PRESCREEN_YES("Push_Pre_Screen_Yes"),
        PUSH_PRESCREEN_ASKLATER("Push_Pre_Screen_Ask_Me_Later"),
        PUSH_PRESCREEN_ALLOW("Push_Pre_Screen_Allow"),
        PUSH_PRESCREEN_SKIP("Push_Pre_Screen_Skip"),
        PUSH_BANNER_SKIP("PushBannerSkipTurnOn"),
        /**
         * In a Kotlin string literal `\'` is an escape for a plain apostrophe. The runtime value
         * therefore contains a single quote and no backslash.
         */
        PUSH_BANNER_DONTALLOW("PushBannerDon\'tAllowTurnOn"),
        PUSH_REGISTERED("PushRegisteredForPush"),

        DEEPLINK_VIEW("DeepLink_View"),
        DEEPLINK_OPEN("DeepLink_Open"),

        PII_CARD_ADD_SCAN("PII_Card_Add_Scan"),

        PII_ADD("PIIAdd"),
        PII_UPDATE("PIIUpdate"),
        PII_REMOVE("PIIRemove"),
        PII_ADD_ANOTHER("PIIAddAnother"),
        PII_PLUS_BUTTON("PIIPlusButton"),
        PII_SAVE("PIISave"),
        PII_CANCEL("PIICancel"),

        CREDIT_PULL_ERROR("CreditPullError"),
        CREDIT_VIEW_REPORT("CreditViewReport"),
        CREDIT_REPORT_INACCURACY("CreditReportInaccuracy"),
        CREDIT_PULL_FROM_SCORE("Credit_Pull_From_Score"),
        /**
         * Credit pull values shorten the bureaus to EFX, TU and EXP. These are the same short
         * forms held by EventParametersValue.EFX, TU and EXP.
         */
        CREDIT_GET_EFX_GET_SCORE_AND_REPORT("Credit_EFX_Get_Latest_Score_And_Report"),
        CREDIT_EFX_GET_SCORE("Credit_EFX_Get_Latest_Score"),
        CREDIT_TU_GET_REPORT("Credit_TU_Get_Latest_Report"),
        CREDIT_EXP_GET_REPORT("Credit_EXP_Get_Latest_Report"),
        CREDIT_PULL_UNKNOWN("Credit_Pull_Unknown"),
        CREDIT_CONFIRMATION_DIALOG_NO("Credit_Pull_Confirmation_Dialog_No"),
        CREDIT_CONFIRMATION_DIALOG_YES("Credit_Pull_Confirmation_Dialog_Yes"),
        CREDIT_NEW_1B_REPORT_EFX_CONFIRM_REPORT("Credit_Pull_1B_Report_EFX_Confirm"),
        CREDIT_NEW_1B_SCORE_EFX_CONFIRM_SCORE("Credit_Pull_1B_Score_EFX_Confirm"),
        CREDIT_NEW_3B_REPORT_TU_EXP_CONFIRM_REPORT("Credit_Pull_3B_Report_TU_EXP_Confirm"),
        CREDIT_PULL_CATU_SCORE("Credit_Pull_CATU_Confirm_Yes"),
        CREDIT_PULL_CATU_PULL_FROM_SCORE("Credit_Pull_CATU_Pull_From_Score"),
        CREDIT_PULL_SCORE_CONFIRMATION_UNKNOWN("Credit_Pull_Score_Confirmation_Unknown"),
        CREDIT_UNKNOWN_VIEW_REPORT("Credit_Unknown_ViewReport"),
        CREDIT_DOWNLOAD_1B("Credit_Download_1B"),
        CREDIT_DOWNLOAD_3B("Credit_Download_3B"),
        CREDIT_DOWNLOAD_INITIATED("Credit_Download_Initiated"),

        CREDIT_VIEW_SCORE_DIFF("Credit_View_Score_Diff"),
        CREDIT_UPGRADE("Credit_Upgrade"),
        CREDIT_VIEW_HISTORY_BUBBLE("Credit_View_History_Bubble"),
        CREDIT_UK_ACCESS_BUTTON_TAP("Credit_UK_Access_Button_Tap"),
        CREDIT_UK_HELPER_TRY_HERE("Credit_UK_Helper_Try_Here"),
        CREDIT_UK_ACCESS_BUTTON_ERROR("Credit_UK_Access_Button_Error"),

        CALL_CREDIT_SCORE_TOLL_FREE_NUMBER("Call_Credit_Score_Toll_Free_Number"),
        CALL_MEMBER_SERVICES_TAPPED("Call_Member_Services_Tapped"),
        CALL_SIGN_UP_HELP("Call_Sign_Up_Help"),

        /**
         * Names and values diverge in this group: RATE_APP_POP_UP_SEE_ROOT_POP_UP maps to
         * "RateAppPopup_View_LikeOrNot", so the value cannot be predicted from the constant.
         */
        RATE_APP_POP_UP_SEE_ROOT_POP_UP("RateAppPopup_View_LikeOrNot"),
        RATE_APP_POP_UP_SEE_STORE_POP_UP("RateAppPopup_View_InStore"),
        RATE_APP_POP_UP_SEE_FEEDBACK_POP_UP("RateAppPopup_View_Feedback"),
        RATE_APP_POP_UP_ENJOYING_YES("RateAppPopup_Tap_Enjoying_Yes"),
        RATE_APP_POP_UP_ENJOYING_NO("RateAppPopup_Tap_Enjoying_No"),
        RATE_APP_POP_UP_RATE_IN_STORE("RateAppPopup_Tap_RateInStore"),
        RATE_APP_POP_UP_RATE_LATER("RateAppPopup_Tap_RateLater"),
        RATE_APP_POP_UP_GIVE_FEEDBACK("RateAppPopup_Tap_GiveFeedback"),
        RATE_APP_POP_UP_FEEDBACK_LATER("RateAppPopup_Tap_FeedbackLater"),

        REFUGEE_CANCEL_MEMBERSHIP_TAP("Refugee_Cancel_Membership_Tap"),
        ACCOUNT_DELETE_TAP("Account_Delete_Tap"),

        ALERT_DETAILS_NATIVE_VIEWED("AlertDetails_Native_View"),
        ALERT_DETAILS_NATIVE_TOOLTIP_TAPPED("AlertDetails_Native_Tap_Tooltip"),
        ALERT_DETAILS_NATIVE_CLICK("AlertDetails_Native_Tap"),
        ALERT_DETAILS_NATIVE_NEXT_STEPS("AlertDetails_Native_NextSteps"),
        ALERTS_LIST_SWIPE_ACTIVATE("AlertList_Swipe_Activate"),
        ALERTS_LIST_SWIPE_DETAILS("AlertList_Swipe_Details"),
        ALERTS_LIST_SWIPE_YES("AlertList_Swipe_Yes"),
        ALERTS_LIST_SWIPE_NO("AlertList_Swipe_No"),
        ALERTS_LIST_SWIPE_DIALOG_CANCEL("AlertList_Swipe_Dialog_Cancel"),
        ALERTS_LIST_SWIPE_DIALOG_CONFIRM("AlertList_Swipe_Dialog_Confirm"),
        ALERT_DETAILS_DISPOSITION_YES("AlertDetails_Disposition_Yes"),
        ALERT_DETAILS_DISPOSITION_NO("AlertDetails_Disposition_No"),

        ALERT_DETAIL_FOOTER_LINK_TAP("Alert_Detail_Footer_Link_Tap"),
        ALERT_DETAIL_SMM_DEEPLINK("Alert_Detail_Smm_Deeplink"),
        ALERT_DETAIL_BODY_LINK_TAP("Alert_Detail_Body_Link_Tap"),
        ALERT_DETAILS_NATIVE_CLICK_VISA_HELP("AlertDetails_Native_Click_VisaHelp"),
        ALERT_DETAILS_ARTICLE_URL("AlertDetails_ArticleUrl"),
        ALERTS_LIST_FILTERS_CHIP_UNREAD("AlertList_Filters_ChipUnread"),
        ALERTS_LIST_FILTERS_CATEGORY("AlertList_Filters_Category"),
        ALERTS_LIST_FILTERS_TIME("AlertList_Filters_Time"),
        ALERTS_LIST_FILTERS_MEMBERS("AlertList_Filters_Members"),
        ALERTS_LIST_FILTERS_RESET_FILTER("AlertList_Filters_ResetFilter"),
        /**
         * Time filter values append the range to "AlertList_Filters_Time". For example,
         * ALERTS_LIST_FILTERS_TIME_30_DAYS gives "AlertList_Filters_Time30Days", and TIME_UNKNOWN
         * gives "AlertList_Filters_TimeUnknown".
         */
        ALERTS_LIST_FILTERS_TIME_ALL_TIME("AlertList_Filters_TimeAllTime"),
        ALERTS_LIST_FILTERS_TIME_30_DAYS("AlertList_Filters_Time30Days"),
        ALERTS_LIST_FILTERS_TIME_90_DAYS("AlertList_Filters_Time90Days"),
        ALERTS_LIST_FILTERS_TIME_180_DAYS("AlertList_Filters_Time180Days"),
        ALERTS_LIST_FILTERS_TIME_CUSTOM_RANGE("AlertList_Filters_TimeCustomRange"),
        ALERTS_LIST_FILTERS_UNKNOWN("AlertList_Filters_Unknown"),
        ALERTS_LIST_FILTERS_TIME_UNKNOWN("AlertList_Filters_TimeUnknown"),
        VIEW_DEEP_LINK("View_Deep_Link"),

        SMM_ONBOARDING_GET_STARTED("SMM_Onboarding_GetStarted"),
        SMM_LIST_ADD("SMMListAdd"),
        SMM_LIST_DETAILS("SMMListDetails"),
        SMM_PRIMING_LINK("SMMPrimingLink"),
        SMM_PRIMING_LINK_PRIMARY("SMMPrimingLinkPrimary"),
        SMM_PRIMING_LINK_JUNIOR("SMMPrimingLinkJunior"),
        SMM_DETAILS_VIEW("SMMDetailsView"),
        SMM_DETAILS_RELINK("SMMDetailsRelink"),
        SMM_DETAILS_REMOVE("SMMDetailsRemove"),
        SMM_DETAILS_ADD_NEW_CTA("SMMDetailsAddNewCTA"),
        SMM_REMOVE_DIALOG("SMMRemoveDialog"),

        LOCKS_FREEZES_TAB("Locks_Freezes_Tab"),
        LOCKS_LOCK_TU("Locks_Lock_TU"),
        LOCKS_LOCK_PAYDAY("Locks_Lock_Payday"),
        LOCKS_UNLOCK_TU("Locks_Unlock_TU"),
        LOCKS_UNLOCK_PAYDAY("Locks_Unlock_Payday"),
        LOCKS_MANAGE_LOCKS_ALERT("Locks_ManageLocks_Alert"),
        LOCKS_LEARN_MORE_FREEZE_VS_LOCKS("Locks_Learn_More_Freeze_Vs_Locks"),
        LOCKS_LEARN_MORE_LOCKS("Locks_Learn_More_Locks"),
        LOCKS_LEARN_MORE_PAYDAY_LOCKS("Locks_Learn_More_Payday_Locks"),
        LOCKS_ERROR_OK_PAYDAY("Locks_Error_OK_Payday"),
        LOCKS_GET_STARTED_DASHBOARD("Locks_Get_Started_Dashboard"),
        FREEZE_LEARN_MORE_CREDIT("Freeze_Learn_More_Credit"),
        FREEZE_LEARN_MORE_BANK("Freeze_Learn_More_Bank"),
        FREEZE_LEARN_MORE_UTILITIES("Freeze_Learn_More_Utilities"),
        FREEZE_LEARN_MORE_EMPLOYMENT_E_VERIFY("Freeze_Learn_More_Employment_E_Verify"),
        FREEZE_LEARN_MORE_EMPLOYMENT_EQUIFAX("Freeze_Learn_More_Employment_Equifax"),
        FREEZE_TRANSUNION("Freeze_TransUnion"),
        FREEZE_EXPERIAN("Freeze_Experian"),
        FREEZE_EQUIFAX("Freeze_Equifax"),
        FREEZE_CHEXSYSTEMS("Freeze_ChexSystems"),
        FREEZE_NCTUE("Freeze_NCTUE"),
        FREEZE_EMPLOYMENT_E_VERIFY("Freeze_Employment_E_Verify"),
        FREEZE_EMPLOYMENT_EQUIFAX("Freeze_Employment_Equifax"),
        FREEZE_CHILD("Freeze_Child"),
        /**
         * FM filter values use "FM_Filters_Chip" for the four chip entries, plus a separate
         * FM_FILTERS_UNKNOWN entry. The layout parallels the AlertList_Filters_ group.
         */
        FM_FILTERS_CHIP_PURCHASES("FM_Filters_ChipPurchases"),
        FM_FILTERS_CHIP_WITHDRAWALS("FM_Filters_ChipWithdrawals"),
        FM_FILTERS_CHIP_DEPOSITS("FM_Filters_ChipDeposits"),
        FM_FILTERS_CHIP_RECURRING("FM_Filters_ChipRecurring"),
        FM_FILTERS_UNKNOWN("FM_Filters_Unknown"),
        FM_FILTERS_ACCOUNTS("FM_Filters_Accounts"),
        FM_FILTERS_12_MONTHS("FM_Filters_12MonthsDate"),
        FM_FILTERS_CUSTOM_DATE("FM_Filters_CustomDate"),
        FM_FILTERS_RESET_FILTER("FM_Filters_ResetFilter"),
        FM_FILTERS_CLEAR_NO_RESULTS("FM_Filters_ClearNoResults"),
        FM_HOME("FM_Home"),
        FM_HOME_ALL_RECURRING("FM_Home_AllRecurring"),
        FM_HOME_ALL_TRANSACTIONS("FM_Home_AllTransactions"),
        FM_HOME_OVERFLOW_MENU("FM_Home_OverflowMenu"),
        FM_OVERFLOW_ALERT_PREFERENCES("FM_Overflow_AlertPreferences"),
        FM_OVERFLOW_ADD_ACCOUNT("FM_Overflow_AddAccount"),
        FM_HOME_ADD_ACCOUNT("FM_Home_AddAccount"),
        FM_HOME_RECONNECT("FM_Home_Reconnect"),
        FM_ADD_ACCOUNT_CONTINUE("FM_AddAccount_Continue"),
        FM_ADD_ACCOUNT_CANCEL("FM_AddAccount_Cancel"),
        FM_ACCOUNTS_DETAIL("FM_Accounts_Detail"),
        FM_ACCOUNTS_DETAIL_RECONNECT("FM_Accounts_DetailReconnect"),
        FM_ACCOUNTS_DETAIL_UPDATE("FM_Accounts_DetailUpdate"),
        FM_ACCOUNTS_DETAIL_RESOLVE("FM_Accounts_DetailResolve"),
        FM_ACCOUNTS_DETAIL_VIEW_DETAILS("FM_Accounts_DetailViewDetails"),
        FM_ACCOUNTS_DETAIL_REMOVE("FM_Accounts_DetailRemove"),
        /**
         * Restoration events shorten their prefix to "ID_Res_" in the values, although the
         * constants spell out ID_RESTORATION_.
         */
        ID_RESTORATION_FILE_UPLOAD_TAPPED("ID_Res_FileUpload_Tapped"),
        ID_RESTORATION_FILE_UPLOAD_CAMERA("ID_Res_FileUpload_Camera"),
        ID_RESTORATION_FILE_UPLOAD_VIA_GALLERY("ID_Res_FileUpload_Gallery"),

        SETTINGS_MEMBERSHIP_TAPPED("Settings_Tap_Membership"),
        SETTINGS_CONTACTPREF_TAPPED("Settings_Tap_ContactPref"),
        SETTINGS_RATE_APP_TAPPED("Settings_Tap_RateApp"),
        SETTINGS_TERMS_AND_CONDITIONS_TAPPED("Settings_Tap_TermsAndConditions"),
        SETTINGS_PRIVACY_POLICY_TAPPED("Settings_Tap_PrivacyPolicy"),
        SETTINGS_ACKNOWLEDGEMENTS_TAPPED("Settings_Tap_Acknowledgements"),
        SETTINGS_SIGN_IN_OPTIONS_TAPPED("Settings_Tap_SignIn_Options"),

        HAMBURGER_MENU_TAP("HamburgerMenuTap"),

        // Shortcuts
        SHORTCUT_PINNED("Shortcut_Pinned"),
        SHORTCUT_TAPPED("Shortcut_Tapped"),

        // Onboarding
        FO_VIEW_DASHBOARD("FO_Dashboard_View"),
        FO_VIEW_CREDIT("FO_Credit_View"),
        FO_CREDIT_TAP("FO_Credit_Tap"),
        FO_DASHBOARD_TAP("FO_Dashboard_Tap"),

        // Credit Meter
        FO_CREDIT_VIEW_CREDIT_RATING_SCREEN("FO_Credit_View_CreditRatingScreen"),
        FO_DASHBOARD_VIEW_CREDIT_RATING_SCREEN("FO_Dashboard_View_CreditRatingScreen"),

        FO_DASHBOARD_TAP_RATING_EXCELLENT("FO_Dashboard_Tap_Rating_Excellent"),
        FO_DASHBOARD_TAP_RATING_GOOD("FO_Dashboard_Tap_Rating_Good"),
        FO_DASHBOARD_TAP_RATING_FAIR("FO_Dashboard_Tap_Rating_Fair"),
        FO_DASHBOARD_TAP_RATING_POOR("FO_Dashboard_Tap_Rating_Poor"),
        FO_DASHBOARD_CLOSE_CREDIT_RATING_SCREEN("FO_Dashboard_Close_CreditRatingScreen"),
        FO_DASHBOARD_OPEN_VENDORURL("FO_Dashboard_Open_VendorURL"),

        FO_CREDIT_TAP_RATING_EXCELLENT("FO_Credit_Tap_Rating_Excellent"),
        FO_CREDIT_TAP_RATING_GOOD("FO_Credit_Tap_Rating_Good"),
        FO_CREDIT_TAP_RATING_FAIR("FO_Credit_Tap_Rating_Fair"),
        FO_CREDIT_TAP_RATING_POOR("FO_Credit_Tap_Rating_Poor"),
        FO_CREDIT_CLOSE_CREDIT_RATING_SCREEN("FO_Credit_Close_CreditRatingScreen"),
        FO_CREDIT_OPEN_VENDORURL("FO_Credit_Open_VendorURL"),


        /**
         * Billing failure and renewal each have both a "BN_Dashboard_" and a "BN_Menu_" value. The
         * card expiring and expired events exist only with "BN_Menu_".
         */
        BN_DASHBOARD_BILLING_FAILURE("BN_Dashboard_BillingFailure"),
        BN_MENU_BILLING_FAILURE("BN_Menu_BillingFailure"),
        BN_DASHBOARD_RENEWAL_DUE("BN_Dashboard_RenewalDue"),
        BN_MENU_RENEWAL_DUE("BN_Menu_RenewalDue"),
        BN_MENU_CC_EXPIRING("BN_Menu_CcExpiring"),
        BN_MENU_CC_EXPIRED("BN_Menu_CcExpired"),

        VOICE_OVER_TOGGLE_ON("Voice_Over_Toggle_On"),

        /**
         * The PPE_ constants map to values beginning "PostPurchase_", so the short prefix appears
         * only in code.
         */
        PPE_BOTTOM_SHEET("PostPurchase_BottomSheet"),
        PPE_ACTIVATE_TILE("PostPurchase_ActivateTile"),
        PPE_ACTIVATE_TILE_LOCK("PostPurchase_ActivateLocksTile"),
        PPE_MENU("PostPurchase_Menu"),

        PPE_STATUS("PostPurchase_Status"),
        PPE_ERROR("PostPurchase_Error"),

        PPE_CANCEL_SUBSCRIPTION("PostPurchase_CancelSubscription"),

        REMOTE_CONFIG_FETCH_FAILURE("RemoteConfigFetch_Failure"),

        IDV_DASHBOARD_MODEL_CTA("IDV_Dashboard_ModalCTA"),
        IDV_DASHBOARD_IDV_ACTIVATE_CTA("IDV_Dashboard_IDVActivateCTA"),

        ONBOARDING_CREDIT_CONTINUE_CTA("Onboarding_Credit_ContinueCTA"),
        ONBOARDING_CREDIT_LOCKS_TOGGLE("Onboarding_Credit_LocksToggle"),
        ONBOARDING_CREDIT_INFO_TOOLTIP("Onboarding_Credit_InfoTooltip"),
        ONBOARDING_FM_CONTEXTUAL_LINK("Onboarding_FM_ContextualLink"),
        ONBOARDING_FM_NON_CONTEXTUAL_LINK("Onboarding_FM_NonContextualLink"),
        ONBOARDING_FM_LINK_DIFFERENT("Onboarding_FM_LinkDifferent"),
        ONBOARDING_FM_SKIP("Onboarding_FM_Skip"),

        ONBOARDING_DWM_SCAN_DETAILS_CTA("Onboarding_DWMScan_DetailsCTA"),
        ONBOARDING_DWM_SCAN_DISMISS("Onboarding_DWMScan_Dismiss"),
        ONBOARDING_DWM_SCAN_PROTECT_MORE_CTA("Onboarding_DWMScan_ProtectMoreCTA"),
        ONBOARDING_DWM_SCAN_FAQ("Onboarding_DWMScan_FAQ"),


    }

    /***
     * Events parameter
     */
    enum class EventParametersName(val value: String) {
        /**
         * Parameter keys are lowercase snake case, e.g. "alert_type", a style distinct from both
         * the EventName strings and the EventParametersValue strings.
         */
        ALERT_TYPE("alert_type"),
        CARD_SCANNED("card_scanned"),
        DEEP_LINK("deep_link"),
        ARTICLE_TYPE("article_type"),
        ARTICLE_SECTION("article_section"),
        NUMBER_OF_MARSH_MODAL_SHOWN("number_of_marsh_modal_shown"),
        DEEPLINK_PATH("deeplink_path"),
        PINNED_ACTION("pinned_action"),
        /**
         * VALUE_KEY's string is "value", the same text as the `value` property name, so
         * `VALUE_KEY.value` evaluates to "value". The semicolon closes the entry list; Kotlin
         * requires it only when members follow, and none do.
         */
        VALUE_KEY("value");
    }

    /***
     * Events parameter Values
     */
    enum class EventParametersValue(val value: String) {
        /**
         * Values are capitalised camel case, e.g. "TooManyAttempts". Some repeat ScreenName
         * wording with different casing, such as LOCK_OUT's "LockOut" against ScreenName's
         * "biometric:lockOut".
         */
        TOO_MANY_ATTEMPTS("TooManyAttempts"),
        FAILED_TO_VERIFY("FailedToVerify"),
        FAILED_TO_SAVE("FailedToSave"),
        LOCK_OUT("LockOut"),
        LOCK_OUT_PERMANENT("LockOutPermanent"),
        GENERIC("Generic"),
        /**
         * USER_CANCELLED and CANCELLED are distinct strings, "UserCancelled" and "Cancelled", so
         * the two cases stay distinguishable wherever they are recorded.
         */
        USER_CANCELLED("UserCancelled"),
        CANCELLED("Cancelled"),
        MESSAGE_SUPPORT("MessageSupport"),
        SETTINGS("Settings"),
        LOGOUT("Logout"),
        MENU("Menu"),
        FEEDBACK("Feedback"),
        MY_SUBSCRIPTION("MySubscription"),
        HELP("Help"),
        ALERT_LIST("AlertList"),
        CREDIT("Credit"),
        CREDIT_UK("CreditUK"),
        LOCKS("Locks"),
        FM("FM"),
        PII("PII"),
        DWM("DWM"),
        FREEZE("Freeze"),
        RESTORATION("Restoration"),
        SMM("SMM"),
        PLAN_DETAILS("PlanDetails"),
        PM("PM"),
        EMAIL("Email"),
        PHONE("Phone"),
        ADDRESS("Address"),
        CARD("Card"),
        BANK("Bank"),
        MOTHERS_MAIDEN_NAME("MothersMaidenName"),
        DRIVERS_LICENSE("DriversLicense"),
        INSURANCE("Insurance"),
        GAMER_TAG("GamerTag"),
        LOYALTY_CARD("LoyaltyCard"),
        PASSPORT("Passport"),
        /**
         * UNKNOWN holds "Unknown". EventName has its own unknown entries such as
         * "Credit_Pull_Unknown", which are separate strings from this one.
         */
        UNKNOWN("Unknown"),
        EFX("EFX"),
        TU("TU"),
        EXP("EXP"),
        CATU("CATU"),
        FACEBOOK("Facebook"),
        INSTAGRAM("Instagram"),
        TWITTER("Twitter"),
        LINKEDIN("LinkedIn"),
        TIKTOK("TikTok"),
        SNAPCHAT("Snapchat"),
        YOUTUBE("Youtube"),
        YES("Yes"),
        /**
         * As in EventParametersName, the semicolon after NO ends the entries with no members after
         * them. A new value goes before it, and NO then needs a trailing comma.
         */
        NO("No");


    }

}
