/*
 * Gson envelope holding the primary member and any associated members, built on ParentResponse.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import com.rendavia.weldera.core.api.models.ParentResponse
import com.google.gson.annotations.SerializedName
import com.torvovan.memxapi.shared.api.models.Country

/**
 * The class is open, so it can be subclassed. If the JSON has no countryCode, it falls back to the
 * United States code, and the single-sign-on flag falls back to true.
 */
open class MemberInfoResponse(
        @SerializedName("countryCode")
        val countryCode: String? = Country.UNITED_STATES.code,

        @SerializedName("primaryMember")
        val primaryMember: MemberInfo? = null,

        @SerializedName("associatedMembers")
        val associatedMembers: List<MemberInfo>? = null,

        @SerializedName("isNortonSingleSignOn")
        val isNortonSingleSignOn: Boolean = true

) : ParentResponse()
