/*
 * Maps a possibly null Campaign, through its campaignType string, to the purchase-flow and
 * tracking campaign type enums.
 */
package com.avast.android.campaigns.messaging.notification.mapper

import com.avast.android.campaigns.model.Campaign
import com.avast.android.notifications.api.TrackingInfo
import com.avast.android.purchaseflow.tracking.data.CampaignType

/**
 * A missing campaign, or one without a type, is UNKNOWN.
 */
fun Campaign?.toCampaignType(): CampaignType =
    this?.campaignType?.let { CampaignType.fromString(it) } ?: CampaignType.UNKNOWN

/**
 * A null campaign or type is passed on here, not UNKNOWN. The CampaignType mapper's else branch
 * then yields UNDEFINED.
 */
fun Campaign?.toTrackingInfoCampaignType(): TrackingInfo.CampaignType =
    this?.campaignType?.let { CampaignType.fromString(it) }.toTrackingInfoCampaignType()
