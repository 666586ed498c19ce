/*
 * Purchase screen kinds, each carrying an integer id and a string label, with lookups from either
 * one back to the enum.
 */
package com.avast.android.purchaseflow.tracking.data

enum class PurchaseScreenType(private val intValue: Int, val stringValue: String) {
    PURCHASE_SCREEN_IAB(1, "web_IAB"),
    PURCHASE_SCREEN_NIAB(2, "native_IAB"),
    PURCHASE_SCREEN_DB(3, "inapp_IAB"),
    PURCHASE_SCREEN_OVERLAY(4, "overlay_IAB"),
    PURCHASE_SCREEN_EXIT_OVERLAY(5, "exit_IAB"),
    PURCHASE_SCREEN_POST_PURCHASE_MESSAGE(6, "overlay_PPM"),
    PURCHASE_SCREEN_POST_PURCHASE_UPSELL(7, "web_PPU"),
    UNDEFINED(0, "undefined");

    fun getId() = intValue

    companion object {
        @JvmStatic
        fun fromString(name: String?): PurchaseScreenType {
            // Labels are compared exactly; null or an unknown label such as "web" falls back to
            // UNDEFINED.
            return values().firstOrNull { it.stringValue == name } ?: UNDEFINED
        }

        @JvmStatic
        fun fromId(id: Int): PurchaseScreenType {
            // Unknown ids, e.g. 8, also map to UNDEFINED (0).
            return values().firstOrNull { it.intValue == id } ?: UNDEFINED
        }
    }
}
