/*
 * Lists where a message can be shown, each tied to the lowercase text used to look it up.
 */
package com.avast.android.purchaseflow.tracking.data

enum class MessagingPlacement(private val stringValue: String) {
    NOTIFICATION("notification"),
    OVERLAY("overlay"),
    OVERLAY_EXIT("overlay_exit"),
    PURCHASE_SCREEN("purchase_screen");

    companion object {
        /**
         * Exact, case-sensitive match; null or unmatched text gives null.
         */
        @JvmStatic
        fun fromString(messagingPlacementString: String?) =
            values().firstOrNull { it.stringValue == messagingPlacementString }
    }
}
