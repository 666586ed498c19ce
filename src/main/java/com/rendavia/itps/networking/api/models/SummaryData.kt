/*
 * Serializable wrapper for an optional list of DetailsContent; a missing content key decodes to
 * null.
 */
package com.rendavia.itps.networking.api.models

import kotlinx.serialization.Serializable

@Serializable
data class SummaryData(
    val content: List<DetailsContent>? = null
)
