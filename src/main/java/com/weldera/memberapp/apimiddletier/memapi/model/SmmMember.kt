/*
 * One member's account id with the social media accounts linked to it.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import com.google.gson.annotations.SerializedName

data class SmmMember(
    @SerializedName("accountId") val accountId: String,
    @SerializedName("socialMediaAccounts") val socialMediaAccounts: List<SmmAccount>
)
