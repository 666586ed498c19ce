package com.rendavia.weldera.core.api.models

import com.rendavia.itps.networking.api.models.Country
import kotlinx.serialization.Serializable

/**
 * Absent fields take these defaults; a missing country code becomes the United States code.
 */
@Serializable
open class MemberInfoResponse(
    val countryCode: String? = Country.UNITED_STATES.code,
    val primaryMember: MemberInfo? = null,
    val associatedMembers: List<MemberInfo>? = null,

    // Set this to true for all places that are using norton single sign on.
    val isNortonSingleSignOn: Boolean = true,
) : ParentResponse()
