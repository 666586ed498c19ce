/*
 * Ktor auth provider that sets an access_token header from TokenProvider on requests whose path is
 * not in ignoreAuthList, and on a 401 invalidates the cached token so the request can be retried
 * with a fresh one.
 */
package com.rendavia.financialmonitoring.network.client

import io.ktor.client.plugins.auth.AuthProvider
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.auth.HttpAuthHeader
import io.ktor.http.encodedPath

class CustomAuthProvider(private val ignoreAuthList: List<String>) : AuthProvider {
    /**
     * Headers go on before the first send instead of waiting for a server challenge.
     */
    override val sendWithoutRequest: Boolean = true

    override fun isApplicable(auth: HttpAuthHeader): Boolean {
        return true
    }

    override suspend fun addRequestHeaders(
        request: HttpRequestBuilder,
        authHeader: HttpAuthHeader?
    ) {
        // Matching is exact on the encoded path, so a path differing only by a trailing slash
        // still gets the token.
        val isException = ignoreAuthList.contains(request.url.encodedPath)
        if (isException) return

        val token = TokenProvider.getValidAccessToken()
        // With no valid token the request is sent without the header.
        if (token != null) {
            request.headers["access_token"] = token
            if (request.method == HttpMethod.Delete) {
                request.headers.append(
                    HttpHeaders.ContentType,
                    ""
                )
            }
        }
    }

    override suspend fun refreshToken(
        unauthorizedResponse: HttpResponse
    ): Boolean {
        // Returning true makes the Ktor Auth plugin retry the request; any other status leaves the
        // failure as it is.
        if (unauthorizedResponse.status == HttpStatusCode.Unauthorized) {
            TokenProvider.invalidateToken()
            return true
        }

        return false
    }
}
