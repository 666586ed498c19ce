/*
 * Decodes a JSON JOSE header and wraps any decoding or validation failure in the returned Result.
 * Only alg RS256 passes, and x5c, when present, must hold at least one entry.
 */
package com.pritario.license.genrepo

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class JoseHeader(
    val alg: String = ALG_RS256,
    val x5c: ArrayList<String>? = null
) {
    companion object {
        const val ALG_RS256 = "RS256"

        /**
         * Parses the JOSE header and returns a result with error if invalid JOSE header
         */
        fun parse(header: String): Result<JoseHeader> = runCatching {
            val json = Json {
                // A JSON null for alg takes the RS256 default instead of failing. Keys without a
                // matching property are skipped.
                coerceInputValues = true
                ignoreUnknownKeys = true
            }
            val jsonHeader = json.decodeFromString<JoseHeader>(header)
            require(jsonHeader.alg == ALG_RS256) { "unexpected alg=${jsonHeader.alg}" }
            // A missing or null x5c passes, but an empty array is rejected.
            jsonHeader.x5c?.let { require(it.isNotEmpty()) { "unexpected x5c" } }
            jsonHeader
        }
    }
}
