package com.rendavia.itps.networking.api.infrastructure

/**
 * One request of an API client: its method, path (relative to the client's base URL), headers
 * and query parameters.
 */
data class RequestConfig<out T>(
    val method: RequestMethod,
    val path: String,
    val headers: MutableMap<String, String> = mutableMapOf(),
    val query: MutableMap<String, List<String>> = mutableMapOf(),
    val requiresAuthentication: Boolean = false,
    val body: T? = null,
)
