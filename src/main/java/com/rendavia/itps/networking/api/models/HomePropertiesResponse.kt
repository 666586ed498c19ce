/*
 * Serializable page of properties with a total count; absent fields default to zero and an empty
 * list.
 */
package com.rendavia.itps.networking.api.models

import kotlinx.serialization.Serializable

@Serializable
data class HomePropertiesResponse(
    val totalCount: Int? = 0,
    val propertyList: List<Property>? = listOf()
)
