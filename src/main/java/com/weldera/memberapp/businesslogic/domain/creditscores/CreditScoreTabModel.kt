package com.weldera.memberapp.businesslogic.domain.creditscores

import com.weldera.memberapp.apimiddletier.equifaxapi.model.Provider

/**
 * Data class model to show on the "score tab".
 */
data class CreditScoreTabModel(
    val score: Int,
    val provider: Provider,
    val updatedDate: String?,
    val range: Range,
    val reasons: List<ScoreReason>,
    val newReportAllowed: Boolean,
    val nextAvailablePullDate: Long?
)
