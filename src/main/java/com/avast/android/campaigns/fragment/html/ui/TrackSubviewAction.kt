/*
 * Records a purchase-screen subview from a page subview action and its visible offer SKUs.
 */
package com.avast.android.campaigns.fragment.html.ui

import com.avast.android.campaigns.fragment.html.viewModel.HtmlCampaignViewModel
import com.avast.android.campaigns.internal.web.actions.ActionPageSubview

internal suspend fun HtmlCampaignViewModel.trackSubviewAction(actionEvent: ActionPageSubview) {
    // The action's sectionsCount is passed as the sectionIndex argument.
    trackPurchaseScreenSubview(
        section = actionEvent.section,
        sectionIndex = actionEvent.sectionsCount,
        skuList = actionEvent.visibleOffersSkuList,
    )
}
