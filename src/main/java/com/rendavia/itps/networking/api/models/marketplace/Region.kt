/*
 * Region enum serialized by its wire value, which toString also returns; the companion converts to
 * and from that string.
 */
package com.rendavia.itps.networking.api.models.marketplace

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
*
* Values: US
*/

@Serializable
enum class Region(val value: String) {

    @SerialName(value = "US")
    US("US");
    override fun toString(): String = value

    companion object {
        fun encode(v: Any?): String? = if (v is Region) v.toString() else null
        /**
         * Matching ignores case, so "us" decodes to US; anything else, or null, gives null.
         */
        fun decode(v: Any?): Region? = values().firstOrNull { it == v || it.toString().lowercase() == v?.toString()?.lowercase() }
    }
}
