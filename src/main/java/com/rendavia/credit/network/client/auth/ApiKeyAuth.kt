/*
 * Attaches an optional API key to requests as a query parameter or header, according to location;
 * with no key set, nothing is added.
 */
package com.rendavia.credit.network.client.auth

internal class ApiKeyAuth(
    private val location: String,
    val paramName: String
) : Authentication {

    var apiKey: String? = null
    var apiKeyPrefix: String? = null

    override fun apply(query: MutableMap<String, List<String>>, headers: MutableMap<String, String>) {
        val value = apiKey ?: return
        val prefix = apiKeyPrefix
        // With prefix "Token" and key "abc" the value sent is "Token abc"; a location other than
        // query or header adds nothing.
        val finalValue = if (prefix != null) "$prefix $value" else value
        when (location) {
            "query" -> query[paramName] = listOf(finalValue)
            "header" -> headers[paramName] = finalValue
        }
    }
}
