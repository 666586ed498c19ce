/*
 * Serializable ParentResponse subclass that adds one optional token field.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import com.rendavia.weldera.core.api.models.ParentResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class SSOTokenResponse : ParentResponse() {

    /**
     * Stays null when the JSON has no sso_token key, since the property has a default.
     */
    @SerialName(value = "sso_token")
    var ssoToken: String? = null
}
