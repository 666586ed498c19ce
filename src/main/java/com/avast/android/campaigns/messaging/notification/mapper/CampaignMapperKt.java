package com.avast.android.campaigns.messaging.notification.mapper;

import com.avast.android.campaigns.model.Campaign;
import com.avast.android.notifications.api.TrackingInfo;
import com.avast.android.purchaseflow.tracking.data.CampaignType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CampaignMapperKt {

    /**
     * Never returns null. A null campaign, a null type string, or a null result from fromString
     * all yield CampaignType.UNKNOWN.
     */
    @NotNull
    public static final CampaignType toCampaignType(@Nullable Campaign $this$toCampaignType) {
        String type;
        CampaignType campaignType = null;
        if ($this$toCampaignType != null && (type = $this$toCampaignType.getCampaignType()) != null) {
            CampaignType campaignType2 = CampaignType.Companion.fromString(type);
            if ($this$toCampaignType != null) {
                campaignType = campaignType2;
            }
        }
        return campaignType == null ? CampaignType.UNKNOWN : campaignType;
    }

    /**
     * Unlike toCampaignType, a missing type is passed on as null. The type mapper then turns it
     * into UNDEFINED.
     */
    @NotNull
    public static final TrackingInfo.CampaignType toTrackingInfoCampaignType(@Nullable Campaign $this$toTrackingInfoCampaignType) {
        CampaignType campaignType;
        String type;
        if ($this$toTrackingInfoCampaignType == null || (type = $this$toTrackingInfoCampaignType.getCampaignType()) == null) {
            campaignType = null;
        } else {
            campaignType = CampaignType.Companion.fromString(type);
        }
        return CampaignTypeMapperKt.toTrackingInfoCampaignType(campaignType);
    }
}
