/*
 * Tracks an HTML campaign screen through the injected tracker and hands reload requests to a
 * reloader. The same tracker object serves as the base class's tracker and as the delegate that
 * implements PurchaseTracker. Loading operations are stored in the reloader, not in this view
 * model, so they are shared wherever that reloader instance is used.
 */
package com.avast.android.campaigns.fragment.html.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle

import com.avast.android.campaigns.fragment.base.viewModel.TrackingCampaignViewModel
import com.avast.android.campaigns.fragment.html.ui.HtmlMessagingFragment
import com.avast.android.campaigns.fragment.purchases.model.PurchaseInfo
import com.avast.android.campaigns.internal.web.actions.WebActionData
import com.avast.android.campaigns.model.Campaign
import com.avast.android.campaigns.util.Result
import com.avast.android.purchaseflow.tracking.data.ScreenTheme

import dagger.assisted.AssistedFactory

import kotlin.Pair

class HtmlCampaignViewModel(
    savedState: SavedStateHandle,
    val tracker: HtmlCampaignMessagingTracker,
    private val webViewReloader: HtmlMessagingWebViewReloader
) : TrackingCampaignViewModel(tracker, savedState), PurchaseTracker by tracker {

    /**
     * Stores the operation in the reloader, passing the fragment and Boolean through unchanged.
     */
    fun captureLoadingOperation(loadingOperation: suspend (Pair<HtmlMessagingFragment, Boolean>) -> Result<Int, String>) {
        webViewReloader.captureLoadingOperation(loadingOperation)
    }

    suspend fun reload(pair: Pair<HtmlMessagingFragment, Boolean>) {
        webViewReloader.reload(pair)
    }

    /**
     * Dagger fills in the injected dependencies, and callers supply the theme, optional campaign
     * and parameters.
     */
    @AssistedFactory
    interface HtmlCampaignFragmentTrackerFactory :
        (LiveData<ScreenTheme?>, Campaign?, HtmlCampaignMessagingTracker.Parameters) -> HtmlCampaignMessagingTracker
}
