/*
 * Serializable response holding an optional ctaUrl, which is null when the field is missing.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import kotlinx.serialization.Serializable

@Serializable
class CreditPortalRegisterResponse(
    val ctaUrl: String? = null
)
