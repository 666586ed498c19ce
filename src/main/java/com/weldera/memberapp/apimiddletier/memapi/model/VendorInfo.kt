/*
 * Serializable vendor settings; every field defaults to null, so JSON missing any key still
 * decodes.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import kotlinx.serialization.Serializable

@Serializable
data class VendorInfo(
    val scope: String? = null,
    val equifaxEndPoint: String? = null,
    val equifaxApiKey: String? = null
)
