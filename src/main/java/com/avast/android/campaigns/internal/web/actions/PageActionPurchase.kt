/*
 * Models a purchase requested by a web page. V1 carries only an offer SKU, while V2 carries a
 * displayable offer with an optional section. Both report the name "purchase".
 */
package com.avast.android.campaigns.internal.web.actions

import com.avast.android.campaigns.internal.web.DisplayablePurchaseItem

sealed class PageActionPurchase : PageAction {
    companion object {
        const val PAGE_ACTION = "purchase"
    }

    data class PurchaseV1(val offerSku: String) : PageActionPurchase()

    data class PurchaseV2(val offer: DisplayablePurchaseItem, val section: String? = null) : PageActionPurchase()

    override val pageActionName: String get() = PAGE_ACTION
}
