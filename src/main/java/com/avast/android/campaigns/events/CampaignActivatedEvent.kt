package com.avast.android.campaigns.events

import com.avast.android.campaigns.CampaignKey
import com.avast.android.campaigns.util.Utils

/**
 * Event which can be used for tracking whether a particular campaign has been already activated.
 */
class CampaignActivatedEvent(activeCampaign: CampaignKey, ttl: Long) :
    AppEvent(category = null, param = Utils.encodeCampaign(activeCampaign), ttl = ttl) {

    companion object {
        /**
         * The param is the key encoded by Utils.encodeCampaign, so lookups must encode the key the
         * same way.
         */
        const val EVENT_NAME = "campaign_activated"
    }

    override val eventName: String
        get() = EVENT_NAME
}
