/*
 * Maps the app's analytics vocabulary to fixed strings. A few top-level String constants hold
 * section labels, and six nested enums tie each Java constant to the exact text that its getValue
 * returns. Those enums cover screens, events, sub-sections, screen actions, event parameter keys
 * and event parameter values. All six follow one pattern: the constructor stores the string once,
 * getValue reads it back unchanged, and getEntries exposes every constant in declaration order
 * through a Kotlin EnumEntries list cached at class initialisation. All fields are final and set
 * while the class loads, so callers share no mutable state and no call has to come before another.
 */
package com.rendavia.itps.logging.eventnames;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/** Centralised constants for WeldeRa Identity analytics events. */
public final class WeldeRaIdentityConstants {

    /**
     * Each top-level String here is a compile-time constant, so Java code that reads it gets the
     * literal copied in when that code is compiled. Editing the text therefore only reaches other
     * classes once they are recompiled as well.
     */
    @NotNull
    public static final String APP_NAME = "weldera-identity app";

    /**
     * Single-word labels here (alerts, credit, home, transactions, restoration, about) are
     * identical to the SubSection strings of the same name. The multi-word ones differ in spacing
     * and case: PERSONAL_INFO is "personal info" here but SubSection.PERSONAL_INFO returns
     * "personalInfo". Matching one set against the other needs an explicit mapping.
     */
    @NotNull
    public static final String ALERTS = "alerts";
    @NotNull
    public static final String CREDIT = "credit";
    /**
     * The constant is named LOCKS but its text is "identity lock". SubSection.LOCKS returns
     * "identityLock" and ScreenName.LOCKS returns "lock", so the same Java name yields three
     * different strings depending on the type it is taken from.
     */
    @NotNull
    public static final String LOCKS = "identity lock";
    @NotNull
    public static final String HOME = "home";
    @NotNull
    public static final String TRANSACTIONS = "transactions";
    @NotNull
    public static final String PERSONAL_INFO = "personal info";
    @NotNull
    public static final String RESTORATION = "restoration";
    /**
     * Same spacing rule as the other multi-word labels: "identity news" here against
     * SubSection.IDENTITY_NEWS returning "identityNews".
     */
    @NotNull
    public static final String IDENTITY_NEWS = "identity news";
    @NotNull
    public static final String ABOUT = "about";

    // Create an instance of the singleton class
    @NotNull
    public static final WeldeRaIdentityConstants INSTANCE = new WeldeRaIdentityConstants();

    // Define a private constructor to prevent external instantiation
    private WeldeRaIdentityConstants() {}

    /**
     * Each constant names a screen. The Java name and the string are independent: renaming a
     * constant keeps its string, while editing a string changes what getValue returns wherever
     * that constant is used, and every Java reference still compiles. Most strings are camelCase,
     * but some contain a colon or start with a capital letter, and getValue returns them exactly
     * as written.
     */
    public enum ScreenName {
        MAIN("main"),
        SIGN_IN("signIn"),
        DASHBOARD("dashboard"),
        REIMAGINEDASHBOARD("reimagineDashboard"),
        SDK_DASHBOARD("sdkDashboard"),
        ALERTS("alerts"),
        ACCOUNT("account"),
        ACTIVITY("activity"),
        MORE("more"),
        REIMAGINEMENU("reimagineMenu"),
        DORMANT_MAIN_MODAL("dormantMainModal"),
        DORMANT_THANK_YOU_MODAL("dormantThankYouModal"),
        /**
         * The colon is part of the returned string. It splits a group word from the screen within
         * it, so "pin:tooManyAttempts" and the two "biometric:" screens below share their text
         * before the colon.
         */
        PIN_TOO_MANY_ATTEMPTS("pin:tooManyAttempts"),
        BIOMETRIC_LOCK_OUT("biometric:lockOut"),
        BIOMETRIC_LOCK_OUT_PERMANENT("biometric:lockOutPermanent"),
        DWM_SCAN("dwmScan"),
        CREDIT_METER("creditMeter"),
        CREDIT_METER_LOCKS("creditMeterLocks"),
        /**
         * Returns only "fm". That is the same text as SubSection.FINANCIAL_MONITORING, so code
         * that holds just the string cannot tell which enum produced it.
         */
        FINANCIAL_MONITORING_ONBOARDING("fm"),
        INBOX("inbox"),
        ARCHIVE("archive"),
        DISPUTED("disputed"),
        ALERT_DETAILS_NATIVE("alertDetailsNative"),
        ALERT_DETAILS_WEBVIEW("alertDetailsWebView"),
        EQUIFAX("equifax"),
        TRANSUNION("transunion"),
        TRANSUNION_CA("transunionCA"),
        EXPERIAN("experian"),
        DETAILS("details"),
        ACCOUNTS("accounts"),
        UTILIZATION("utilization"),
        INFORMATION("information"),
        REPORT_INACCURACY("reportInaccuracy"),
        /**
         * Singular "lock", where the top-level LOCKS constant is "identity lock" and
         * SubSection.LOCKS is "identityLock".
         */
        LOCKS("lock"),
        FREEZES("freezes"),
        FREEZES_GETTING_STARTED("freezesGettingStarted"),
        ALL_ACCOUNTS("allAccounts"),
        /**
         * Strings in this block do not follow mechanically from constant names.
         * DETAILS_DRIVERS_LICENSE gives "detailDriversLicense" and DETAILS_BANK_ACCOUNT gives
         * "detailsBankAccounts", so code that built a value from a constant name would not
         * reproduce them; search by the literal instead.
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
        DETAILS_COMPANY_CREDIT_SAFE_NUMBER("detailsCreditSafeNumber"),
        DETAILS_COMPANY_DOMAINS("detailsCompanyDomains"),
        DETAILS_COMPANY_DUNS_NUMBERS("detailsCompanyDunsNumbers"),
        DETAILS_COMPANY_EIN_NUMBERS("detailsCompanyEinNumbers"),
        DETAILS_COMPANY_NAMES("detailsCompanyNames"),
        DETAILS_COMPANY_SOS_NUMBERS("detailsCompanySosNumbers"),
        DETAILS_COMPANY_TAX_NUMBERS("detailsCompanyTaxNumbers"),
        DETAILS_COMPANY_VAT_NUMBERS("detailsCompanyVatNumbers"),
        SERVICE("service"),
        MEMBER_SUPPORT("memberSupport"),
        SOCIAL_MEDIA_MONITORING("socialMediaMonitoring"),
        MOST_RECENT("mostRecent"),
        TOP_STORIES("topStories"),
        CASES("cases"),
        DETAILS_CASE("detailsCase"),
        MY_SUBSCRIPTION("mySubscription"),
        SETTINGS("settings"),
        CONTACT_PREFERENCES("contactPreferences"),
        ACKNOWLEDGEMENTS("acknowledgements"),
        /**
         * The SMM_ prefix exists only in the Java names: SMM_FACEBOOK returns "facebook" with no
         * prefix. SMM_X and SMM_TWITTER are separate constants with different strings ("x" and
         * "twitter"), so choosing one does not imply the other.
         */
        SMM_FACEBOOK("facebook"),
        SMM_TIKTOK("tiktok"),
        SMM_YOUTUBE("youtube"),
        SMM_X("x"),
        SMM_TWITTER("twitter"),
        SMM_LINKEDIN("linkedIn"),
        SMM_SNAPCHAT("snapchat"),
        SMM_INSTAGRAM("instagram"),
        SMM_FACEBOOK_BUSINESS("facebookBusiness"),
        SMM_INSTAGRAM_BUSINESS("instagramBusiness"),
        /**
         * FM_ALL_RECURRING_DETAIL extends this constant's "allRecurring" with a ":detail" segment.
         * A prefix match on "allRecurring" therefore catches both constants.
         */
        FM_ALL_RECURRING("allRecurring"),
        FM_ALL_RECURRING_DETAIL("allRecurring:detail"),
        FM_ALL_TRANSACTIONS("allTransactions"),
        /**
         * The SCAM_PROTECT_ prefix is not carried into the string; this constant returns just
         * "caseDetails".
         */
        SCAM_PROTECT_CASE_DETAILS("caseDetails"),
        /**
         * The PLAN_DETAILS_ strings start with a capital letter ("Reimbursement",
         * "SeeAllPlanDetails"), unlike the camelCase screens above. No case folding happens here,
         * so comparisons against them must keep that capital.
         */
        PLAN_DETAILS_REIMBURSEMENT("Reimbursement"),
        PLAN_DETAILS_FINANCIALSECURITY("FinancialSecurity"),
        PLAN_DETAILS_ALERT_NOTIFICATION("AlertAndNotification"),
        PLAN_DETAILS_RESTORATIONSUPPORT("RestorationSupport"),
        /**
         * The semicolon ends the constant list and must stay after the last constant. Inserting a
         * constant anywhere shifts the ordinal and the getEntries index of every constant after
         * it.
         */
        PLAN_DETAILS_SEE_ALL("SeeAllPlanDetails");

