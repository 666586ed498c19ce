/*
 * Sets the view model's tracking state to USER_CLOSE and returns the result of updateState.
 */
package com.avast.android.campaigns.fragment.html.ui

import com.avast.android.campaigns.fragment.base.viewModel.TrackingCampaignViewModel
import com.avast.android.campaigns.fragment.html.viewModel.HtmlCampaignViewModel

internal suspend fun markUserClose(model: HtmlCampaignViewModel) = model.updateState(TrackingCampaignViewModel.State.USER_CLOSE)
