package com.weldera.memberapp.businesslogic.domain.creditscores

/**
 * Data class to hold credit score difference values between current and previous credit score
 */
data class CreditScoreDiffModel(
    val generatedDate: Long,
    val prevDate: Long,
    val scoreDiff: Int,
    val currentScore: Int)
