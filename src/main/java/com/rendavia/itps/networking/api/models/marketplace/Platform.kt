package com.rendavia.itps.networking.api.models.marketplace

/**
* Supported platform values.
* Values: IOS,ANDROID,WEB
*/
@kotlinx.serialization.Serializable
enum class Platform(val value: kotlin.String) {

    /**
     * Serialization uses the constant name, not value; keep the two identical.
     */
    IOS("IOS"),

    ANDROID("ANDROID"),

    WEB("WEB");

    /**
     * encode and decode compare this string, so decode("ios") or decode(IOS) returns IOS; null or
     * unmatched input returns null.
     */
    override fun toString(): kotlin.String = value

    companion object {
        /**
         * Converts an enum value to its String form.
         *
         * @param value The enum value to be changed to a String.
         * @return the String value if the input is a Platform, or null otherwise.
         */
        fun encode(value: kotlin.Any?): kotlin.String? = if (value is Platform) "$value" else null

        /**
         * Finds the enum value matching the input, ignoring case.
         *
         * @param value The input to create the enum value from.
         * @return the matching enum value if found, or null otherwise.
         */
        fun decode(value: kotlin.Any?): Platform? = if (value != null) Platform.values().firstOrNull { value == it || value.toString().lowercase() == "$it".lowercase() } else null
    }
}
