package com.rendavia.credit.network.client.api.csr.model

import kotlinx.serialization.Serializable

/**
 * Provider view details
 */
@Serializable
data class ProviderView(
    val score: String? = null,
    val provider: String? = null
)
