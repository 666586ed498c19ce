/*
 * Maps the notification type string of a billing message to one of five constants by exact,
 * case-sensitive match.
 */
package com.weldera.memberapp.ui.dashboard

enum class BillingMessageNotificationType(val type: String) {
    BILLING_SUCCESS("billing-success"),
    BILLING_FAILED("billing-failure"),
    RENEWAL_DUE("renewal-due"),
    CC_EXPIRING("cc-expiring"),
    CC_EXPIRED("cc-expired");

    companion object {

        /**
         * Returns null for a null status or any string not listed, so callers must handle an
         * unknown type.
         */
        fun of(status: String?): BillingMessageNotificationType? {
            return when (status) {
                BILLING_SUCCESS.type -> BILLING_SUCCESS
                BILLING_FAILED.type -> BILLING_FAILED
                RENEWAL_DUE.type -> RENEWAL_DUE
                CC_EXPIRING.type -> CC_EXPIRING
                CC_EXPIRED.type -> CC_EXPIRED
                else -> null
            }
        }
    }
}
