/*
 * Lists the top-level product types with their wire strings, using the same encode and decode
 * helpers as the subtype enum.
 */
package com.rendavia.itps.networking.api.models.marketplace

import java.util.Locale

import kotlinx.serialization.Serializable

@Suppress("EnumEntryName")
@Serializable
enum class ProductType(val value: String) {
    CREDIT_CARD("CREDIT_CARD"),
    LOAN("LOAN"),
    SAVINGS("SAVINGS");

    companion object {
        fun encode(o: Any?): String? {
            if (o is ProductType) {
                return o.toString()
            }
            return null
        }

        /**
         * Lookup ignores case, so "loan" and "LOAN" both give LOAN. An entry passed in returns
         * itself, and null or unmatched text returns null.
         */
        fun decode(o: Any?): ProductType? {
            if (o != null) {
                val s = o.toString()
                    .lowercase(Locale.ROOT)
                for (type in values()) {
                    if (o === type) {
                        return type
                    }
                    val typeValue = type.toString()
                        .lowercase(Locale.ROOT)
                    if (s == typeValue) {
                        return type
                    }
                }
            }
            return null
        }
    }

    /**
     * Both encode output and decode matching rely on this returning value.
     */
    override fun toString(): String {
        return value
    }
}
