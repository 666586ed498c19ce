package com.torvovan.idvault.utils

import com.torvovan.idvault.di.IsolatedKoinComponent
import com.torvovan.idvault.di.getCurrentTimeSeconds
import com.torvovan.idvault.service.SettingsManager
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpHeaders
import io.ktor.util.toMap
import org.koin.core.component.inject

/**
 * Reads and writes the cookie and its fetch time through SettingsManager, so they persist between
 * calls.
 */
class NSPCookieManager : IsolatedKoinComponent() {
    private val settingsManager by inject<SettingsManager>()

    // Indicates whether the NSP Cookie needs a refresh
    fun nspCookieNeedsRefresh(): Boolean {
        // If a cookie doesn't exist
        if (settingsManager.nspCookie.isEmpty())
            return true

        // If invalid fetch time
        val fetchTime = settingsManager.nspCookieFetchTime
        // An empty fetch time counts as expired, and toLong is never reached. Example: fetched at
        // 1000 with expiration 3600, a refresh is needed once the current time passes 4600
        // seconds.
        if (fetchTime.isEmpty())
            return true

        // If current cookie is expired
        return ((getCurrentTimeSeconds() - fetchTime.toLong() > settingsManager.nspCookieExpirationTime))
    }

    /**
     * Updates the NSP Session Cookie based on a successful server response
     *
     * @param response server response to check.
     * @return `true` if NSP Session Cookie was updated, `false` otherwise
     */
    fun setNSPSessionCookie(response: HttpResponse): Boolean {
        val headers = response.headers.toMap()

        // Check whether request was successful and contains the NSP Session cookie
        if (response.status.toString().startsWith("2") && (headers.containsKey("set-cookie") || headers.containsKey(HttpHeaders.SetCookie))) {
            // Only the first Set-Cookie value is read, so a response that sets several cookies
            // must carry _nsp_session in that one.
            val setCookie = (response.headers[HttpHeaders.SetCookie] ?: response.headers["set-cookie"]).toString()
            // Ensure to get the correct NSP Session Cookie
            if(setCookie.contains("_nsp_session")) {
                // Clean up the NSP Session Cookie
                val newCookie = setCookie
                    .replaceFirst("\n", "")
                    .replaceFirst("\r", "")
                    .substringBefore(";")
                // Update the current NSP Session Cookie
                settingsManager.nspCookie = newCookie
                // The fetch time is written with the cookie in epoch seconds, the unit
                // nspCookieNeedsRefresh compares against.
                settingsManager.nspCookieFetchTime = getCurrentTimeSeconds().toString()
                return true
            }
        }
        // A non-2xx status, a missing header or no _nsp_session leaves the stored cookie and fetch
        // time unchanged.
        return false
    }
}
