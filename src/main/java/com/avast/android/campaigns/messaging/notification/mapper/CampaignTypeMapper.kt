package com.avast.android.campaigns.messaging.notification.mapper

import com.avast.android.notifications.api.TrackingInfo
import com.avast.android.purchaseflow.tracking.data.CampaignType

/**
 * Only RECURRING and SEASONAL have a tracking counterpart; anything else is UNDEFINED.
 */
fun CampaignType?.toTrackingInfoCampaignType(): TrackingInfo.CampaignType = when (this) {
    CampaignType.RECURRING -> TrackingInfo.CampaignType.RECURRING
    CampaignType.SEASONAL -> TrackingInfo.CampaignType.SEASONAL
    else -> TrackingInfo.CampaignType.UNDEFINED
}
