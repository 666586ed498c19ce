/*
 * Hands a failed purchase's info and an optional, possibly null error message to the view model's
 * purchase-error tracking.
 */
package com.avast.android.campaigns.fragment.html.ui

import com.avast.android.campaigns.fragment.html.viewModel.HtmlCampaignViewModel
import com.avast.android.campaigns.fragment.purchases.model.PurchaseInfo

internal suspend fun reportPurchaseError(model: HtmlCampaignViewModel, purchaseInfo: PurchaseInfo, error: String?) {
    model.trackPurchaseError(purchaseInfo, error)
}
