package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.serialization.Serializable

/**
 * One account of the Plaid Link success metadata (MetaInfo.accounts); every field may be absent.
 */
@Serializable
data class PlaidAccount(
    val id: String? = null,
    val name: String? = null,
    val mask: String? = null,
    val type: String? = null,
    val subtype: String? = null,
)
