/*
 * Kinds of introductory offer, which the companion's encode and decode convert to and from their
 * value text.
 */
package com.rendavia.itps.networking.api.models.marketplace

import kotlinx.serialization.Serializable

@Serializable
enum class IntroOfferType(val value: String) {
    MILES("MILES"),
    POINTS("POINTS"),
    STATEMENT_CREDIT("STATEMENT_CREDIT");

    override fun toString(): String = value

    companion object {
        fun encode(o: Any?): String? {
            if (o is IntroOfferType) {
                return o.toString()
            }
            return null
        }

        fun decode(o: Any?): IntroOfferType? {
            if (o != null) {
                val str = o.toString().lowercase()
                // The identity test catches an IntroOfferType passed in directly. Otherwise the
                // text comparison applies, so "points" gives POINTS and "point" gives null.
                for (e in IntroOfferType.values()) {
                    if (o === e) return e
                    if (str == e.toString().lowercase()) return e
                }
            }
            return null
        }
    }
}
