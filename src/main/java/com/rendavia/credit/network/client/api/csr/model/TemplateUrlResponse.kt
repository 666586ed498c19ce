/*
 * Serializable response holding one required presignedUrl string, which has no default value.
 */
package com.rendavia.credit.network.client.api.csr.model

import kotlinx.serialization.Serializable

@Serializable
data class TemplateUrlResponse(
    val presignedUrl: String,
)
