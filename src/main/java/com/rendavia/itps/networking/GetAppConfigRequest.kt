/*
 * Fetches the mobile app configuration with a GET that puts version, locale and platform in the
 * query string, then decodes the reply as AppConfig.
 */
package com.rendavia.itps.networking

import com.rendavia.itps.networking.api.infrastructure.RequestConfig
import com.rendavia.itps.networking.api.infrastructure.RequestMethod
import com.rendavia.itps.networking.api.models.AppConfig
import io.ktor.client.call.body

suspend fun getAppConfigRequest(
    api: MemXApi,
    version: String,
    locale: String,
    platform: String
): AppConfig {
    val request = RequestConfig<Any?>(
        method = RequestMethod.GET,
        path = "v1/mobile/appconfigDsp",
        query = mutableMapOf(
            "version" to listOf(version),
            "locale" to listOf(locale),
            "platform" to listOf(platform),
        ),
    )

    // The null argument sends no request body, and the reply is decoded straight into AppConfig
    // instead of being returned as an HttpResponse.
    return api.client.jsonRequest(request, null).call.body<AppConfig>()
}
