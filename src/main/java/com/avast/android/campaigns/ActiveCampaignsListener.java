package com.avast.android.campaigns;

import java.util.List;

/**
 * This listener returns list of active campaigns on device every time there is an update.
 *
 * @deprecated Use {@link Campaigns#getActiveCampaignsFlow()} instead.
 */
@FunctionalInterface
@kotlin.Deprecated(message = "Use getActiveCampaignsFlow() instead.")
public interface ActiveCampaignsListener {

    /**
     * Called when there is an update to the campaigns collection.
     *
     * @param activeCampaignKeys list of {@link CampaignKey}s that uniquely identify active campaigns
     */
    void onActiveCampaignsUpdate(List<CampaignKey> activeCampaignKeys);
}
