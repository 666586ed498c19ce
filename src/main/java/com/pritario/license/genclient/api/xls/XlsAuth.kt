package com.pritario.license.genclient.api.xls

import io.ktor.client.plugins.api.createClientPlugin
import kotlinx.serialization.json.Json

/**
 * Names the licence endpoint (the device's endpoint id) on every XLS request.
 */
object XlsAuth {
    class Config {
        var json: Json = Json
        var endpointId: String = ""
    }

    val Plugin = createClientPlugin("XlsAuth", ::Config) {
        val endpointId = pluginConfig.endpointId
        onRequest { request, _ ->
            request.headers.append("X-NLOK-ENDPOINT-ID", endpointId)
        }
    }
}
