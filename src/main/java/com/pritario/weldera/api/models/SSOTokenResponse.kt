package com.pritario.weldera.api.models

import com.google.gson.annotations.SerializedName

/**
 * Response received when making call to SSO token endpoint
 */
data class SSOTokenResponse(
    @SerializedName("sso_token")
    var ssoToken: String? = null
) : ParentResponse()
