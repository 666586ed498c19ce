/*
 * Holds an identification type and value; either field may be null or missing when decoding.
 */
package com.rendavia.weldera.core.api.models

import kotlinx.serialization.Serializable

@Serializable
data class CountryIdentificationNumber(
    val type: String? = null,
    val value: String? = null,
)
