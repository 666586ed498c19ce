/*
 * Social media accounts grouped by member: one primary member plus its junior members, on the
 * shared ParentResponse base.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import com.rendavia.weldera.core.api.models.ParentResponse
import com.google.gson.annotations.SerializedName

class SmmAccountsResponse(
    @SerializedName("primaryMember") val primaryMember: SmmMember,
    @SerializedName("juniorMembers") val juniorMembers: List<SmmMember>
) : ParentResponse()
