/*
 * Serializable term-unit enum whose toString is its wire value; the companion converts between
 * that string and the constants.
 */
package com.rendavia.itps.networking.api.models.marketplace

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
* DAY, MONTH, YEAR, OPEN
*
* Values: DAY,MONTH,YEAR,OPEN
*/

@Serializable
enum class TermUnit(val value: String) {

    @SerialName(value = "DAY")
    DAY("DAY"),
    @SerialName(value = "MONTH")
    MONTH("MONTH"),
    @SerialName(value = "YEAR")
    YEAR("YEAR"),
    @SerialName(value = "OPEN")
    OPEN("OPEN");
    override fun toString(): String = value

    companion object {
        fun encode(v: Any?): String? = if (v is TermUnit) v.toString() else null
        /**
         * Returns the first constant equal to v or whose value matches v's string ignoring case,
         * e.g. "month" gives MONTH; no match or null gives null.
         */
        fun decode(v: Any?): TermUnit? = values().firstOrNull { it == v || it.toString().lowercase() == v?.toString()?.lowercase() }
    }
}
