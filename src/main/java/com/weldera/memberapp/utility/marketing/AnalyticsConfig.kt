/*
 * Builds the fixed event filter used for analytics: one EventFilter with three pattern groups. The
 * first is a broad list of names to keep. The second is a filter-out list whose only pattern,
 * ".*", matches every name. The third is a narrower override list that also carries renaming rules
 * and parameter-filter names. The override list holds the exact names that Analytics sends, such
 * as identity_lock, credit_report_viewed and push_notifciation_elect.
 */
package com.weldera.memberapp.utility.marketing

import com.pritario.analytics.EventFilter

/**
 * Has only a companion function, so the filter is reached as
 * AnalyticsConfig.getStaticEventFilters() without creating an instance.
 */
class AnalyticsConfig {

    /**
     * The leading keep pattern, (.*)(iap|p55|...|settings)(.*), matches any name that contains one
     * of the listed substrings. Analytics' transactionmonitor_account_added (add),
     * burger_config_updated (update) and new_purchase (purchase) all fall under it, as do the
     * prefix patterns that follow it. Literal entries such as "sign in" match only that exact
     * text, including the space.
     */
    companion object {

        /**
         * Each call builds a new EventFilter from hard-coded values. In the override group, each
         * replacement pattern splits a name with named groups: purchased_annual_plan gives
         * eventName = purchased and productId = annual_plan, because .+ takes the rest of the
         * name. newEventName holds the group name eventName, and addParams maps the productId
         * group to the parameter key product_id. A name such as purchased_ with nothing after the
         * underscore does not match, because .+ needs at least one character.
         */
        fun getStaticEventFilters() =
            EventFilter(
                keepUnmatchedPatterns = EventFilter.FilterPatterns(
                    namesPlusRegex = listOf(
                        "(.*)(iap|p55|onboard|PostPurchase|idppm|fm|paywall|purchase|add|update|remove|relink|dormant|bottomNavMenu|settings)(.*)",
                        // Purchases
                        "purchasing_.*",
                        "purchased_.*",
                        "converted_.*",
                        "FM_.*",
                        "Settings_Tap_.*",
                        "FO_.*",
                        "BN_.*",
                        "PostPurchase_.*",
                        // Onboarding
                        "onboarding_.*",
                        "Locks_.*",
                        // Rate the app
                        "RateAppPopUp_.*",
                        "Call_.*",
                        "Push.*",
                        "CreditPullError",
                        "CreditViewReport",
                        "CreditReportInaccuracy",
                        "HamburgerMenuTap",
                        "SMM.*",
                        "PII.*",
                        "Account_Delete_Tap",
                        "Refugee_Cancel_Membership_Tap",
                        "Dashboard_MarshModal_.*",
                        "DashboardTileTap.*",
                        "IdentityErrors.*",
                        "sign in",
                        "campaign loading on exit",
                        "home:.*",
                        "alerts.*|alert.*",
                        "credit:.*",
                        "credit:equifax.*",
                        "credit:transunion.*",
                        "credit:experian.*",
                        "credit:transunionCA.*",
                        "fm:.*",
                        "dwm:.*",
                        "login:.*",
                        "dashboard:.*",
                        "rateTheApp:.*",
                        "pushPermission:.*",
                        "biometricPermission:.*",
                        "PlanDetails.*",
                        "identityLock.*",
                        "transactions.*",
                        "personalInfo.*",
                        "restoration:.*",
                        "socialMediaMonitoring.*",
                        "about.*",
                        "Dashboard_Tap_PM_Tile",
                        "Financial_Monitoring_.*",
                        "Onboarding_FM_Success",
                        "Onboarding_FM_Error",
                        "Onboarding_FM_X",
                        "Onboarding_FM_Action_Abandoned",
                        "Onboarding_Dormant_FM_Success",
                        "Onboarding_Dormant_FM_Error",
                        "Onboarding_Dormant_FM_X",
                        "Onboarding_Dormant_FM_Action_Abandoned",
                        "See_Whats_Changed_Tap",
                        "Virtual_Cards_Tap",
                        "DeepLink_.*",
                        "idVault:.*",
                        "creditAU.*",
                        "fw:marketplace:.*",
                        "sp_.*",
                        "Credit_.*",
                        "CardOffer_.*",
                        "reimagine.*",
                        "dashboard_.*",
                        "consent.*",
                        "optOutPreference_.*"
                    )
                ),
                filterOutPatterns = EventFilter.FilterPatterns(
                    namesPlusRegex = listOf(".*")
                ),
                keepOverridePatterns = EventFilter.FilterPatterns(
                    namesPlusRegex = listOf(
                        "(.*)(iap|p55|onboard|PostPurchase|idppm)(.*)",
                        // Purchases
                        "purchasing_.*",
                        "purchased_.*",
                        "sign in",
                        "transactionmonitor_account_added",
                        "alert_opened",
                        "credit_report_viewed",
                        "identity_lock",
                        "identity_freeze",
                        "personalinfo_setup",
                        "smm_setup",
                        "push_notifciation_elect",
                        "push_notification_elect",
                        "first_launch",
                        "app_launch",
                        "Dashboard_Tap_PM_Tile"
                    ),
                    replacementPatterns = listOf(
                        EventFilter.ReplacementPattern(
                            eventNamePatternRegex = "(?<eventName>purchased)_(?<productId>.+)",
                            newEventName = "eventName",
                            addParams = mapOf("productId" to "product_id")
                        ),
                        EventFilter.ReplacementPattern(
                            eventNamePatternRegex = "(?<eventName>purchasing)_(?<productId>.+)",
                            newEventName = "eventName",
                            addParams = mapOf("productId" to "product_id")
                        )
                    ),
                    paramFilterPatterns = listOf(
                        "p55_paywall_login",
                        "skip_secondary_auth"
                    )
                )
            )
    }
}
