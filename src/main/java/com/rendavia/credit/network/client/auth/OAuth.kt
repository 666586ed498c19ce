package com.rendavia.credit.network.client.auth

/**
 * OAuth (Bearer) authentication
 * A method to authenticate the request with Bearer token
 */
internal class OAuth : Authentication {
    var accessToken: String? = null

    override fun apply(query: MutableMap<String, List<String>>, headers: MutableMap<String, String>) {
        // With a null token the headers are left unchanged, so any existing Authorization value
        // stays.
        if (accessToken == null) {
            return
        }
        headers["Authorization"] = "Bearer $accessToken"
    }
}
