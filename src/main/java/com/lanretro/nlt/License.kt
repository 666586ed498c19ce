/*
 * Describes a licence as read-only views grouped by concern: the product, user, device, lifecycle
 * state, paid state, SKU, seat, partner and an overall product state. Every member is an abstract
 * val, so each implementation decides where a value comes from and whether it can change between
 * two reads.
 */
package com.lanretro.nlt

/**
 * The legacy licence model (Kotlin form of License.java, whose decompiled Java form stays out).
 */
interface License {
    val product: Product
    val user: User
    val device: Device
    val state: State
    val paidState: PaidState
    val sku: Sku
    val seat: Seat
    val partner: Partner
    /**
     * productState is a single summary value, while state and paidState carry separate flags. The
     * interface declares no rule tying the summary to those flags.
     */
    val productState: ProductState

    interface Device {
        val daysSinceActivation: Int
        val androidIdHash: String
        val endpointId: String
    }

    interface PaidState {
        val premium: Boolean
        val trial: Boolean
    }

    interface Partner {
        val id: String
        val vendorId: String
        val name: String
        val displayName: String
        val unitId: String
    }

    /**
     * Declaration order fixes each constant's ordinal. Inserting or reordering entries changes any
     * ordinal-based comparison, sort or stored ordinal.
     */
    enum class ProductState { FreshInstalled, Canceled, Expired, Freemium, Trial, Premium }

    interface Seat {
        /**
         * total and remaining are independent Longs, and nothing here requires remaining to be at
         * most total or non-negative.
         */
        val total: Long
        val remaining: Long
        val transactionId: String
        val cancelled: Boolean
    }

    interface Sku {
        val psn: String
        val licenseType: String
        val x: String
        val xInProperty: String
        val m: String
        val p: String
        val f: String
        val featureSetId: Long
        val autoBillingProvider: AutoBillingProvider
    }

    /**
     * The flags are independent booleans with no declared relation, so combinations such as active
     * together with expired are not excluded by this interface.
     */
    interface State {
        val freemium: Boolean
        val active: Boolean
        val provisional: Boolean
        val activated: Boolean
        val postActivationGrace: Boolean
        val cancelled: Boolean
        val expired: Boolean
        val autoRenew: Boolean
        val betterSubscriptionAvailable: Boolean
        val autoRenewBillingFailed: Boolean
        val shouldSuppressSubscriptionWarning: Boolean
        val localCopyValid: Boolean
        val remainingDays: Int
        val subscriptionValidityEnabled: Boolean
        val sasStatus: Int
    }

    interface User {
        val accountGuid: String
    }

    interface Product {
        val idInProperty: String
        val id: String
        val manifestId: String
        val key: String
        val lineId: String
        val lineGroupId: String
        val displayName: String
        val lineDisplayName: String
        val language: String
    }
}
