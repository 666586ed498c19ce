/*
 * Asks the view model to track a purchase exit.
 */
package com.avast.android.campaigns.fragment.html.ui

import com.avast.android.campaigns.fragment.html.viewModel.HtmlCampaignViewModel

internal suspend fun reportPurchaseExit(model: HtmlCampaignViewModel) {
    model.trackPurchaseExit()
}