        /**
         * Java initialises enum constants before any other static field, so by the time this runs,
         * values() already holds every constant. values() hands back a new array on each call.
         * Building the list once here means getEntries never allocates.
         */
        private static final EnumEntries<ScreenName> ENTRIES = EnumEntriesKt.enumEntries(values());
        @NotNull
        private final String value;

        /**
         * Enum constructors can only run during class initialisation, once for each constant
         * listed above. Outside code cannot create further ScreenName values.
         */
        ScreenName(@NotNull String value) {
            this.value = value;
        }

        /**
         * Marked final, so no constant can override it with a body of its own. It returns the
         * stored string unchanged: ScreenName.CREDIT_METER_LOCKS.getValue() yields
         * "creditMeterLocks".
         */
        @NotNull
        public final String getValue() {
            return value;
        }

        /**
         * Returns the same cached list on every call, in declaration order, so index i holds the
         * constant whose ordinal is i. MAIN is at 0, SIGN_IN at 1 and PLAN_DETAILS_SEE_ALL last,
         * at 85, since the list holds 86 constants.
         */
        @NotNull
        public static EnumEntries<ScreenName> getEntries() {
            return ENTRIES;
        }
    }

    /**
     * Each constant names an analytics event. The strings follow several conventions side by side:
     * Underscore_Separated_Words, lower snake case such as "sp_exit_tapped", camelCase such as
     * "getStartedTapped", and colon forms such as "settings:logOutTapped". getValue returns them
     * verbatim, so each convention must be kept as written.
     */
    public enum EventName {
        IDENTITY_FIRST_LAUNCH("Identity_FirstLaunch"),
        IDENTITY_APP_LAUNCH("Identity_AppLaunch"),
        IDENTITY_TILE_TAP_SETUP("Identity_Tile_Tap_SetUp"),
        IDENTITY_TILE_TAP_SIGNIN("Identity_Tile_Tap_SignIn"),
        IDENTITY_TILE_TAP_ERROR("Identity_Tile_Tap_Error"),
        IDENTITY_TILE_TAP_IDENTITYENTRY("Identity_Tile_IdentityEntry"),
        /**
         * This string is all upper snake case and does not start with "Identity_" like its
         * neighbours. Searches that filter on that prefix will not include it.
         */
        IDENTITY_APP_LAUNCH_THROUGH_N360("OPEN_WELDERA_FROM_N360"),
        IDENTITY_TILE_AUTH_RE_SIGNIN("Identity_Tile_Auth_Re_SignIn"),
        IDENTITY_ERRORS_PIN("IdentityErrorsPIN"),
        IDENTITY_ERRORS_BIOMETRIC("IdentityErrorsBiometric"),
        IDENTITY_AUTH_TYPE_PIN("Identity_Auth_Type_Pin"),
        IDENTITY_AUTH_TYPE_BIOMETRIC("Identity_Auth_Type_Biometric"),
        IDENTITY_AUTH_TYPE_NONE("Identity_Auth_Type_None"),
        /**
         * The PASSWORDCOMBOMODAL_ constants all produce strings starting "PWDComboModal_". The
         * Java prefix and the string prefix differ, so a search by string needs the shorter form.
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
        MEMBERCHAT_DWM_BUBBLE_CLICK("Memberchat_Dwm_Bubble_Click"),
        DWM_INFO_VIEW_PII("Dwm_Info_View_PII"),
        ITPS_SDK_DASHBOARD_LLAPPDOWNLOADCARD_TAP("Itps_Sdk_Dashboard_Llappdownloadcard_Tap"),
        IDENTITY_SSO_LL_TAP("Identity_Sso_Ll_Tap"),
        DASHBOARD_FM_TILE_SET_UP("DashboardFMSetUp"),
        DASHBOARD_MODAL_SMM_LINK("Dashboard_Modal_SMMLink"),
        DASHBOARD_MODAL_SMM_CANCEL("Dashboard_Modal_SMMCancel"),
        DASHBOARD_RATE_MODAL_YES("Dashboard_RateModal_Yes"),
        DASHBOARD_RATE_MODAL_NO("Dashboard_RateModal_No"),
        DASHBOARD_RATE_MODAL_FEEDBACK("Dashboard_RateModal_Feedback"),
        DASHBOARD_MODAL_MARSH_VIEWED("Dashboard_MarshModal_Viewed"),
        DASHBOARD_MODAL_MARSH_SIGN_IN("Dashboard_MarshModal_SignIn"),
        DASHBOARD_MODAL_MARSH_DISMISS("Dashboard_MarshModal_Dismiss"),
        DASHBOARD_NEEDS_ATTENTION_RESTORATION("Dashboard_NeedsAttention_Restoration"),
        DASHBOARD_NEEDS_ATTENTION_FM("Dashboard_NeedsAttention_FM"),
        DASHBOARD_TAP_PM_TILE("Dashboard_Tap_PM_Tile"),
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
         * The string contains an apostrophe ("PushBannerDon'tAllowTurnOn"). Anything that places
         * it inside single-quoted text has to escape that character.
         */
        PUSH_BANNER_DONTALLOW("PushBannerDon'tAllowTurnOn"),
        PUSH_REGISTERED("PushRegisteredForPush"),
        DEEPLINK_VIEW("DeepLink_View"),
        DEEPLINK_OPEN("DeepLink_Open"),
        PII_CARD_ADD_SCAN("PII_Card_Add_Scan"),
        PII_ADD_ANOTHER("PIIAddAnother"),
        PII_CANCEL("PIICancel"),
        /**
         * The two SCAM_PROTECT_ constants return bare camelCase strings with no prefix. The SP_
         * constants below instead all return lower snake case beginning "sp_".
         */
        SCAM_PROTECT_EDUCATION_SECTION_TAPPED("educationSectionTapped"),
        SCAM_PROTECT_ADD_SCREENSHOT("addScreenshot"),
        SP_DASHBOARD_TILE_TAPPED("sp_dashboard_tile_tapped"),
        SP_CALL_AGENT_TAPPED("sp_call_agent_tapped"),
        SP_SCAM_SUPPORT_TAPPED("sp_scam_support_tapped"),
        SP_GET_HELP_TAPPED("sp_get_help_tapped"),
        SP_FINANCIAL_DETAILS_TAPPED("sp_financial_details_tapped"),
        SP_EXIT_TAPPED("sp_exit_tapped"),
        SP_SCAM_SUPPORT_CLOSE_TAPPED("sp_scam_support_close_tapped"),
        SP_GET_HELP_RECOVERY_TAPPED("sp_get_help_recovery_tapped"),
        SP_GET_HELP_BACK_TAPPED("sp_get_help_back_tapped"),
        SP_RECOVERY_CLAIM_TAPPED("sp_recovery_claim_tapped"),
        SP_RECOVERY_BACK_TAPPED("sp_recovery_back_tapped"),
        SP_CLAIM_FINANCIAL_DETAILS_TAPPED("sp_claim_financial_details_tapped"),
        SP_CLAIM_CALL_AGENT_TAPPED("sp_claim_call_agent_tapped"),
        SP_CLAIM_DONE_TAPPED("sp_claim_done_tapped"),
        SP_CLAIM_BACK_TAPPED("sp_claim_back_tapped"),
        SP_FINANCIAL_DETAILS_BACK_TAPPED("sp_financial_details_back_tapped"),
        CREDIT_PULL_ERROR("CreditPullError"),
        CREDIT_INSIGHT_SEE_WHATS_CHANGED_TAP("See_Whats_Changed_Tap"),
        CREDIT_INSIGHT_VIRTUAL_CARDS_TAP("Virtual_Cards_Tap"),
        CREDIT_PULL_FROM_SCORE("Credit_Pull_From_Score"),
        /**
         * This constant and CREDIT_EFX_GET_SCORE have near-identical names. Their strings differ
         * only by the "_And_Report" ending ("Credit_EFX_Get_Latest_Score_And_Report" against
         * "Credit_EFX_Get_Latest_Score").
         */
        CREDIT_GET_EFX_GET_SCORE_AND_REPORT("Credit_EFX_Get_Latest_Score_And_Report"),
        CREDIT_EFX_GET_SCORE("Credit_EFX_Get_Latest_Score"),
        CREDIT_TU_GET_REPORT("Credit_TU_Get_Latest_Report"),
        CREDIT_EXP_GET_REPORT("Credit_EXP_Get_Latest_Report"),
        CREDIT_PULL_UNKNOWN("Credit_Pull_Unknown"),
        CREDIT_CONFIRMATION_DIALOG_NO("Credit_Pull_Confirmation_Dialog_No"),
        CREDIT_CONFIRMATION_DIALOG_YES("Credit_Pull_Confirmation_Dialog_Yes"),
        /**
         * The strings in this block follow "Credit_Pull_" + "1B" or "3B" + "_Report" or "_Score" +
         * one or two codes + "_Confirm". The Java names instead end in CONFIRM_REPORT or
         * CONFIRM_SCORE. For example, CREDIT_NEW_3B_REPORT_TU_EXP_CONFIRM_REPORT returns
         * "Credit_Pull_3B_Report_TU_EXP_Confirm".
         */
        CREDIT_NEW_1B_REPORT_EFX_CONFIRM_REPORT("Credit_Pull_1B_Report_EFX_Confirm"),
        CREDIT_NEW_1B_REPORT_TU_CONFIRM_REPORT("Credit_Pull_1B_Report_TU_Confirm"),
        CREDIT_NEW_1B_REPORT_EXP_CONFIRM_REPORT("Credit_Pull_1B_Report_EXP_Confirm"),
        CREDIT_NEW_1B_SCORE_EFX_CONFIRM_SCORE("Credit_Pull_1B_Score_EFX_Confirm"),
        CREDIT_NEW_1B_SCORE_TU_CONFIRM_SCORE("Credit_Pull_1B_Score_TU_Confirm"),
        CREDIT_NEW_1B_SCORE_EXP_CONFIRM_SCORE("Credit_Pull_1B_Score_EXP_Confirm"),
        CREDIT_NEW_3B_REPORT_EFX_TU_CONFIRM_REPORT("Credit_Pull_3B_Report_EFX_TU_Confirm"),
        CREDIT_NEW_3B_REPORT_EFX_EXP_CONFIRM_REPORT("Credit_Pull_3B_Report_EFX_EXP_Confirm"),
        CREDIT_NEW_3B_REPORT_TU_EXP_CONFIRM_REPORT("Credit_Pull_3B_Report_TU_EXP_Confirm"),
        /**
         * The name ends in SCORE, but the string ends in "Confirm_Yes"
         * ("Credit_Pull_CATU_Confirm_Yes"). Treat the literal as authoritative, not the name.
         */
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
        ALERT_DETAILS_TOGGLE_PASSWORD("AlertDetails_Toggle_Password"),
        /**
         * All ALERTS_LIST_ constants produce strings beginning "AlertList_", singular and without
         * the underscore the Java name has between the two words.
         */
        ALERTS_LIST_FILTERS_CHIP_UNREAD("AlertList_Filters_ChipUnread"),
        ALERTS_LIST_FILTERS_CATEGORY("AlertList_Filters_Category"),
        ALERTS_LIST_FILTERS_TIME("AlertList_Filters_Time"),
        ALERTS_LIST_FILTERS_MEMBERS("AlertList_Filters_Members"),
        ALERTS_LIST_FILTERS_RESET_FILTER("AlertList_Filters_ResetFilter"),
        ALERTS_LIST_FILTERS_TIME_ALL_TIME("AlertList_Filters_TimeAllTime"),
        /**
         * The day count is written into the string, so 30, 90 and 180 give
         * "AlertList_Filters_Time30Days", "AlertList_Filters_Time90Days" and
         * "AlertList_Filters_Time180Days". A new period needs its own constant; nothing here
         * builds the string from a number.
         */
        ALERTS_LIST_FILTERS_TIME_30_DAYS("AlertList_Filters_Time30Days"),
        ALERTS_LIST_FILTERS_TIME_90_DAYS("AlertList_Filters_Time90Days"),
        ALERTS_LIST_FILTERS_TIME_180_DAYS("AlertList_Filters_Time180Days"),
        ALERTS_LIST_FILTERS_TIME_CUSTOM_RANGE("AlertList_Filters_TimeCustomRange"),
        ALERTS_LIST_FILTERS_UNKNOWN("AlertList_Filters_Unknown"),
        ALERTS_LIST_FILTERS_TIME_UNKNOWN("AlertList_Filters_TimeUnknown"),
        VIEW_DEEP_LINK("View_Deep_Link"),
        SMM_ONBOARDING_GET_STARTED("SMM_Onboarding_GetStarted"),
        SMM_PRIMING_LINK_PRIMARY("SMMPrimingLinkPrimary"),
        SMM_PRIMING_LINK_JUNIOR("SMMPrimingLinkJunior"),
        SMM_DETAILS_ADD_NEW_CTA("SMMDetailsAddNewCTA"),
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
        FREEZE_LEARN_MORE_TAX_ID("Freeze_Learn_More_Tax_ID"),
        FREEZE_TRANSUNION("Freeze_TransUnion"),
        FREEZE_EXPERIAN("Freeze_Experian"),
        FREEZE_EQUIFAX("Freeze_Equifax"),
        FREEZE_CHEXSYSTEMS("Freeze_ChexSystems"),
        FREEZE_NCTUE("Freeze_NCTUE"),
        FREEZE_EMPLOYMENT_E_VERIFY("Freeze_Employment_E_Verify"),
        FREEZE_EMPLOYMENT_EQUIFAX("Freeze_Employment_Equifax"),
        FREEZE_CHILD("Freeze_Child"),
        FREEZE_TAX_ID("Freeze_Tax_ID"),
        FM_FILTERS_CHIP_PURCHASES("FM_Filters_ChipPurchases"),
        FM_FILTERS_CHIP_WITHDRAWALS("FM_Filters_ChipWithdrawals"),
        FM_FILTERS_CHIP_DEPOSITS("FM_Filters_ChipDeposits"),
        FM_FILTERS_CHIP_RECURRING("FM_Filters_ChipRecurring"),
        FM_FILTERS_UNKNOWN("FM_Filters_Unknown"),
        FM_FILTERS_ACCOUNTS("FM_Filters_Accounts"),
        /**
         * The 12-month filter returns "FM_Filters_12MonthsDate". The "Date" suffix is in the
         * string but not in the constant name.
         */
        FM_FILTERS_12_MONTHS("FM_Filters_12MonthsDate"),
        FM_FILTERS_CUSTOM_DATE("FM_Filters_CustomDate"),
        FM_FILTERS_RESET_FILTER("FM_Filters_ResetFilter"),
        FM_FILTERS_CLEAR_NO_RESULTS("FM_Filters_ClearNoResults"),
        FM_HOME("FM_Home"),
        FM_HOME_ALL_RECURRING("FM_Home_AllRecurring"),
        FM_HOME_ALL_TRANSACTIONS("FM_Home_AllTransactions"),
        FM_HOME_MANAGE_CONSENTS("FM_Home_ManageConsents"),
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
        FM_ACCOUNTS_DETAIL_MANAGE_CONSENT("FM_Accounts_DetailManageConsent"),
        FM_ACCOUNTS_DETAIL_REMOVE("FM_Accounts_DetailRemove"),
        FM_INSTITUTION_DETAIL("FM_Institution_Detail"),
        FINANCIAL_MONITORING_SUCCESS("Financial_Monitoring_Success"),
        FINANCIAL_MONITORING_ERROR("Financial_Monitoring_Error"),
        FINANCIAL_MONITORING_X("Financial_Monitoring_X"),
        FINANCIAL_MONITORING_ACTION_ABANDONED("Financial_Monitoring_Action_Abandoned"),
        FM_DASH_TILE_TAP("FM_Dash_Tile_Tap"),
        FM_DASH_GETSTARTED_TAP("FM_Dash_GetStarted_Tap"),
        FM_OVERVIEW_ADD_TAP("FM_Overview_Add_Tap"),
        FM_OVERVIEW_ALERT_TAP("FM_Overview_Alert_Tap"),
        FM_RECURRING_TAP("FM_Recurring_Tap"),
        FM_RECURRING_ALL_TAP("FM_Recurring_All_Tap"),
        FM_TRANSACTION_TAP("FM_Transaction_Tap"),
        FM_TRANSACTION_ALL_TAP("FM_Transaction_All_Tap"),
        FM_ACCOUNTS_ADD_TAP("FM_Accounts_Add_Tap"),
        FM_ACCOUNTS_INSTITUTION_TAP("FM_Accounts_Institution_Tap"),
        FM_ACCOUNTS_INSTITUTION_RECONNECT_TAP("FM_Accounts_Institution_Reconnect_Tap"),
        FM_ACCOUNTS_INSTITUTION_REMOVE_TAP("FM_Accounts_Institution_Remove_Tap"),
        FM_ACCOUNTS_VIEWALL_TAP("FM_Accounts_ViewAll_Tap"),
        FM_ACCOUNTS_REMOVE_TAP("FM_Accounts_Remove_Tap"),
        FM_TRANSACTION_RECONNECT_TAP("FM_Transaction_Reconnect_Tap"),
        FM_ADD_X_TAP("FM_Add_X_Tap"),
        FM_ADD_SUCCESS_TAP("FM_Add_Success_Tap"),
        FM_ADD_ERROR_TAP("FM_Add_Error_Tap"),
        FM_LANDING_VIEW("FM_Landing_View"),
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
        SHORTCUT_PINNED("Shortcut_Pinned"),
        SHORTCUT_TAPPED("Shortcut_Tapped"),
        FO_VIEW_DASHBOARD("FO_Dashboard_View"),
        FO_VIEW_CREDIT("FO_Credit_View"),
        FO_CREDIT_TAP("FO_Credit_Tap"),
        FO_DASHBOARD_TAP("FO_Dashboard_Tap"),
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
        BN_DASHBOARD_BILLING_FAILURE("BN_Dashboard_BillingFailure"),
        BN_MENU_BILLING_FAILURE("BN_Menu_BillingFailure"),
        BN_DASHBOARD_RENEWAL_DUE("BN_Dashboard_RenewalDue"),
        BN_MENU_RENEWAL_DUE("BN_Menu_RenewalDue"),
        BN_MENU_CC_EXPIRING("BN_Menu_CcExpiring"),
        BN_MENU_CC_EXPIRED("BN_Menu_CcExpired"),
        VOICE_OVER_TOGGLE_ON("Voice_Over_Toggle_On"),
        PPE_BOTTOM_SHEET("PostPurchase_BottomSheet"),
        PPE_ACTIVATE_TILE("PostPurchase_ActivateTile"),
        PPE_ACTIVATE_TILE_LOCK("PostPurchase_ActivateLocksTile"),
        PPE_MENU("PostPurchase_Menu"),
        PPE_STATUS("PostPurchase_Status"),
        PPE_ERROR("PostPurchase_Error"),
        PPE_CANCEL_SUBSCRIPTION("PostPurchase_CancelSubscription"),
        PA_DASHBOARD_CARD("PrivacyAdvisor_Dashboard_CARD"),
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
        ONBOARDING_FM_SUCCESS("Onboarding_FM_Success"),
        ONBOARDING_FM_ERROR("Onboarding_FM_Error"),
        ONBOARDING_FM_X("Onboarding_FM_X"),
        ONBOARDING_FM_ACTION_ABANDONED("Onboarding_FM_Action_Abandoned"),
        ONBOARDING_DORMANT_FM_SUCCESS("Onboarding_Dormant_FM_Success"),
        ONBOARDING_DORMANT_FM_ERROR("Onboarding_Dormant_FM_Error"),
        ONBOARDING_DORMANT_FM_X("Onboarding_Dormant_FM_X"),
        ONBOARDING_DORMANT_FM_ACTION_ABANDONED("Onboarding_Dormant_FM_Action_Abandoned"),
        RE_ENGAGEMENT_CREDIT_CONTINUE_BTN("creditReEngagementContinueButtonTapped"),
        RE_ENGAGEMENT_CREDIT_LATER_BTN("creditReEngagementLaterButtonTapped"),
        ID_VAULT_GET_STARTED_TAPPED("getStartedTapped"),
        ID_VAULT_ADD_MANUALLY_TAPPED("addManuallyTapped"),
        /**
         * The boolean is encoded after the colon. A caller holding a flag picks
         * ID_VAULT_AUTO_UPLOAD_TRUE for true ("autoUpload:true") and ID_VAULT_AUTO_UPLOAD_FALSE
         * for false ("autoUpload:false"); no method here does that choice.
         */
        ID_VAULT_AUTO_UPLOAD_TRUE("autoUpload:true"),
        ID_VAULT_AUTO_UPLOAD_FALSE("autoUpload:false"),
        ID_VAULT_ALL_CATEGORY_TAPPED("allCategoryTapped"),
        ID_VAULT_INDIVIDUAL_NUMBER_CARD_TAPPED("individualNumberCardTapped"),
        ID_VAULT_DRIVERS_LICENSE_TAPPED("driversLicenseTapped"),
        ID_VAULT_PASSPORT_TAPPED("passportTapped"),
        ID_VAULT_CREDIT_CARDS_TAPPED("creditCardsTapped"),
        ID_VAULT_OTHER_TAPPED("otherCategoryTapped"),
        ID_VAULT_DELETE_FROM_VAULT("deleteFromVault"),
        ID_VAULT_DELETE_SINGLE_FILE("deleteSingleFile"),
        ID_VAULT_DELETE_ALL_FILES("deleteAllFiles"),
        ID_VAULT_DOWNLOAD_SINGLE_FILE("downloadSingleFile"),
        ID_VAULT_PUSH_NOTIFICATION_TAPPED("pushNotificationTapped"),
        ID_VAULT_SCAN_PHOTO_LIBRARY_TAPPED("scanPhotoLibraryTapped"),
        ID_VAULT_UPLOAD_PHOTO_TAPPED("uploadPhotoTapped"),
        ID_VAULT_UPLOAD_DOCUMENT_TAPPED("uploadDocumentTapped"),
        ID_VAULT_TAKE_PHOTO_TAPPED("takePhotoTapped"),
        ID_VAULT_SETTINGS_TAPPED("settingsTapped"),
        ID_VAULT_DOWNLOAD_ALL_TAPPED("downloadAllTapped"),
        ID_VAULT_PHOTO_TAPPED("photoTapped"),
        ID_VAULT_PDF_TAPPED("PDFTapped"),
        ID_VAULT_EDIT_INDIVIDUAL_NUMBER_CARD_TAPPED("editIndividualNumberCardTapped"),
        ID_VAULT_EDIT_DRIVERS_LICENSE_TAPPED("editDriversLicenseTapped"),
        ID_VAULT_EDIT_PASSPORT_TAPPED("editPassportTapped"),
        ID_VAULT_EDIT_CREDIT_CARDS_TAPPED("editCreditCardsTapped"),
        ID_VAULT_EDIT_OTHER_TAPPED("editOtherTapped"),
        /**
         * The feedback strings in this block follow kind + optional "Detail" + "Feedback" + "Up"
         * or "Down" + "Tapped". For example, ID_VAULT_DL_DETAIL_FEEDBACK_DOWN_TAPPED returns
         * "dlDetailFeedbackDownTapped".
         */
        ID_VAULT_SIN_FEEDBACK_UP_TAPPED("sinFeedbackUpTapped"),
        ID_VAULT_SIN_FEEDBACK_DOWN_TAPPED("sinFeedbackDownTapped"),
        ID_VAULT_SIN_DETAIL_FEEDBACK_UP_TAPPED("sinDetailFeedbackUpTapped"),
        ID_VAULT_SIN_DETAIL_FEEDBACK_DOWN_TAPPED("sinDetailFeedbackDownTapped"),
        ID_VAULT_DL_FEEDBACK_UP_TAPPED("dlFeedbackUpTapped"),
        ID_VAULT_DL_FEEDBACK_DOWN_TAPPED("dlFeedbackDownTapped"),
        ID_VAULT_DL_DETAIL_FEEDBACK_UP_TAPPED("dlDetailFeedbackUpTapped"),
        ID_VAULT_DL_DETAIL_FEEDBACK_DOWN_TAPPED("dlDetailFeedbackDownTapped"),
        ID_VAULT_PASSPORT_FEEDBACK_UP_TAPPED("passportFeedbackUpTapped"),
        ID_VAULT_PASSPORT_FEEDBACK_DOWN_TAPPED("passportFeedbackDownTapped"),
        ID_VAULT_PASSPORT_DETAIL_FEEDBACK_UP_TAPPED("passportDetailFeedbackUpTapped"),
        ID_VAULT_PASSPORT_DETAIL_FEEDBACK_DOWN_TAPPED("passportDetailFeedbackDownTapped"),
        ID_VAULT_CCDC_FEEDBACK_UP_TAPPED("ccdcFeedbackUpTapped"),
        ID_VAULT_CCDC_FEEDBACK_DOWN_TAPPED("ccdcFeedbackDownTapped"),
        ID_VAULT_CCDC_DETAIL_FEEDBACK_UP_TAPPED("ccdcDetailFeedbackUpTapped"),
        ID_VAULT_CCDC_DETAIL_FEEDBACK_DOWN_TAPPED("ccdcDetailFeedbackDownTapped"),
        ID_VAULT_OTHER_FEEDBACK_UP_TAPPED("otherFeedbackUpTapped"),
        ID_VAULT_OTHER_FEEDBACK_DOWN_TAPPED("otherFeedbackDownTapped"),
        ID_VAULT_OTHER_DETAIL_FEEDBACK_UP_TAPPED("otherDetailFeedbackUpTapped"),
        ID_VAULT_OTHER_DETAIL_FEEDBACK_DOWN_TAPPED("otherDetailFeedbackDownTapped"),
        ACCOUNT_BILLING_RENEW_NOW_BUTTON("billingRenewNowButtonTapped"),
        ACCOUNT_BILLING_INFORMATION("billingInformationTapped"),
        ACCOUNT_HELP_CENTER("helpCenterTapped"),
        ACCOUNT_MESSAGE_SUPPORT("messageSupportTapped"),
        ACCOUNT_FEEDBACK("feedbackTapped"),
        /**
         * Returns "settingsTapped", the same string as ID_VAULT_SETTINGS_TAPPED. Once only the
         * string is kept, the two constants cannot be told apart.
         */
        ACCOUNT_SETTINGS("settingsTapped"),
        /**
         * The ACCOUNT_SETTINGS_ children put "settings:" before the tapped item, for example
         * "settings:deleteMyAccountTapped". They extend the parent's area with a colon rather than
         * reusing the "settingsTapped" string.
         */
        ACCOUNT_SETTINGS_CONTACT_PREFS("settings:contactPreferencesTapped"),
        ACCOUNT_SETTINGS_SIGN_IN_OPTIONS("settings:signInOptionsTapped"),
        ACCOUNT_SETTINGS_RATE_THE_APP("settings:rateTheAppTapped"),
        ACCOUNT_SETTINGS_ACKNOWLEDGEMENTS("settings:acknowledgementsTapped"),
        ACCOUNT_SETTINGS_TERMS_CONDITIONS("settings:termsConditionsTapped"),
        ACCOUNT_SETTINGS_PRIVACY_STATEMENT("settings:privacyStatementTapped"),
        ACCOUNT_SETTINGS_DELETE_MY_ACCOUNT("settings:deleteMyAccountTapped"),
        ACCOUNT_SETTINGS_LOGOUT("settings:logOutTapped"),
        DORMANT_PROCEED_BUTTON("dormantProceedButtonTapped"),
        DORMANT_LATER_BUTTON("dormantLaterButtonTapped"),
        DORMANT_THANK_YOU_DONE_BUTTON("dormantThankYouDoneButtonTapped"),
        ALERTS_WIDGET_VIEW_ALL_TAPPED("alertsViewAllUnreadTapped"),
        LOCKS_WIDGET_TAPPED("locksTapped"),
        FREEZES_WIDGET_TAPPED("freezesTapped"),
        PRIVACY_MONITOR_WIDGET_TAPPED("privacyMonitorTapped"),
        PRIVACY_MONITOR_ASSISTANT_WIDGET_TAPPED("privacyMonitorAssistantTapped"),
        HOME_TITLE_WIDGET_TAPPED("homeTitleTapped"),
        PERSONAL_INFO_WIDGET_TAPPED("personalInfoTapped"),
        SMM_WIDGET_TAPPED("smmTapped"),
        ID_RESTORATION_WIDGET_TAPPED("idRestorationTapped"),
        SCAM_VERIFICATION_WIDGET_TAPPED("scamVerificationTapped"),
        OPEN_CASES_WIDGET_ID_RESTORATION_TAPPED("openCasesIdRestorationCaseTapped"),
        OPEN_CASES_WIDGET_SCAM_VERIFICATION_TAPPED("openCasesScamVerificationCaseTapped"),
        ID_VAULT_WIDGET_TAPPED("idVaultTapped"),
        FINANCIAL_MONITORING_WIDGET_TAPPED("financialMonitoringTapped"),
        PRIVACY_ADVISOR_WIDGET_TAPPED("privacyAdvisorTapped"),
        FINANCIAL_OFFER_WIDGET_TAPPED("financialOfferTapped"),
        CREDIT_WIDGET_ACTIVATE_TAPPED("creditActivateTapped"),
        CREDIT_WIDGET_VERIFY_TAPPED("creditVerifyTapped"),
        CREDIT_WIDGET_GET_SCORE_TAPPED("creditGetScoreTapped"),
        CREDIT_WIDGET_TAPPED("creditTapped"),
        CREDIT_UK_WIDGET_TAPPED("creditUKTapped"),
        CREDIT_AU_WIDGET_TAPPED("creditAUTapped"),
        CREDIT_CA_WIDGET_TAPPED("creditCATapped"),
        REIMAGINE_ALERTS_UNREAD_HEADER_TAP("reimagineAlertsUnreadHeaderTapped"),
        REIMAGINE_RECOMMENDATION_TAP("reimagineRecommendationTapped"),
        CREDIT_AU_TILE_TAPPED("creditAUTileTapped"),
        CREDIT_AU_ACTIVATE_TAPPED("creditAUActivateTapped"),
        CREDIT_AU_CLAIM_TAPPED("creditAUClaimTapped"),
        CREDIT_AU_SIGN_UP_TAPPED("creditAUSignUpTapped"),
        CREDIT_AU_SIGN_IN_TAPPED("creditAUSignInTapped"),
        CREDIT_AU_DONE_TAPPED("creditAUDoneTapped"),
        CREDIT_AU_SIGN_IN_MAIN_TAPPED("creditAUSignInMainTapped"),
        CREDIT_AU_REVIEW_TAPPED("creditAUReviewTapped"),
        CREDIT_AU_SIGN_UP_BANNER_TAPPED("creditAUSignUpBannerTapped"),
        CARD_OFFER_VIEW("CardOffer_View"),
        CARD_OFFER_EXPAND_TAP("CardOffer_Expand_Tap"),
        CARD_OFFER_COLLAPSE_TAP("CardOffer_Collapse_Tap"),
        CARD_OFFER_VIEWMORE_TAP("CardOffer_ViewMore_Tap"),
        CARD_OFFER_VIEWMOREAPPLY_TAP("CardOffer_ViewMoreApply_Tap"),
        CARD_OFFER_VIEWMORECLOSE_TAP("CardOffer_ViewMoreClose_Tap"),
        CARD_OFFER_APPLYNOW_TAP("CardOffer_ApplyNow_Tap"),
        CARD_OFFER_RATESFEES_TAP("CardOffer_RatesFees_Tap"),
        CARD_OFFER_CAROUSELRIGHT_TAP("CardOffer_CarouselRight_Tap"),
        CARD_OFFER_CAROUSELLEFT_TAP("CardOffer_CarouselLeft_Tap"),
        CARD_OFFER_ADDISCLOSURE_TAP("CardOffer_AdDisclosure_Tap"),
        CARD_OFFER_DISCLAIMER_TAP("CardOffer_Disclaimer_Tap"),
        CREDIT_OFFER_UNLOCK_TAP("Credit_Offer_Unlock_Tap"),
        CREDIT_MONITORING_CREDIT_TILE_TAP("CreditMonitoring_CreditTile_Tap"),
        CREDIT_MONITORING_CREDIT_ALERTS_TAP("CreditMonitoring_CreditAlerts_Tap"),
        /**
         * These eight strings are all lower case and follow change type + "_credit:" + "viewscore"
         * or "viewsummary". For example, CREDIT_INQUIRY_VIEW_SUMMARY returns
         * "creditinquiry_credit:viewsummary".
         */
        CREDIT_BALANCE_CHANGE_VIEW_SCORE("creditbalancechange_credit:viewscore"),
        CREDIT_LIMIT_CHANGE_VIEW_SCORE("creditlimitchange_credit:viewscore"),
        CREDIT_INQUIRY_VIEW_SCORE("creditinquiry_credit:viewscore"),
        CREDIT_NEW_ACCOUNT_VIEW_SCORE("creditnewaccount_credit:viewscore"),
        CREDIT_BALANCE_CHANGE_VIEW_SUMMARY("creditbalancechange_credit:viewsummary"),
        CREDIT_LIMIT_CHANGE_VIEW_SUMMARY("creditlimitchange_credit:viewsummary"),
        CREDIT_INQUIRY_VIEW_SUMMARY("creditinquiry_credit:viewsummary"),
        CREDIT_NEW_ACCOUNT_VIEW_SUMMARY("creditnewaccount_credit:viewsummary"),
        /**
         * These four bare verbs overlap other enums. EventName.ADD and ScreenAction.ADD both
         * return "add", and EventName.UPDATE and ScreenAction.UPDATE both return "update".
         * EventName.REMOVE returns "remove", whereas ScreenAction.REMOVE_MODAL returns
         * "removeModal".
         */
        RELINK("relink"),
        ADD("add"),
        UPDATE("update"),
        REMOVE("remove"),
        DASHBOARD_TOUR_STARTED("dashboard_tour_started"),
        DASHBOARD_TOUR_DISMISSED("dashboard_tour_dismissed"),
        DASHBOARD_TOUR_COMPLETED("dashboard_tour_completed"),
        DASHBOARD_OPTIN_CARD_DISPLAY("dashboard_optin_card_display"),
        DASHBOARD_OPTIN_CARD_CTA_DISPLAY("dashboard_optin_card_cta_accept"),
        DASHBOARD_OPTIN_CARD_SUPPRESS("dashboard_optin_card_suppress"),
        DASHBOARD_REVERTED_CLASSIC("dashboard_reverted_classic"),
        DASHBOARD_FEEDBACK_SWITCHBACK("dashboard_feedback_switchback"),
        /**
         * These strings mix camelCase with an underscore separator ("switchTheme_toClassic"),
         * matching neither the dashboard_ snake case above nor the camelCase "billingTapped" next
         * to them.
         */
        REIMAGINEMENU_SWITCHTHEME_TONEWEXPERIENCE("switchTheme_toNewExperience"),
        REIMAGINEMENU_SWITCHTHEME_TOCLASSIC("switchTheme_toClassic"),
        REIMAGINEMENU_BILLING("billingTapped"),
        CREDIT_MONITORING_PROMPT_VIEW("CreditMonitoring_View"),
        CREDIT_MONITORING_PROMPT_CLOSE_TAP("CreditMonitoring_Close_Tap"),
        CREDIT_MONITORING_PROMPT_DISMISS_TAP("CreditMonitoring_Dismiss_Tap"),
        CREDIT_MONITORING_PROMPT_START_MONITORING_TAP("CreditMonitoring_StartMonitoring_Tap"),
        CREDIT_NEW_ACCOUNT_PROMPT_VIEW("CreditNewAccount_View"),
        CREDIT_NEW_ACCOUNT_PROMPT_CREDIT_ACCOUNT_TAP("CreditNewAccount_CreditAccount_Tap"),
        CREDIT_NEW_ACCOUNT_PROMPT_CLOSE_TAP("CreditNewAccount_Close_Tap"),
        CREDIT_NEW_ACCOUNT_PROMPT_DISMISS_TAP("CreditNewAccount_Dismiss_Tap"),
        CREDIT_NEW_ACCOUNT_PROMPT_START_MONITORING_TAP("CreditNewAccount_StartMonitoring_Tap"),
        CREDIT_NEW_ACCOUNT_PROMPT_ADD_ANOTHER_TAP("CreditNewAccount_AddAnother_Tap"),
        CONSENTMODAL_VIEW("consentModal_view"),
        CONSENTMODAL_CONTINUE("consentModal_continue_tap"),
        CONSENTMODAL_DISMISS_TAP("consentModal_dismiss_tap"),
        OPTOUTPREFERENCE_ACCEPT_TAP("optOutPreference_accept_tap"),
        OPTOUTPREFERENCE_REJECT_TAP("optOutPreference_reject_tap"),
        CREDIT_REPORT_PROMPT_VIEW("CreditReportPrompt_View"),
        CREDIT_REPORT_PROMPT_ACCOUNT_ADD_TAP("CreditReportPrompt_AccountAdd_Tap"),
        CREDIT_REPORT_PROMPT_CLOSE_TAP("CreditReportPrompt_Close_Tap"),
        CREDIT_REPORT_PROMPT_DISMISS_TAP("CreditReportPrompt_Dismiss_Tap"),
        /**
         * Last constant, closed by the semicolon. New events go before it, with a comma after the
         * previous entry.
         */
        CREDIT_REPORT_PROMPT_ACCOUNT_ADD_ANOTHER_TAP("CreditReportPrompt_AccountAddAnother_Tap");

