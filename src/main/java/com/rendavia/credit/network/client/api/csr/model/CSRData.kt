/*
 * Holds one record for kotlinx.serialization; every property is nullable and defaults to null, so
 * keys missing from the input decode to null instead of failing.
 */
package com.rendavia.credit.network.client.api.csr.model

import kotlinx.serialization.Serializable

/**
 * Because each property has a default, the generated serializer treats all as optional; payload
 * stays an undecoded String next to its payloadSchemaVersion.
 */
@Serializable
data class CSRData(
    val id: String? = null,
    val accountId: String? = null,
    val reportId: String? = null,
    val payload: String? = null,
    val type: String? = null,
    val bureau: String? = null,
    val payloadSchemaVersion: String? = null,
    val reportDate: String? = null,
    val generatedDate: Long? = null,
    val reportType: String? = null,
    val scoreType: String? = null,
    val scoreModel: String? = null,
    val providerViews: List<ProviderView>? = null
)
