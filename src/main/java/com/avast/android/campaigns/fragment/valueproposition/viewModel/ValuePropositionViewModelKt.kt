/*
 * Converts campaign screen parameters into the analytics record and the messaging key used by the
 * value proposition screens.
 */
package com.avast.android.campaigns.fragment.valueproposition.viewModel

import com.avast.android.campaigns.CampaignKey
import com.avast.android.campaigns.CampaignScreenParameters
import com.avast.android.campaigns.MessagingKey
import com.avast.android.campaigns.fragment.valueproposition.tracking.AnalyticsInfo
import com.avast.android.campaigns.model.valueproposition.ValuePropositionSlide
import com.avast.android.campaigns.tracking.Analytics

/**
 * The screen parameters must name the campaign and the messaging; a missing one throws
 * IllegalArgumentException.
 */
internal fun ValuePropositionSlide.toAnalyticsInfo(screenParameters: CampaignScreenParameters): AnalyticsInfo {
    // With no analytics session, a newly constructed Analytics supplies the session id.
    val sessionId = (screenParameters.analyticsSession ?: Analytics()).sessionId
    val campaignId = requireNotNull(screenParameters.campaignId)
    val messagingId = requireNotNull(screenParameters.messagingId)
    // Null-safe access yields the literal "null:null" for a slide without analytics. For example,
    // testId "t1" with a null variant gives "t1:null".
    val abTest = "${analytics?.testId}:${analytics?.testVariant}"
    return AnalyticsInfo(sessionId, campaignId, screenParameters.campaignCategory, messagingId, abTest, template.name)
}

/**
 * The same requirement applies as in toAnalyticsInfo, but messagingId is checked before campaignId
 * here; a null in either throws IllegalArgumentException.
 */
internal fun CampaignScreenParameters.toMessagingKey(): MessagingKey =
    MessagingKey(requireNotNull(messagingId), CampaignKey(requireNotNull(campaignId), campaignCategory))
