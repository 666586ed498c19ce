/*
 * Forwards a web page action to purchase-page tracking on the view model.
 */
package com.avast.android.campaigns.fragment.html.ui

import com.avast.android.campaigns.fragment.html.viewModel.HtmlCampaignViewModel
import com.avast.android.campaigns.internal.web.actions.PageAction
import com.avast.android.campaigns.internal.web.actions.PageActionUnknown
import com.avast.android.campaigns.internal.web.actions.toWebActionData

internal suspend fun HtmlCampaignViewModel.trackPageAction(pageAction: PageAction) {
    // The action is always converted to web action data, but only a PageActionUnknown also
    // supplies its params as the event; any other action passes null.
    trackPurchasePageAction(
        webActionData = pageAction.toWebActionData(),
        event = (pageAction as? PageActionUnknown)?.params
    )
}
