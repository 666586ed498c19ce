/*
 * Holds one lazily created, shared Json instance for reading and writing campaign data.
 */
package com.avast.android.campaigns.data

import kotlinx.serialization.json.Json

internal object Provisions {
    @JvmStatic
    val json: Json by lazy {
        Json {
            allowStructuredMapKeys = true
            encodeDefaults = true
            isLenient = true
            // Nulls or unknown enum values for non-null properties fall back to their defaults.
            coerceInputValues = true
            ignoreUnknownKeys = true
        }
    }
}