        /**
         * Initialised after all 459 constants exist, for the same reasons as the ScreenName list.
         * getEntries therefore never builds a new array, however often it is called.
         */
        private static final EnumEntries<EventName> ENTRIES = EnumEntriesKt.enumEntries(values());
        /**
         * Written once by the constructor. Every constant supplies a non-null literal, and the
         * annotation alone adds no check in this class.
         */
        @NotNull
        private final String value;

        EventName(@NotNull String value) {
            this.value = value;
        }

        /**
         * Returns the stored text with no change of case or separators. For example,
         * EventName.PUSH_PRESCREEN_ASKLATER.getValue() yields "Push_Pre_Screen_Ask_Me_Later".
         */
        @NotNull
        public final String getValue() {
            return value;
        }

        /**
         * The list order follows declaration order: IDENTITY_FIRST_LAUNCH is at index 0 and
         * CREDIT_REPORT_PROMPT_ACCOUNT_ADD_ANOTHER_TAP at 458.
         */
        @NotNull
        public static EnumEntries<EventName> getEntries() {
            return ENTRIES;
        }
    }

    /**
     * Each constant names a section of the app. Colons express nesting in the strings: "idVault",
     * "idVault:fileList" and "idVault:fileList:fileDetails" each extend the previous one by a
     * segment, so a prefix match on "idVault" returns all the ID_VAULT constants.
     */
    public enum SubSection {
        HOME("home"),
        LOGIN("login"),
        ONBOARDING("onboarding"),
        DASHBOARD("dashboard"),
        ALERTS("alerts"),
        CREDIT("credit"),
        /**
         * The CREDIT_ variants extend "credit" with a colon and one more segment.
         * SubSection.CREDIT itself stays plain "credit", with no trailing colon.
         */
        CREDIT_EQUIFAX("credit:equifax"),
        CREDIT_TRANSUNION("credit:transunion"),
        CREDIT_TRANSUNION_CANADA("credit:transunionCA"),
        CREDIT_EXPERIAN("credit:experian"),
        LOCKS("identityLock"),
        TRANSACTIONS("transactions"),
        PERSONAL_INFO("personalInfo"),
        RESTORATION("restoration"),
        /**
         * Returns "fm", the same text as ScreenName.FINANCIAL_MONITORING_ONBOARDING.
         */
        FINANCIAL_MONITORING("fm"),
        IDENTITY_NEWS("identityNews"),
        SOCIAL_MEDIA_MONITORING("socialMediaMonitoring"),
        ABOUT("about"),
        SETTINGS("settings"),
        RATE_THE_APP("rateTheApp"),
        PUSH_PERMISSION("pushPermission"),
        BIOMETRIC_PERMISSION("biometricPermission"),
        PLAN_DETAILS("planDetails"),
        DWM("dwm"),
        SCAM_PROTECT("scamProtect"),
        ID_VAULT("idVault"),
        ID_VAULT_ONBOARDING("idVault:onboarding"),
        ID_VAULT_FILE_LIST("idVault:fileList"),
        /**
         * The only string here with two colons. It sits one level below ID_VAULT_FILE_LIST, whose
         * value it repeats in full as a prefix.
         */
        ID_VAULT_FILE_DETAILS("idVault:fileList:fileDetails"),
        BOTTOM_NAVIGATION_MENU("bottomNavMenu"),
        DORMANT_FLOW("dormantFlow"),
        CREDIT_SCORE("creditScore"),
        CREDIT_MONITORING("creditMonitoring");

