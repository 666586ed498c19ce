package com.pritario.feature.licensing.iap

import androidx.fragment.app.Fragment
import com.avast.android.campaigns.RequestCampaignFragmentListener

/**
 * Represents state for the campaign fragment request
 */
sealed class CampaignState {


    /**
     * Indicates the request has succeeded and the fragment is ready
     */
    data class Success(val fragment: Fragment) : CampaignState()

    /**
     * Indicates the request has failed.
     */
    data class Error(val campaignError: RequestCampaignFragmentListener.CampaignError, val message: String) :
        CampaignState()
}
