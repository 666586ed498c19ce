package com.lanretro.nlt

import android.text.TextUtils
import android.util.Base64
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.lanretro.nlt.internal.JsonPathParser
import com.lanretro.propertymanager.PropertyManager
import com.lanretro.symlog.SymLog
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

/**
 * Represents ProductInstance model used across SDK.
 *
 * The encoded Product Instance carries a Base64 encoded JSON payload, which is parsed through
 * JSON paths.
 */
data class ProductInstance(val encodedPi: String?) {

    /**
     * [Lazy] getter of the resource URLs listed in the Product Instance payload, with `$[ENV]$`
     * replaced by the `cdn.env` property (or `prod` when it is not set).
     */
    val resourceUrls: List<String> by lazy {
        getStringArray(JSON_PATH_RESOURCE_URL).toList().map {
            it.replace(
                    "\$[ENV]\$",
                    PropertyManager().getProperty("cdn.env") ?: "prod")
        }
    }

    /**
     * [Lazy] getter of the appConfig URLs listed in the Product Instance payload, with `$[ENV]$`
     * replaced by the `cdn.env` property (or `prod` when it is not set).
     */
    val appConfigUrls: List<String> by lazy {
        getStringArray(JSON_PATH_APPCONFIG_URL).toList().map {
            it.replace(
                    "\$[ENV]\$",
                    PropertyManager().getProperty("cdn.env") ?: "prod")
        }
    }

    /**
     * [Lazy] getter of the Product Serial Number in the Product Instance payload, or an empty
     * [String] when it is missing.
     */
    val psn: String by lazy {
        getString(JSON_PATH_PSN) ?: ""
    }

    /**
     * [Lazy] getter of the Connect Token in the Product Instance payload, or an empty [String]
     * when it is missing.
     */
    val connectToken: String by lazy {
        getString(JSON_PATH_CONNECT_TOKEN) ?: ""
    }

    var isEmpty: Boolean

    private lateinit var payloadJsonParser: JsonPathParser

    init {
        isEmpty = TextUtils.isEmpty(encodedPi)
        if (TextUtils.isEmpty(encodedPi)) {
            SymLog.e("nlt", "ProductInstance::init, empty product instance")
            payloadJsonParser = JsonPathParser("")
            isEmpty = true
        } else {
            try {
                val payloadJson = JsonPathParser(encodedPi).getString(JSON_PATH_PAYLOAD)
                payloadJson?.let { pj ->
                    val json = String(Base64.decode(pj, Base64.NO_WRAP or Base64.NO_PADDING), Charset.forName("UTF-8"))
                    SymLog.d("nlt", "ProductInstance::init, product instance json length = ${json.length}")
                    payloadJsonParser = JsonPathParser(json)
                    isEmpty = false
                } ?: run { isEmpty = true }
            } catch (e: UnsupportedEncodingException) {
                SymLog.e("nlt", "ProductInstance::init, failed to parse product instance", e)
                payloadJsonParser = JsonPathParser("")
                isEmpty = true
            }
        }
    }

    /**
     * String parsing API
     *
     * @param key json path to be parsed
     * @return Part of the Product Instance payload
     */
    fun getString(key: String): String? {
        if (!isEmpty) {
            try {
                return payloadJsonParser.getString(key)
            } catch (e: JsonParseException) {
                SymLog.e("nlt", "ProductInstance::getString, failed to parse product instance", e)
            }
        }
        return null
    }

    /**
     * String array parsing API
     *
     * @param key json path to be parsed
     * @return Part of the Product Instance payload
     */
    fun getStringArray(key: String): Array<String> {
        if (!isEmpty) {
            try {
                return payloadJsonParser.getObject(key, Array<String>::class.java) ?: emptyArray()
            } catch (e: JsonSyntaxException) {
                SymLog.e("nlt", "ProductInstance::getString, failed to parse product instance", e)
            }
        }
        return emptyArray()
    }

    private companion object {
        @Deprecated("")
        const val JSON_PATH_PAYLOAD = "$.payload"

        @Deprecated("")
        const val JSON_PATH_SERVICES_OLP = "$.data.Services.OLP"

        @Deprecated("")
        const val JSON_PATH_RESOURCE_URL = "$.data.resources"

        @Deprecated("")
        const val JSON_PATH_APPCONFIG_URL = "$.data.appConfig"

        @Deprecated("")
        const val JSON_PATH_PSN = "$JSON_PATH_SERVICES_OLP.productSerialNumber"

        @Deprecated("")
        const val JSON_PATH_CONNECT_TOKEN = "$JSON_PATH_SERVICES_OLP.connectToken"
    }
}
