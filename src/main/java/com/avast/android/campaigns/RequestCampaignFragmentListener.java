package com.avast.android.campaigns;

import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;

/**
 * Both callbacks receive non-null arguments. An error always comes with a message string.
 */
public interface RequestCampaignFragmentListener {

    /**
     * Called when campaign is ready for presenting.
     *
     * @param campaignFragment - fragment which needs to be presented or added to child fragments
     * @param metadata         - metadata received for the fragment
     */
    void onSuccess(@NotNull Fragment campaignFragment, @NotNull MessagingKey metadata);

    /**
     * Called on error.
     *
     * @param errorCode    - code of campaign error
     * @param errorMessage - message that should describe the error
     */
    void onError(@NotNull CampaignError errorCode, @NotNull String errorMessage);

    /**
     * ERROR_CAMPAIGN_SCREEN_NOT_READY is the only code where the fragment can still be created; it
     * just cannot be shown yet.
     */
    enum CampaignError {
        // was not found in messaging kit
        ERROR_CAMPAIGN_NOT_FOUND,

        // screen wasn't ready to show campaign, also means we can create fragment, just not view it right now.
        ERROR_CAMPAIGN_SCREEN_NOT_READY,

        // fragment not found, but metadata exists
        ERROR_CAMPAIGN_LOAD_FAILED,

        // fragment not found by library user
        ERROR_CAMPAIGN_FRAGMENT_NOT_FOUND,

        // campaign was not found in cache
        ERROR_CAMPAIGN_NOT_FOUND_IN_CACHE,

        ERROR_CAMPAIGN_SCREEN_RESULT_NOT_FOUND
    }
}
