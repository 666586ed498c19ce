/*
 * Gives the section of a purchase action: PurchaseV2's own value, and always null for V1.
 */
package com.avast.android.campaigns.internal.web.actions

val PageActionPurchase.section: String?
    get() = when (this) {
        is PageActionPurchase.PurchaseV1 -> null
        is PageActionPurchase.PurchaseV2 -> this.section
    }
