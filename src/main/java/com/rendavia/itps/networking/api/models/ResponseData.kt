/*
 * Maps the JSON keys memberBaseData and parentCaseDetails to shorter properties; each defaults to
 * null when absent.
 */
package com.rendavia.itps.networking.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseData(
    @SerialName("memberBaseData")
    val memberData: ScamCaseMemberData? = null,
    @SerialName("parentCaseDetails")
    val caseDetails: List<ScamCaseDetails>? = null
)
