package com.avast.android.purchaseflow.tracking.data

/**
 * How a subscription change replaces the current one in the store.
 */
enum class GoogleReplacementMode {
    UNKNOWN,
    WITH_TIME_PRORATION,
    CHARGE_PRORATED_PRICE,
    WITHOUT_PRORATION,
    CHARGE_FULL_PRICE,
    DEFERRED
}
