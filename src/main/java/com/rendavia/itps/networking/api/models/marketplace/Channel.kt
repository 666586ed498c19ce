/*
 * Search and anonymous channels for savings and credit cards. encode produces each constant's
 * value text, and decode parses that text back without regard to case.
 */
package com.rendavia.itps.networking.api.models.marketplace

import kotlinx.serialization.Serializable

@Serializable
enum class Channel(val value: String) {
    SAVINGS_SEARCH("SAVINGS_SEARCH"),
    SAVINGS_ANONYMOUS("SAVINGS_ANONYMOUS"),
    CREDIT_CARD_SEARCH("CREDIT_CARD_SEARCH"),
    CREDIT_CARD_ANONYMOUS("CREDIT_CARD_ANONYMOUS");

    override fun toString(): String = value

    companion object {
        fun encode(o: Any?): String? {
            if (o is Channel) {
                return o.toString()
            }
            return null
        }

        fun decode(o: Any?): Channel? {
            if (o != null) {
                // Lowercasing both sides lets "Savings_Search" decode to SAVINGS_SEARCH. An empty
                // string matches no value and gives null.
                val str = o.toString().lowercase()
                for (e in Channel.values()) {
                    if (o === e) return e
                    if (str == e.toString().lowercase()) return e
                }
            }
            return null
        }
    }
}
