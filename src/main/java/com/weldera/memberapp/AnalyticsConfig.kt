/*
 * Builds the event filter handed to the pritario analytics library, and holds string constants for
 * a financial-offer flag and a Firebase user property. Each createEventFilter call assembles a new
 * filter from three FilterPatterns groups of regular-expression strings. No state is kept between
 * calls, so callers may invoke it at any time and in any order.
 */
package com.weldera.memberapp

import com.pritario.analytics.EventFilter

class AnalyticsConfig {

    companion object {
        /**
         * This key is a separate string from the user-property name financial_offer defined below,
         * so the two cannot be swapped for each other.
         */
        const val FINANCIAL_OFFER_KEY = "show_financial_offer"

        /**
         * Returns a new EventFilter on every call. The replacement rules use Java named-group
         * syntax, and .+ needs at least one character after the underscore, so a bare purchased_
         * is not split into a name and a product_id.
         */
        fun createEventFilter(): EventFilter {
            // Three pattern sets are built, and the second matches every event name. A wrapped
            // alternation such as (.*)(iap|p55)(.*) matches any name containing one of those words
            // anywhere. The last set adds two more lists: plain names, then rules whose named
            // groups give the event name and its parameters. For example, purchased_premium maps
            // to the event purchased with product_id premium.
            return EventFilter(
                EventFilter.FilterPatterns(
                    listOf(
                        "(.*)(iap|p55|onboard|PostPurchase|idppm|paywall|purchase)(.*)",
                        "purchasing_.*",
                        "purchased_.*",
                        "converted_.*",
                        "sign in",
                        "campaign loading on exit",
                        "home:.*",
                        "alerts:.*",
                        "credit:.*",
                        "credit:equifax.*",
                        "credit:transunion.*",
                        "credit:experian.*",
                        "credit:transunionCA.*",
                        "identityLock.*",
                        "transactions.*",
                        "personalInfo:.*",
                        "restoration:.*",
                        "socialMediaMonitoring.*",
                        "about.*"
                    )
                ),
                EventFilter.FilterPatterns(
                    listOf(
                        ".*"
                    )
                ),
                EventFilter.FilterPatterns(
                    listOf(
                        "(.*)(iap|p55|onboard|PostPurchase|idppm)(.*)",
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
                        "app_launch"
                    ),
                    listOf(
                        "p55_paywall_login",
                        "skip_secondary_auth"
                    ),
                    listOf(
                        EventFilter.ReplacementPattern(
                            pattern = "(?<eventName>purchased)_(?<productId>.+)",
                            nameGroup = "eventName",
                            groupToKeyMap = mapOf("productId" to "product_id")
                        ),
                        EventFilter.ReplacementPattern(
                            pattern = "(?<eventName>purchasing)_(?<productId>.+)",
                            nameGroup = "eventName",
                            groupToKeyMap = mapOf("productId" to "product_id")
                        )
                    )
                )
            )
        }
    }

    /**
     * Keys for Firebase user properties. propertyName holds the string form, so renaming the enum
     * constant leaves that string unchanged.
     */
    enum class FirebaseUserPropertyKey(val propertyName: String) {
        FinancialOffer("financial_offer")
    }

    /**
     * Values paired with the keys above. propertyValueName keeps the string separate from the
     * constant's name.
     */
    enum class FirebaseUserPropertyValue(val propertyValueName: String) {
        Enabled("Enabled")
    }
}
