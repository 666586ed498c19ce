/*
 * Response model whose ssoToken reads the sso_token key and stays null when that key is absent.
 */
package com.pritario.feature.identity.networking.api.models

import com.rendavia.weldera.core.api.models.ParentResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SSOTokenResponse(
    @SerialName("sso_token")
    var ssoToken: String? = null
) : ParentResponse()
