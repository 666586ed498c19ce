/*
 * Serializable score change with its generated date and status; every field is required and
 * non-null.
 */
package com.rendavia.credit.template.engine.model

import kotlinx.serialization.Serializable

@Serializable
data class ScoreDelta(
    val scoreChange: Int,
    val generatedDate: String,
    val status: ScoreDeltaStatus
)
