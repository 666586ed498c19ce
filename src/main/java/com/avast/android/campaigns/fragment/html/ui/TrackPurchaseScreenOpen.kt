/*
 * Records that the purchase screen was opened through the view model.
 */
package com.avast.android.campaigns.fragment.html.ui

import com.avast.android.campaigns.fragment.html.viewModel.HtmlCampaignViewModel

internal suspend fun HtmlCampaignViewModel.trackPurchaseScreenOpen() {
    trackPurchaseScreenOpen()
}
