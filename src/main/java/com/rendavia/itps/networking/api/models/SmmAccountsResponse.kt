/*
 * Serializable response holding one primary SmmMember plus a list of junior ones.
 */
package com.rendavia.itps.networking.api.models

import kotlinx.serialization.Serializable

@Serializable
data class SmmAccountsResponse(
    val primaryMember: SmmMember,
    val juniorMembers: List<SmmMember>
): ParentResponse()
