/*
 * Gson maps the JSON key token_endpoint to this nullable endpoint URL.
 */
package com.evtevo.authenticator.oidctoken

import com.google.gson.annotations.SerializedName

data class EndPointInfo(
        @SerializedName("token_endpoint")
        val tokenEndpoint: String? = null
)
