/*
 * Builds each HtmlCampaignViewModel with the SavedStateHandle that
 * AbstractSavedStateViewModelFactory supplies, and creates a fresh tracker for it through the
 * assisted factory. The theme data, campaign and reloader are fixed when the factory is
 * constructed. The tracker parameters are read from the provider on every create call.
 */
package com.avast.android.campaigns.fragment.html.viewModel

import android.os.Bundle

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

import com.avast.android.campaigns.model.Campaign
import com.avast.android.purchaseflow.tracking.data.ScreenTheme

class HtmlCampaignViewModelFactory(
    private val factory: HtmlCampaignViewModel.HtmlCampaignFragmentTrackerFactory,
    private val screenThemeData: LiveData<ScreenTheme?>,
    private val campaignPojo: Campaign?,
    private val parameterProvider: () -> HtmlCampaignMessagingTracker.Parameters,
    private val webViewReloader: HtmlMessagingWebViewReloader,
    owner: SavedStateRegistryOwner,
    bundle: Bundle?
) : AbstractSavedStateViewModelFactory(owner, bundle) {

    /**
     * Whatever key or modelClass is requested, an HtmlCampaignViewModel is built and returned as
     * T.
     */
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        return HtmlCampaignViewModel(
            handle,
            factory(
                screenThemeData,
                campaignPojo,
                parameterProvider()
            ),
            webViewReloader
        ) as T
    }
}
