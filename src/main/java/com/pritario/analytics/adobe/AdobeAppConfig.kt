/*
 * Reads an Adobe analytics configuration from a UTF-8 JSON stream into AdobeAppConfig, whose
 * fields map to snake_case keys. It rejects an enabled configuration that lacks any of its four
 * text settings.
 */
package com.pritario.analytics.adobe

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Serializable
import kotlin.text.Charsets

data class AdobeAppConfig(
    @SerializedName("enabled")
    var enabled: Boolean?,
    @SerializedName("app_name")
    var appName: String?,
    @SerializedName("analytics_app_id")
    var analyticsAppId: String?,
    @SerializedName("site_section")
    var siteSection: String?,
    @SerializedName("content_type")
    var contentType: String?
) : Serializable {

    companion object {
        fun fromJson(inputStream: InputStream): AdobeAppConfig {

            val config: AdobeAppConfig =
                Gson().fromJson(InputStreamReader(inputStream, Charsets.UTF_8), AdobeAppConfig::class.java)
            // Validation runs only when enabled is exactly true, so false or a missing key skips
            // it. For example, enabled true with site_section set to spaces throws
            // IllegalArgumentException.
            if (config.enabled == true) {
                val configValues = listOf(config.appName, config.analyticsAppId, config.siteSection, config.contentType)
                configValues.forEach {
                    if (it.isNullOrBlank()) {
                        throw IllegalArgumentException("Config value is null or blank")
                    }
                }

            }
            return config
        }
    }
}
