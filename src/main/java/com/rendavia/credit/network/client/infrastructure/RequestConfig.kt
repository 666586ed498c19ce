package com.rendavia.credit.network.client.infrastructure

/**
 * Configuration for an HTTP request.
 */
internal data class RequestConfig<T>(
    val method: RequestMethod,
    val path: String,
    val headers: Map<String, String> = mapOf(),
    val params: MutableMap<String, Any> = mutableMapOf(),
    val query: MutableMap<String, List<String>> = mutableMapOf(),
    val requiresAuthentication: Boolean,
    val body: T? = null,
)
