/*
 * Serializable wrapper that nests paging counts under a nullable pagination field.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import kotlinx.serialization.Serializable

@Serializable
data class BreachQuery(
    val pagination: BreachPaginationResult?
)
