/*
 * Turns a RequestConfig into the URL and method of a Ktor request. buildUrl fills in the protocol,
 * host, path and query, and toKtorHttpMethod maps each RequestMethod onto the matching Ktor
 * method.
 */
@file:JvmName("ApiClientKt")

package com.pritario.license.genclient.http

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLProtocol
import io.ktor.http.encodedPath
import io.ktor.http.takeFrom

internal fun HttpRequestBuilder.buildUrl(host: String, requestConfig: RequestConfig) {
    url {
        // HTTPS is the default. A host that carries its own scheme replaces it through takeFrom.
        protocol = URLProtocol.HTTPS
        // host may be a full URL with protocol and path prefix
        if (host.contains('/')) {
            takeFrom(host)
        } else {
            this.host = host
        }
        // Joins the prefix and the path with exactly one slash, so prefix "/api/" and path
        // "/v1/keys" give "/api/v1/keys".
        encodedPath = encodedPath.trimEnd('/') + "/" + requestConfig.path.trimStart('/')
        // Each value in a key's list becomes its own parameter, so ids=[1,2] yields ids=1&ids=2,
        // and an empty list adds nothing.
        requestConfig.query.forEach { (query, value) ->
            value.forEach { parameters.append(query, it) }
        }
    }
    method = requestConfig.method.toKtorHttpMethod()
}

internal fun RequestMethod.toKtorHttpMethod(): HttpMethod = when (this) {
    RequestMethod.DELETE -> HttpMethod.Delete
    RequestMethod.GET -> HttpMethod.Get
    RequestMethod.HEAD -> HttpMethod.Head
    RequestMethod.PATCH -> HttpMethod.Patch
    RequestMethod.PUT -> HttpMethod.Put
    RequestMethod.POST -> HttpMethod.Post
    RequestMethod.OPTIONS -> HttpMethod.Options
}
