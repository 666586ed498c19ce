/*
 * Passes a suspending loader, which takes a fragment-and-flag pair and returns an Int-or-String
 * result, on to the view model unchanged.
 */
package com.avast.android.campaigns.fragment.html.ui

import com.avast.android.campaigns.fragment.html.viewModel.HtmlCampaignViewModel
import com.avast.android.campaigns.util.Result

internal suspend fun captureLoadingOperation(
    model: HtmlCampaignViewModel,
    loadingOperation: suspend (Pair<HtmlMessagingFragment, Boolean>) -> Result<Int, String>
) {
    model.captureLoadingOperation(loadingOperation)
}
