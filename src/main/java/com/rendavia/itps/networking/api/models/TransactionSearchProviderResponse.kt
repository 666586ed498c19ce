/*
 * Holds a decoded transaction search provider response; every field is nullable, so explicit JSON
 * nulls decode.
 */
package com.rendavia.itps.networking.api.models

import kotlinx.serialization.Serializable

/**
 * Only fastLinkUrl and configName are var, so only they can be reassigned after decoding.
 */
@Serializable
data class TransactionSearchProviderResponse(
    val issuedAt: String?,
    val expiresIn: String?,
    var fastLinkUrl: String?,
    var configName: String?,
    val providers: List<TransactionProvider>?,
)
