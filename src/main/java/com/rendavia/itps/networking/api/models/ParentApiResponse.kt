/*
 * Decodes an optional errorCode that defaults to null when absent and stays mutable afterwards.
 */
package com.rendavia.itps.networking.api.models

import kotlinx.serialization.Serializable

@Serializable
data class ParentApiResponse(
    var errorCode: String? = null
)
