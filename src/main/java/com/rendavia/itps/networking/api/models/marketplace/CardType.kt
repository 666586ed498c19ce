/*
 * Card networks as a serializable enum whose toString gives the stored value. The companion's
 * encode accepts only CardType instances, while decode accepts any object and yields null for null
 * or unknown text.
 */
package com.rendavia.itps.networking.api.models.marketplace

import kotlinx.serialization.Serializable

@Serializable
enum class CardType(val value: String) {
    VISA("VISA"),
    MASTERCARD("MASTERCARD"),
    AMERICAN_EXPRESS("AMERICAN_EXPRESS"),
    DISCOVER("DISCOVER");

    override fun toString(): String = value

    companion object {
        fun encode(o: Any?): String? {
            if (o is CardType) {
                return o.toString()
            }
            return null
        }

        fun decode(o: Any?): CardType? {
            if (o != null) {
                val str = o.toString().lowercase()
                // Only case is ignored, so a hyphenated "american-express" matches nothing and
                // decodes to null.
                for (e in CardType.values()) {
                    if (o === e) return e
                    if (str == e.toString().lowercase()) return e
                }
            }
            return null
        }
    }
}
