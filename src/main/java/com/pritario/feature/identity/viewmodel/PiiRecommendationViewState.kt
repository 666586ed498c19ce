/*
 * Pairs a recommended PII type with the title text shown for it.
 */
package com.pritario.feature.identity.viewmodel

data class PiiRecommendationViewState(
    val recommendation: PiiType,
    val recommendationTitle: String
)
