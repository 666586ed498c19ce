/*
 * Serializable locks response with optional credit and payday locks, each null when absent.
 */
package com.rendavia.itps.networking.api.models

import kotlinx.serialization.Serializable

@Serializable
data class LocksStatusResponse(
    val credit: Lock? = null,
    val payday: Lock? = null,
): LocksApiResponse()
