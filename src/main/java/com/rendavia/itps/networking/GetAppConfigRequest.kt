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
    val request = RequestConfig(
        method = RequestMethod.GET,
        path = "v1/mobile/appconfigDsp",
        queryParameters = mutableMapOf(
            "version" to listOf(version),
            "locale" to listOf(locale),
            "platform" to listOf(platform),
        ),
        jsonRequired = false
    )

    return api.client.jsonRequest(request, null).call.body<AppConfig>()
}
