/*
 * Holds the campaign and session identifiers that every value proposition tracking event sends.
 */
package com.avast.android.campaigns.fragment.valueproposition.tracking

data class AnalyticsInfo(
    val sessionId: String,
    val campaignId: String,
    val campaignCategory: String,
    val messagingId: String,
    val ipmTest: String,
    val template: String
)
