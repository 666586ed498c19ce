/*
 * Serializable restoration case model; every property is nullable with a null default, so fields
 * missing from the input decode to null.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import kotlinx.serialization.Serializable

@Serializable
data class RestorationCaseModel(
    val baseUri: String? = null,
    val customUri: String? = null,
    val hostUri: String? = null,
    val responseData: ResponseData? = null,
    val statusCode: Int? = null
)
