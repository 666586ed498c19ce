/*
 * Carries one date and score pair for serialization; each field defaults to null when its key is
 * absent.
 */
package com.rendavia.credit.network.client.api.memex.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class CreditScoreHistoryBody(

    @SerialName("date")
    val date: Double? = null,

    @SerialName("score")
    val score: Double? = null,

)
