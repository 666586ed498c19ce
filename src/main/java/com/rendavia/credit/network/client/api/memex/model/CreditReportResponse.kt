/*
 * Models a credit report response decoded with kotlinx.serialization; every field defaults to
 * null, so keys missing from the input still decode.
 */
package com.rendavia.credit.network.client.api.memex.model

import kotlinx.serialization.Serializable

/**
 * The generated serializer also needs ProviderView to be serializable, because providerViews holds
 * a list of it.
 */
@Serializable
data class CreditReportResponse(
    val id: String? = null,
    val reportType: String? = null,
    val generatedDate: Int? = null,
    val providerViews: List<ProviderView>? = null,
    val currentScore: Int? = null,
    val currentScoreDate: Int? = null,
    val previousScore: Int? = null,
    val previousScoreDate: Int? = null,
)
