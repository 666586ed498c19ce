package com.torvovan.memxapi.shared.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Body of the member summary call: the sign-in token as `nsl_access_token`.
 */
@Serializable
data class MemberSummaryRequest(
    @SerialName("nsl_access_token")
    val accessToken: String
)
