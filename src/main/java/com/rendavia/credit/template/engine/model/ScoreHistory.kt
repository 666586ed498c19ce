/*
 * Serializable record of one score reading; its date string is parsed as a Long when formatted.
 */
package com.rendavia.credit.template.engine.model

import kotlinx.serialization.Serializable

@Serializable
data class ScoreHistory(
    val score: Int,
    val date: String,
    val provider: Provider
)
