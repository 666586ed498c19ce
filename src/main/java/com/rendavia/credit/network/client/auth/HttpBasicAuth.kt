/*
 * Adds an HTTP Basic Authorization header built from username and password.
 */
package com.rendavia.credit.network.client.auth

import io.ktor.util.encodeBase64

/**
 * HTTP basic authentication.
 */
internal class HttpBasicAuth : Authentication {
    var username: String? = null
    var password: String? = null

    override fun apply(query: MutableMap<String, List<String>>, headers: MutableMap<String, String>) {
        if (username == null && password == null) {
            return
        }
        // A null half becomes empty, so a password alone encodes as ":password"; nothing is added
        // when both are null.
        val str = "${username ?: ""}:${password ?: ""}"
        headers["Authorization"] = "Basic ${str.encodeBase64()}"
    }
}
