/*
 * Records that the purchase screen closed, passing the close action's section, or null when no
 * action is given.
 */
package com.avast.android.campaigns.fragment.html.ui

import com.avast.android.campaigns.fragment.html.viewModel.HtmlCampaignViewModel
import com.avast.android.campaigns.internal.web.actions.ActionClose

internal suspend fun HtmlCampaignViewModel.trackPurchaseScreenClose(actionClose: ActionClose?) {
    trackPurchaseScreenClosed(actionClose?.section)
}