        /**
         * Holds the 33 constants in declaration order, from HOME at index 0 to CREDIT_MONITORING
         * at 32.
         */
        private static final EnumEntries<SubSection> ENTRIES = EnumEntriesKt.enumEntries(values());
        @NotNull
        private final String value;

        SubSection(@NotNull String value) {
            this.value = value;
        }

        /**
         * Returns the stored string as written. For example, SubSection.PUSH_PERMISSION.getValue()
         * yields "pushPermission".
         */
        @NotNull
        public final String getValue() {
            return value;
        }

        @NotNull
        public static EnumEntries<SubSection> getEntries() {
            return ENTRIES;
        }
    }

    /**
     * Four actions with ordinals 0 to 3. getEntries().get(2) is REMOVE_MODAL, whose getValue
     * returns "removeModal".
     */
    public enum ScreenAction {
        /**
         * "add" and "update" are also the strings of EventName.ADD and EventName.UPDATE. The
         * constants belong to different types, so only the string is shared.
         */
        ADD("add"),
        UPDATE("update"),
        REMOVE_MODAL("removeModal"),
        ERROR_MODAL("errorModal");

        /**
         * Built after the four constants are in place, so the cached list always has size 4 unless
         * constants are added above.
         */
        private static final EnumEntries<ScreenAction> ENTRIES = EnumEntriesKt.enumEntries(values());
        @NotNull
        private final String value;

