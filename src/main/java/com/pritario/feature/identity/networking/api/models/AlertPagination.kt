/*
 * Serializable model holding limit and total; decoding requires both fields because neither has a
 * default.
 */
package com.pritario.feature.identity.networking.api.models

import kotlinx.serialization.Serializable

@Serializable
data class AlertPagination(
    val limit: Int,
    val total: Int
)
