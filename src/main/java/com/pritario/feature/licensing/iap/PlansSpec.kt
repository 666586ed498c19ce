/*
 * Lists the plans screen variants, each keyed by a string value, with lookup by that string.
 */
package com.pritario.feature.licensing.iap

import com.avast.android.purchaseflow.tracking.data.PurchaseScreenType

enum class PlansSpec (val value: String) {
    PLANS_SPEC1("PlansSpec1"),
    PLANS_SPEC2("PlansSpec2"),
    PLANS_SPEC3("PlansSpec3"),
    PLANS_SPEC4("PlansSpec4");

    /**
     * The purchase screen kind that analytics reports: spec 4 is the campaign's web screen, the
     * others are native.
     */
    val screenType: PurchaseScreenType
        get() = if (this == PLANS_SPEC4) PurchaseScreenType.PURCHASE_SCREEN_IAB else PurchaseScreenType.PURCHASE_SCREEN_NIAB

    companion object {
        /**
         * Matches value exactly and case-sensitively: "PlansSpec2" gives PLANS_SPEC2, while
         * "plansspec2" or an unknown string gives null.
         */
        fun fromValue(value: String): PlansSpec? {
            return PlansSpec.entries.find { it.value == value }
        }
    }

    /**
     * Gives the same mapping as screenType, written as an exhaustive when, so a new entry fails to
     * compile until it is listed here.
     */
    internal fun getScreenType() = when (this) {
        PLANS_SPEC1, PLANS_SPEC2, PLANS_SPEC3 -> PurchaseScreenType.PURCHASE_SCREEN_NIAB
        PLANS_SPEC4 -> PurchaseScreenType.PURCHASE_SCREEN_IAB
    }
}
