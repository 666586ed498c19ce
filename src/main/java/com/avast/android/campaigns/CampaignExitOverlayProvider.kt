package com.avast.android.campaigns

import androidx.annotation.WorkerThread

interface CampaignExitOverlayProvider {

    /**
     * Requests a global exit overlay for the given screen parameters.
     *
     *
     * **MUST BE** called from background thread (not from MAIN thread)
     *
     * @param campaignScreenParameters Parameters describing the screen.
     * @param messagingFragmentReceiver A callback receiver which is notified when the user selects an action from associated fragment.
     * @return [ScreenRequestKeyResult] in case of success. `null` if the request has failed.
     */
    @WorkerThread
    fun requestExitOverlay(
        campaignScreenParameters: CampaignScreenParameters,
        messagingFragmentReceiver: IMessagingFragmentReceiver? = null
    ):
            ScreenRequestKeyResult?

    /**
     * Returns true if the exit overlay is currently active for the given screen parameters.
     *
     * @param campaignScreenParameters Parameters describing the screen.
     */
    @WorkerThread
    fun hasActiveExitOverlay(campaignScreenParameters: CampaignScreenParameters): Boolean
}
