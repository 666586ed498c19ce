/*
 * Serializable body whose only value is the memSiteAccountId string.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import kotlinx.serialization.Serializable

@Serializable
data class DeleteInstitutionBody(
        val memSiteAccountId: String
)
