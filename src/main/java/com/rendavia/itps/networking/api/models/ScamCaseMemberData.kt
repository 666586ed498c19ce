/*
 * Serializable holder for a case member's name, which decodes to null when absent.
 */
package com.rendavia.itps.networking.api.models

import kotlinx.serialization.Serializable

@Serializable
data class ScamCaseMemberData(
    val memberName: String? = null
)
