/*
 * Serializable request body holding three nullable fields: an email, a language code and a
 * next-page id.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ScanResultsRequestBody(
    val email: String?,

    @SerialName(value = "langCode")
    val languageCode: String?,

    @SerialName(value = "nextId")
    val nextPageId: String?
)
