/*
 * Builds the HTTP header maps sent to two groups of backend hosts and rejects any URL whose host
 * is not among the configured ones. Both builders start from shared cookie, JSON and Host headers,
 * add their own request-id and tenant headers, then merge caller-supplied extras. Values are read
 * from settingsManager on every call.
 */
package com.torvovan.idvault.utils

import com.torvovan.idvault.VaultSDK
import com.torvovan.idvault.di.getUUID
import com.torvovan.idvault.service.SettingsManager
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.Url

class APIHeader(val settingsManager: SettingsManager, private val accountGuid: String) {

    /**
     * Host comes from the request URL, and the cookie is read from settings each time.
     */
    private fun getCommonHeaders(url: Url): Map<String, String> = mapOf(
        HttpHeaders.Cookie to settingsManager.nspCookie,
        HttpHeaders.ContentType to ContentType.Application.Json.toString(),
        HttpHeaders.Accept to ContentType.Application.Json.toString(),
        HttpHeaders.Host to url.host
    )

    fun getHeadersForNSP(
        url: Url,
        traceId: String,
        customHeaders: Map<String, String> = emptyMap()
    ): Map<String, String> {
        // The non-short-circuit or reads both host settings, and a mismatch throws
        // IllegalArgumentException.
        require(
            (settingsManager.accessAPIHost.contains(url.host)) or
                    (settingsManager.storageAPIHost.contains(url.host))
        ) { "Invalid NSP API host" }

        // Key matching against built-ins is case-sensitive, so a custom key that differs only in
        // letter case is kept alongside the built-in one.
        val headers = buildMap {
            putAll(getCommonHeaders(url))
            // The request id joins partner unit, country code and a getUUID() value, and the
            // caller's traceId goes into the transaction id.
            putAll(
                mapOf(
                    "X-Symc-Request-Id" to "IDVault-${VaultSDK.partnerUnitId}-${VaultSDK.subscriptionCountryCode}-${getUUID()}",
                    "X-Symc-User-Id" to accountGuid,
                    "X-Symc-Transaction-Id" to "IDVault-traceId-$traceId",
                    "X-Nlok-Feature-Id" to "<NLOK_FEATURE_ID>",
                    "X-Nlok-Tenant-Id" to "<NLOK_TENANT_ID>"
                )
            )
            // Custom headers never replace the built-in ones
            putAll(customHeaders.filterKeys { it !in this })
        }

        return headers
    }

    fun getHeadersForNSL(
        url: Url,
        traceId: String,
        customHeaders: Map<String, String> = emptyMap()
    ): Map<String, String> {
        require(settingsManager.nslAPIHost.contains(url.host)) { "Invalid NSL API host" }

        val headers = buildMap {
            putAll(getCommonHeaders(url))
            putAll(
                mapOf(
                    "X-Symc-Request-Id" to "IDVault-${getUUID()}",
                    "X-NLOK-Tenant-id" to "<NLOK_TENANT_ID>"
                )
            )
            // Custom headers never replace the built-in ones
            putAll(customHeaders.filterKeys { it !in this })
        }

        return headers
    }
}
