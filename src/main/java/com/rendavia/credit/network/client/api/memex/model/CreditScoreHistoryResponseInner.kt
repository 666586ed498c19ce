/*
 * Groups a generated date, a score type and a list of provider views into one serializable record;
 * each field defaults to null when absent.
 */
package com.rendavia.credit.network.client.api.memex.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class CreditScoreHistoryResponseInner(

    @SerialName("generatedDate")
    val generatedDate: Int? = null,

    @SerialName("scoreType")
    val scoreType: String? = null,

    @SerialName("providerViews")
    val providerViews: List<CreditScoreHistoryResponseInnerProviderViewsInner>? = null,

)
