package com.avast.android.purchaseflow.tracking.data

/**
 * An action that a web purchase screen reports.
 */
enum class WebAction {
    UNKNOWN,
    CLOSE,
    PURCHASE,
    NOTIFICATION,
    EVENT
}
