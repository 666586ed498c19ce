/*
 * Records a successful purchase: the view model tracks the purchase info, and then its state moves
 * to USER_SUCCESSFULLY_PURCHASED.
 */
package com.avast.android.campaigns.fragment.html.ui

import com.avast.android.campaigns.fragment.base.viewModel.TrackingCampaignViewModel
import com.avast.android.campaigns.fragment.html.viewModel.HtmlCampaignViewModel
import com.avast.android.campaigns.fragment.purchases.model.PurchaseInfo

internal suspend fun reportPurchaseSuccess(model: HtmlCampaignViewModel, purchaseInfo: PurchaseInfo) {
    model.trackPurchaseSuccessful(purchaseInfo)
    // Runs after tracking, so the state changes only once the purchase has been tracked.
    model.updateState(TrackingCampaignViewModel.State.USER_SUCCESSFULLY_PURCHASED)
}
