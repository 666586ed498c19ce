package com.rendavia.itps.networking.api.models.marketplace

/**
* Supported originator values.
* Values: FINANCIAL_WELLNESS,WELDERA,NORTON_MONEY
*/
@kotlinx.serialization.Serializable
enum class Originator(val value: kotlin.String) {

    /**
     * Serialization writes the constant name, not value, so keep each value equal to its name.
     */
    FINANCIAL_WELLNESS("FINANCIAL_WELLNESS"),

    WELDERA("WELDERA"),

    NORTON_MONEY("NORTON_MONEY");

    /**
     * encode and decode both use this string, so decode("weldera") returns WELDERA; null or
     * unmatched input returns null.
     */
    override fun toString(): kotlin.String = value

    companion object {
        /**
         * Converts an enum value to its String form.
         *
         * @param value The enum value to be changed to a String.
         * @return the String value if the input is an Originator, or null otherwise.
         */
        fun encode(value: kotlin.Any?): kotlin.String? = if (value is Originator) "$value" else null

        /**
         * Finds the enum value matching the input, ignoring case.
         *
         * @param value The input to create the enum value from.
         * @return the matching enum value if found, or null otherwise.
         */
        fun decode(value: kotlin.Any?): Originator? = if (value != null) Originator.values().firstOrNull { value == it || value.toString().lowercase() == "$it".lowercase() } else null
    }
}
