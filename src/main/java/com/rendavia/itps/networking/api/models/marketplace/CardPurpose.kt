/*
 * Lists the purposes a card offer can serve, each with its own wire text. The companion's encode
 * and decode convert between constants and that text, and both return null when the input is not a
 * CardPurpose or matches no constant.
 */
package com.rendavia.itps.networking.api.models.marketplace

import kotlinx.serialization.Serializable

@Serializable
enum class CardPurpose(val value: String) {
    BALANCE_TRANSFER("BALANCE_TRANSFER"),
    CASH_BACK("CASH_BACK"),
    EARNING_REWARDS("EARNING_REWARDS"),
    IMPROVE_CREDIT("IMPROVE_CREDIT"),
    LOW_INTEREST("LOW_INTEREST"),
    NEW_TO_CREDIT("NEW_TO_CREDIT"),
    STUDENT("STUDENT"),
    TRAVEL_INCENTIVES("TRAVEL_INCENTIVES");

    override fun toString(): String = value

    companion object {
        fun encode(o: Any?): String? {
            if (o is CardPurpose) {
                return o.toString()
            }
            return null
        }

        /**
         * Constants are tried in declaration order and the first match wins, so "cash_back" gives
         * CASH_BACK.
         */
        fun decode(o: Any?): CardPurpose? {
            if (o != null) {
                val str = o.toString().lowercase()
                for (e in CardPurpose.values()) {
                    if (o === e) return e
                    if (str == e.toString().lowercase()) return e
                }
            }
            return null
        }
    }
}
