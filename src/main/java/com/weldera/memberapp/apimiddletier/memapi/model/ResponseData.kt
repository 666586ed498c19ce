/*
 * Serializable wrapper holding optional member data and a list of case details under renamed JSON
 * keys.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Null defaults let either key be absent from the decoded JSON.
 */
@Serializable
data class ResponseData(
    @SerialName("memberBaseData")
    val memberData: MemberData? = null,
    @SerialName("parentCaseDetails")
    val casesList: List<CaseDetails>? = null
)
