/*
 * Serializable scope, endpoint and API key values; any field missing from the input decodes as
 * null.
 */
package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.serialization.Serializable

@Serializable
data class EquifaxTokenResponseVendorInfo(
    val scope: kotlin.String? = null,
    val equifaxEndPoint: kotlin.String? = null,
    val equifaxApiKey: kotlin.String? = null
)
