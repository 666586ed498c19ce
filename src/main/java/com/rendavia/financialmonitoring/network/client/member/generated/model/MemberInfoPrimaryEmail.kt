/*
 * Carries a member's primary email details as a serializable value with four optional fields.
 */
package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so decoding still succeeds when a key is missing.
 */
@Serializable
data class MemberInfoPrimaryEmail (

    val emailAddress: kotlin.String? = null,

    val type: kotlin.String? = null,

    val verified: kotlin.Boolean? = null,

    val verifiedTs: kotlin.String? = null

)
