/*
 * Holds link metadata decoded with kotlinx.serialization: a session id, an institution and
 * accounts; each falls back to null when its key is missing.
 */
package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MetaInfo(

    @SerialName("link_session_id")
    val linkSessionId: String? = null,

    val institution: MetaInfoInstitution? = null,

    val accounts: List<PlaidAccount>? = null
)
