/*
 * Serializable credit score with its provider name; both stay null when the input omits them.
 */
package com.weldera.memberapp.apimiddletier.equifaxapi.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class CreditScore {
    @SerialName("score")
    var score: Int? = null

    @SerialName("provider")
    var provider: String? = null
}
