/*
 * Passes a log body and access token to the networking client and returns its optional string
 * reply; any exception reaches the caller.
 */
package com.rendavia.itps.logging.analytics.shared

import com.rendavia.itps.logging.analytics.shared.api.NetworkingClient
import com.rendavia.itps.logging.analytics.shared.models.LogBody

internal class MemXApi(private val api: NetworkingClient) {
    @Throws(Exception::class)
    suspend fun log(body: LogBody, token: String): String? = api.log(body = body, accessToken = token)
}
