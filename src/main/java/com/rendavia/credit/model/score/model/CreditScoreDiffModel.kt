/*
 * Plain value holder pairing a current score with its change between two dated points.
 */
package com.rendavia.credit.model.score.model

data class CreditScoreDiffModel(
    val generatedDate: Long,
    val prevDate: Long,
    val scoreDiff: Int,
    val currentScore: Int
)
