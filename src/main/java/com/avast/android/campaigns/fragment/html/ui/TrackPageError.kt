/*
 * Reports a page error message through the view model's tracking.
 */
package com.avast.android.campaigns.fragment.html.ui

import com.avast.android.campaigns.fragment.html.viewModel.HtmlCampaignViewModel

internal suspend fun HtmlCampaignViewModel.trackPageError(message: String) {
    trackPageError(message)
}
