package com.avast.android.purchaseflow.tracking.data

/**
 * Why a purchase screen was shown.
 */
enum class PurchaseScreenReason {
    UNDEFINED,
    DEFAULT,
    FORCED,
    FALLBACK
}
