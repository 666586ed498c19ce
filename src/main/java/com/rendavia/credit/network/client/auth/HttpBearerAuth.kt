/*
 * Sets the Authorization header to the bearer token, prefixed by the scheme and a space when a
 * scheme was given.
 */
package com.rendavia.credit.network.client.auth

/**
 * HTTP bearer authentication with an optional scheme prefix.
 */
internal class HttpBearerAuth(private val scheme: String?) : Authentication {
    var bearerToken: String? = null

    override fun apply(query: MutableMap<String, List<String>>, headers: MutableMap<String, String>) {
        val token: String = bearerToken ?: return
        val prefix = if (scheme != null) upperCaseBearer(scheme) + " " else ""
        headers["Authorization"] = prefix + token
    }

    private fun upperCaseBearer(scheme: String): String {
        // Any casing of "bearer" is normalised to "Bearer"; other schemes pass through unchanged.
        return if ("bearer".equals(scheme, ignoreCase = true)) {
            "Bearer"
        } else {
            scheme
        }
    }
}
