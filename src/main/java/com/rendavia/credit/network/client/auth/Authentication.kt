package com.rendavia.credit.network.client.auth

/**
 * An OpenAPI auth scheme: applies its credentials to a request's query parameters and headers.
 */
internal interface Authentication {
    fun apply(query: MutableMap<String, List<String>>, headers: MutableMap<String, String>)
}
