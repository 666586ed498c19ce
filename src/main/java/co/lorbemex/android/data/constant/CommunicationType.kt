/*
 * Lists the communication kinds that a Communication can be, each with the string key used for it
 * in data. fromKey maps a key back to its constant.
 */
package co.lorbemex.android.data.constant

/**
 * Defines communication types
 */
enum class CommunicationType(val key: String) {
    Chat("Chat"),
    IncomingCall("IncomingCall"),
    ScheduledCall("ScheduledCall"),
    DirectCall("DirectCall"),
    /**
     * The key is "IvrCall", not the constant name, so look it up by key.
     */
    IVRCall("IvrCall"),
    InAppIvrCall("InAppIvrCall"),
    NumberedIncomingCall("NumberedIncomingCall"),
    NumberedScheduledCall("NumberedScheduledCall"),
    InternalCall("InternalCall"),
    ;

    companion object {
        /**
         * Needs an exact, case-sensitive match on key and returns null for an unknown key.
         */
        fun fromKey(value: String) = values().find { it.key == value }
    }
}
