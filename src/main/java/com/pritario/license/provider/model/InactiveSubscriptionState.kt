package com.pritario.license.provider.model

/**
 * Subscription is "Inactive" which does not allow customer to access the product and service.
 * It can be a wrapper of one of below specific states.
 */
class InactiveSubscriptionState private constructor(
    /**
     * Specific reason code for why this account is inactive.
     */
    val code: Code? = null
) : SubscriptionState {
    override fun equals(other: Any?): Boolean =
        other is InactiveSubscriptionState && code == other.code

    override fun hashCode(): Int = code?.hashCode() ?: 0

    override fun toString(): String = "InactiveSubscriptionState(code=$code, )"

    @ProductLicenseDsl
    class Builder internal constructor() {
        /**
         * Null means no specific reason is given; such a state hashes to 0 and equals only another
         * state whose code is null.
         */
        var code: Code? = null
        internal fun build(): InactiveSubscriptionState =
            InactiveSubscriptionState(
                code = code
            )
    }

    /**
     * Different reasons for why a subscription is inactive.
     */
    sealed interface Code

    /** The subscription is no longer active as it has expired. */
    data object Expired : Code

    /**
     * Partner-specific reasons for an inactive subscription.
     */
    enum class Partner : Code {
        /**
         * These constants are a separate type from the same-named Billing and Disabled ones, so
         * Partner.ON_HOLD never equals Billing.ON_HOLD.
         */
        NO_LONGER_CUSTOMER,
        CANCELED,
        USER_CANCELED,
        ON_HOLD,
        NO_LONGER_SUPPORTED,
        CHANGE_COVERAGE,
        ON_EXPIRATION,
        REPLACED,
        FULFILLMENT_FAILURE
    }

    /**
     * The subscription is inactive due to a billing issue.
     */
    enum class Billing : Code {
        PAUSED,
        ON_HOLD,
        CANCELED
    }

    /**
     * The associated subscription has been disabled.
     */
    enum class Disabled : Code {
        SEAT,
        EXCHANGED,
        REPLACED,
        ACCOUNT_PURGED,
        ABUSE,
        EMBARGOED,
        FRAUD,
        REFUNDED
    }
}
