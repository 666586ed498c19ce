/*
 * Callback contract with no return values; implementers decide where each report goes. Most string
 * and list arguments are nullable, so implementations must accept a missing section, SKU, event or
 * error text.
 */
package com.avast.android.campaigns.fragment.html.viewModel

import com.avast.android.campaigns.fragment.purchases.model.PurchaseInfo
import com.avast.android.campaigns.internal.web.actions.WebActionData

/**
 * What an HTML purchase screen reports while it is shown and used.
 */
interface PurchaseTracker {
    /**
     * Success and error both take a non-null PurchaseInfo; only the error variant adds a nullable
     * message.
     */
    fun trackPurchaseSuccessful(purchaseInfo: PurchaseInfo)

    fun trackPurchaseError(purchaseInfo: PurchaseInfo, error: String?)

    fun trackPurchaseExit()

    fun trackPurchaseStart(sku: String?, section: String?)

    fun trackPageError(pageError: String?)

    fun trackPurchaseScreenOpen()

    fun trackPurchaseScreenClosed(section: String?)

    fun trackPurchasePageAction(webActionData: WebActionData, event: String?)

    fun trackPurchaseScreenSubview(section: String?, sectionIndex: Int?, skuList: List<String>?)

    fun trackContentReady()
}
