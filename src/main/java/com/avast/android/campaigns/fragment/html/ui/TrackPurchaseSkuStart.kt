/*
 * Marks a user action as started on the view model, then records the purchase start for the SKU
 * and optional section.
 */
package com.avast.android.campaigns.fragment.html.ui

import com.avast.android.campaigns.fragment.base.viewModel.TrackingCampaignViewModel
import com.avast.android.campaigns.fragment.html.viewModel.HtmlCampaignViewModel

internal suspend fun HtmlCampaignViewModel.trackPurchaseSkuStart(sku: String, section: String?) {
    updateState(TrackingCampaignViewModel.State.USER_ACTION_STARTED)
    trackPurchaseStart(sku, section)
}
