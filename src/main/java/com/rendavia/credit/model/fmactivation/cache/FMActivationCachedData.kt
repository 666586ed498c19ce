package com.rendavia.credit.model.fmactivation.cache

import com.rendavia.itps.networking.api.models.TransactionProvider

/**
 * Cached data for FM Activation flow.
 */
data class FMActivationCachedData(
    val fastLinkUrl: String,
    val providers: List<TransactionProvider>
)
