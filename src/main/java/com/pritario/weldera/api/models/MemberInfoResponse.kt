/*
 * Gson response model with a country code, optional primary and associated members and a
 * single-sign-on flag, on top of ParentResponse.
 */
package com.pritario.weldera.api.models

import com.google.gson.annotations.SerializedName
import com.pritario.weldera.util.data.Country

/**
 * Every parameter has a default, so a no-argument constructor exists and missing JSON keys keep
 * the United States code and true.
 */
open class MemberInfoResponse(
    @SerializedName("countryCode")
    val countryCode: String = Country.UNITED_STATES.code,
    @SerializedName("primaryMember")
    val primaryMember: MemberInfo? = null,
    @SerializedName("associatedMembers")
    val associatedMembers: List<MemberInfo>? = null,
    @SerializedName("isNortonSingleSignOn")
    val isNortonSingleSignOn: Boolean = true
) : ParentResponse()
