/*
 * Bundles one IPM request's campaign identity, placement and analytics as a data class with value
 * equality.
 */
package com.avast.android.campaigns.internal.http

import com.avast.android.campaigns.tracking.Analytics

data class IpmRequestParams(override val analytics: Analytics, val campaign: String, val campaignCategory: String, val messagingId: String, val placement: String, override val elementId: Int) : RequestParams
