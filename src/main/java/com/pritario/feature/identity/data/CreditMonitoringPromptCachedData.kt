/*
 * Pairs transaction providers with a fast-link URL as one cached value.
 */
package com.pritario.feature.identity.data

import com.rendavia.itps.networking.api.models.TransactionProvider

internal data class CreditMonitoringPromptCachedData(
    val providers: List<TransactionProvider>,
    val fastLinkUrl: String,
)
