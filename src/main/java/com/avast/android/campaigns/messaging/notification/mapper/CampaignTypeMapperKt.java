package com.avast.android.campaigns.messaging.notification.mapper;

import com.avast.android.notifications.api.TrackingInfo;
import com.avast.android.purchaseflow.tracking.data.CampaignType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CampaignTypeMapperKt {

    /**
     * Only RECURRING and SEASONAL carry over. Null and every other CampaignType, including
     * UNKNOWN, become UNDEFINED.
     */
    @NotNull
    public static final TrackingInfo.CampaignType toTrackingInfoCampaignType(@Nullable CampaignType $this$toTrackingInfoCampaignType) {
        if ($this$toTrackingInfoCampaignType == null) {
            return TrackingInfo.CampaignType.UNDEFINED;
        }
        switch ($this$toTrackingInfoCampaignType) {
            case RECURRING:
                return TrackingInfo.CampaignType.RECURRING;
            case SEASONAL:
                return TrackingInfo.CampaignType.SEASONAL;
            default:
                return TrackingInfo.CampaignType.UNDEFINED;
        }
    }
}
