/*
 * Derives the CampaignKey of a campaign from its campaignId and category.
 */
@file:JvmName("CampaignKt")

package com.avast.android.campaigns.model

import com.avast.android.campaigns.CampaignKey

internal fun Campaign.toCampaignKey(): CampaignKey = CampaignKey(campaignId, category)
