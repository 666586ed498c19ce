/*
 * Decodes a response whose institution and account lists become null when the payload omits them,
 * extending ParentResponse.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import com.rendavia.weldera.core.api.models.ParentResponse
import kotlinx.serialization.Serializable

@Serializable
class InstitutionApiResponse(
    val institutions: List<InstitutionApiModel>? = null,
    val accounts: List<AccountApiModel>? = null
) : ParentResponse()
