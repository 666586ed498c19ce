/*
 * Maps APR kinds to and from their wire strings. encode returns an AprType's value text and null
 * for anything else, and decode reverses this without regard to case.
 */
package com.rendavia.itps.networking.api.models.marketplace

import kotlinx.serialization.Serializable

@Serializable
enum class AprType(val value: String) {
    VARIABLE("VARIABLE"),
    REGULAR("REGULAR"),
    FIXED("FIXED");

    override fun toString(): String = value

    companion object {
        fun encode(o: Any?): String? {
            if (o is AprType) {
                return o.toString()
            }
            return null
        }

        /**
         * Any non-null input is matched by identity or by its toString text ignoring case, so
         * "fixed" gives FIXED. Unmatched input and null give null.
         */
        fun decode(o: Any?): AprType? {
            if (o != null) {
                val str = o.toString().lowercase()
                for (e in AprType.values()) {
                    if (o === e) return e
                    if (str == e.toString().lowercase()) return e
                }
            }
            return null
        }
    }
}
