/*
 * Bundles a loading flag, an optional error and an optional list of unified score-and-history
 * entries into one serializable value.
 */
package com.rendavia.credit.model.score.viewmodel

import com.rendavia.credit.model.utils.ErrorResponse
import com.rendavia.credit.template.engine.model.UnifiedCreditScoreAndHistory
import kotlinx.serialization.Serializable

/**
 * With every default, CreditScoreState() means not loading, no error and no data.
 */
@Serializable
data class CreditScoreState(
    val isLoading: Boolean = false,
    val errorResponse: ErrorResponse? = null,
    val unifiedCreditScoreAndHistory: List<UnifiedCreditScoreAndHistory>? = null
)