        ScreenAction(@NotNull String value) {
            this.value = value;
        }

        @NotNull
        public final String getValue() {
            return value;
        }

        @NotNull
        public static EnumEntries<ScreenAction> getEntries() {
            return ENTRIES;
        }
    }

    /**
     * Keys under which parameter values are attached to an event. Most are lower snake case;
     * VALUE_KEY is the bare word "value", and ACTION_GROUP_KEY differs from all the others.
     */
    public enum EventParametersName {
        ALERT_TYPE("alert_type"),
        CARD_SCANNED("card_scanned"),
        DEEP_LINK("deep_link"),
        ARTICLE_TYPE("article_type"),
        ARTICLE_SECTION("article_section"),
        NUMBER_OF_MARSH_MODAL_SHOWN("number_of_marsh_modal_shown"),
        DEEPLINK_PATH("deeplink_path"),
        PINNED_ACTION("pinned_action"),
        /**
         * A single lower-case word, so it can collide with any other key that is spelled "value".
         */
        VALUE_KEY("value"),
        /**
         * The only key here with dots and a hyphen. It is stored and returned as one string, and
         * nothing in this class splits it.
         */
        ACTION_GROUP_KEY("nortonAnalytics.ll-id_action-group");

        /**
         * Caches the ten keys in declaration order: ALERT_TYPE is at index 0 and ACTION_GROUP_KEY
         * at 9.
         */
        private static final EnumEntries<EventParametersName> ENTRIES = EnumEntriesKt.enumEntries(values());
        @NotNull
        private final String value;

