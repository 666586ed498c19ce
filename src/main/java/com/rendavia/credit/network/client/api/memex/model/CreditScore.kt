/*
 * Holds one credit score decoded by kotlinx.serialization; each field is nullable and defaults to
 * null, so absent JSON keys decode without error.
 */
package com.rendavia.credit.network.client.api.memex.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable

data class CreditScore (

        @SerialName("scoreType")
        val scoreType: String? = null,

        @SerialName("generatedDate")
        val generatedDate: Int? = null,

        @SerialName("providerViews")
        val providerViews: List<CreditScoreProviderViewsInner>? = null

)
