package com.avast.android.campaigns.fragment.valueproposition.viewModel;

import com.avast.android.campaigns.CampaignKey;
import com.avast.android.campaigns.CampaignScreenParameters;
import com.avast.android.campaigns.MessagingKey;
import com.avast.android.campaigns.fragment.valueproposition.tracking.AnalyticsInfo;
import com.avast.android.campaigns.model.valueproposition.ValuePropositionAnalytics;
import com.avast.android.campaigns.model.valueproposition.ValuePropositionSlide;
import com.avast.android.campaigns.tracking.Analytics;

public final class ValuePropositionViewModelKt {

    /**
     * Builds tracking info for one slide; throws IllegalArgumentException when the campaign or
     * messaging id is null, while the category may stay null.
     */
    static final AnalyticsInfo toAnalyticsInfo(ValuePropositionSlide slide, CampaignScreenParameters screenParameters) {

        final Analytics paramsAnalytics = screenParameters.getAnalyticsSession();
        // Without an analytics session the id comes from a newly constructed Analytics.
        String sessionId = (paramsAnalytics == null) ? new Analytics().getSessionId() : paramsAnalytics.getSessionId();
        final String campaignId = screenParameters.getCampaignId();
        if (campaignId == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        final String campaignCategory = screenParameters.getCampaignCategory();
        final String messagingId = screenParameters.getMessagingId();
        if (messagingId == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        final ValuePropositionAnalytics slideAnalytics = slide.getAnalytics();
        // Joins test id and variant with a colon, for example "t1" and "B" give "t1:B"; a missing
        // part is written as "null".
        final String abTest = (slideAnalytics != null ? slideAnalytics.getTestId() : null) + ":" + (slide.getAnalytics() != null ? slide.getAnalytics().getTestVariant() : null);
        final String template = slide.getTemplate().name();

        return new AnalyticsInfo(sessionId, campaignId, campaignCategory, messagingId, abTest, template);
    }

    /**
     * Same null rules as toAnalyticsInfo: messaging and campaign ids are required, and the
     * category is passed on even if null.
     */
    static final MessagingKey toMessagingKey(CampaignScreenParameters screenParameters) {
        final String messagingId = screenParameters.getMessagingId();
        if (messagingId == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        final String campaignId = screenParameters.getCampaignId();
        if (campaignId == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        final MessagingKey messagingKey = new MessagingKey(messagingId, new CampaignKey(campaignId, screenParameters.getCampaignCategory()));
        return messagingKey;
    }

}