        EventParametersName(@NotNull String value) {
            this.value = value;
        }

        @NotNull
        public final String getValue() {
            return value;
        }

        @NotNull
        public static EnumEntries<EventParametersName> getEntries() {
            return ENTRIES;
        }
    }

    /**
     * Values that go with the keys of EventParametersName. Most are single PascalCase words, while
     * the PII- and SMM-related ones carry a "Pii-" or "Smm-" prefix joined by a hyphen.
     */
    public enum EventParametersValue {
        TOO_MANY_ATTEMPTS("TooManyAttempts"),
        FAILED_TO_VERIFY("FailedToVerify"),
        FAILED_TO_SAVE("FailedToSave"),
        LOCK_OUT("LockOut"),
        LOCK_OUT_PERMANENT("LockOutPermanent"),
        /**
         * USER_CANCELLED ("UserCancelled") and CANCELLED ("Cancelled") below are separate strings.
         * Choosing between them decides which text is recorded.
         */
        GENERIC("Generic"),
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
        /**
         * Every PII-related value from here to COMPANY_VAT_NUMBERS starts with "Pii-". A prefix
         * test on "Pii-" therefore selects all of them and none of the others.
         */
        EMAIL("Pii-Email"),
        PHONE("Pii-Phone"),
        ADDRESS("Pii-Address"),
        CARD("Pii-Card"),
        BANK("Pii-Bank"),
        MOTHERS_MAIDEN_NAME("Pii-MothersMaidenName"),
        DRIVERS_LICENSE("Pii-DriversLicense"),
        INSURANCE("Pii-Insurance"),
        GAMER_TAG("Pii-GamerTag"),
        LOYALTY_CARD("Pii-LoyaltyCard"),
        PASSPORT("Pii-Passport"),
        COMPANY_CREDIT_SAFE_NUMBER("Pii-CompanyCreditSafeNumber"),
        COMPANY_DOMAINS("Pii-CompanyDomains"),
        COMPANY_DUNS_NUMBERS("Pii-CompanyDunsNumbers"),
        COMPANY_EIN_NUMBERS("Pii-CompanyEinNumbers"),
        COMPANY_NAMES("Pii-CompanyNames"),
        COMPANY_SOS_NUMBERS("Pii-CompanySosNumbers"),
        COMPANY_TAX_NUMBERS("Pii-CompanyTaxNumbers"),
        COMPANY_VAT_NUMBERS("Pii-CompanyVatNumbers"),
        UNKNOWN("Unknown"),
        /**
         * These four codes are also written inside EventName strings such as
         * "Credit_Pull_1B_Report_EFX_Confirm". Here they stand alone, as parameter values.
         */
        EFX("EFX"),
        TU("TU"),
        EXP("EXP"),
        CATU("CATU"),
        /**
         * Every value from here to INSTAGRAM_BUSINESS starts with "Smm-". The two business
         * variants add a further "-Business" segment: "Smm-Facebook-Business" and
         * "Smm-Instagram-Business".
         */
        FACEBOOK("Smm-Facebook"),
        INSTAGRAM("Smm-Instagram"),
        X("Smm-X"),
        TWITTER("Smm-Twitter"),
        LINKEDIN("Smm-LinkedIn"),
        TIKTOK("Smm-TikTok"),
        SNAPCHAT("Smm-Snapchat"),
        YOUTUBE("Smm-Youtube"),
        FACEBOOK_BUSINESS("Smm-Facebook-Business"),
        INSTAGRAM_BUSINESS("Smm-Instagram-Business"),
        /**
         * YES and NO are capitalised words ("Yes", "No"), not booleans. A caller maps a flag onto
         * one of these two constants itself.
         */
        YES("Yes"),
        NO("No");

        /**
         * Caches all 63 values in declaration order, from TOO_MANY_ATTEMPTS at 0 to NO at 62.
         */
        private static final EnumEntries<EventParametersValue> ENTRIES = EnumEntriesKt.enumEntries(values());
        @NotNull
        private final String value;

        /**
         * Runs once per constant during class initialisation and stores the given literal, which
         * the field then holds unchanged.
         */
        EventParametersValue(@NotNull String value) {
            this.value = value;
        }

        /**
         * Returns the stored text. For example,
         * EventParametersValue.COMPANY_DUNS_NUMBERS.getValue() yields "Pii-CompanyDunsNumbers".
         */
        @NotNull
        public final String getValue() {
            return value;
        }

        /**
         * Returns the list cached at class initialisation, the same object on every call, in
         * declaration order.
         */
        @NotNull
        public static EnumEntries<EventParametersValue> getEntries() {
            return ENTRIES;
        }
    }
}
