/*
 * Holds a required current score with optional previous score and dates; scoreDiff is stored as
 * given, never computed from the scores.
 */
package com.rendavia.credit.model.score.model.ui

data class CreditScoreDiffModel(
    val generatedDate: Long? = null,
    val prevDate: Long? = null,
    val scoreDiff: Int? = 0,
    val currentScore: Int,
    val previousScore: Int = 0
)
