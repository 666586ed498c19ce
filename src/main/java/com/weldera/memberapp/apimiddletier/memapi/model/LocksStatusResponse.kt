/*
 * Serializable lock status response; credit and payday each decode as null when absent.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import kotlinx.serialization.Serializable

@Serializable
data class LocksStatusResponse(
    val credit: Lock? = null,
    val payday: Lock? = null
) : LocksApiResponse()
