/*
 * Serializable paging counts; each of the three fields may hold null.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import kotlinx.serialization.Serializable

@Serializable
data class BreachPaginationResult(
    val total: Int?,
    val count: Int?,
    val page: Int?
)
