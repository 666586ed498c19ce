/*
 * Turns a bind reply JSON string into a BindResponse by parsing it once into a tree, then decoding
 * the authentication object at data.bind.authentication and the spoc object at data.bind.spoc with
 * the default Json instance. A missing path segment or a malformed object raises
 * SerializationException, so callers get both parts or an exception.
 */
package com.pritario.nagclient.internal.nag

import kotlinx.serialization.SerialName
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement

class BindResponse internal constructor(
    val authentication: Authentication,
    val spocEntity: SPOCEntity,
) {
    /**
     * Only access_token, refresh_token and authority are required; absent headers, dashboard and
     * entitlements fall back to empty values.
     */
    @Serializable
    data class Authentication(
        @SerialName("access_token")
        val accessToken: String,
        @SerialName("refresh_token")
        val refreshToken: String,
        val authority: String,
        @SerialName("additionalHttpHeaders")
        val additionalHeaders: List<Header> = emptyList(),
        val dashboard: String = "",
        val entitlements: String = "",
    )

    /**
     * The JSON "name" field of each entry becomes key.
     */
    @Serializable
    data class Header(
        @SerialName("name")
        val key: String = "",
        val value: String = "",
    )

    @Serializable
    data class SPOCEntity(
        val channel: String = "",
        val entityId: String = "",
    )

    companion object {
        @Throws(SerializationException::class)
        fun fromJson(jsonStr: String): BindResponse {
            // Both path lookups below read this one parsed tree.
            val json = Json.Default.parseToJsonElement(jsonStr)
            val authentication = json.decodeFromJsonPath<Authentication>("data.bind.authentication")
            val spoc = json.decodeFromJsonPath<SPOCEntity>("data.bind.spoc")
            return BindResponse(
                authentication = authentication,
                spocEntity = spoc,
            )
        }

        // Walks the dot-separated path through nested objects and decodes the element found there.
        private inline fun <reified T> JsonElement.decodeFromJsonPath(path: String): T {
            var elem: JsonElement = this
            for (key in path.split(".")) {
                // A non-object along the path, such as an array at "bind", fails the cast and
                // raises the same missing-path error.
                elem = (elem as? JsonObject)?.get(key) ?: throw SerializationException(
                    "No such path - $path"
                )
            }
            return Json.Default.decodeFromJsonElement(elem)
        }
    }
}
