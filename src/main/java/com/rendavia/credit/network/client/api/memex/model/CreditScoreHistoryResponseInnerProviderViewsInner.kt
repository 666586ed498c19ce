/*
 * Holds one provider's score entry, decoded from the JSON keys "score" and "provider"; if either
 * key is absent, its property stays null.
 */
package com.rendavia.credit.network.client.api.memex.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreditScoreHistoryResponseInnerProviderViewsInner (

    @SerialName(value = "score")
    val score: Int? = null,

    /* The credit provider */
    @SerialName(value = "provider")
    val provider: String? = null

)
