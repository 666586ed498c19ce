/*
 * Serializable pairing of an accountId with its SmmAccount list.
 */
package com.rendavia.itps.networking.api.models

import kotlinx.serialization.Serializable

@Serializable
data class SmmMember(
    val accountId: String,
    val socialMediaAccounts: List<SmmAccount>
)
