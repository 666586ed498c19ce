package com.rendavia.financialmonitoring.model.accounts

/**
 * An enum that represents the status key of an institution
 */
enum class InstitutionStatusKey {
    /** The FW_USER_AUTH_REQUIRED status key */
    FW_USER_AUTH_REQUIRED,
    /** The FW_TXN_NOT_AVAILABLE status key */
    FW_TXN_NOT_AVAILABLE,
    /** The FW_ACCOUNT_DATA_NOT_AVAILABLE status key */
    FW_ACCOUNT_DATA_NOT_AVAILABLE,
    /** The FW_USER_ACTION_REQUIRED status key */
    FW_USER_ACTION_REQUIRED,
    /** The FW_INTERNAL_ERROR status key */
    FW_INTERNAL_ERROR,
    /** The FW_NOT_SUPPORTED status key */
    FW_NOT_SUPPORTED,
    /** The FW_RECONNECT_INTERNAL_ERROR status key */
    FW_RECONNECT_INTERNAL_ERROR,
    /** The FW_AUTH_ERROR status key */
    FW_AUTH_ERROR,
    /** The ACTIVE status key */
    ACTIVE,
    /** The PENDING status key */
    PENDING,
    /** The UNKNOWN status key */
    UNKNOWN;

    companion object {
        /**
         * Creates an InstitutionStatusKey from a String value
         * @param value The String value to create the InstitutionStatusKey from
         * @return The InstitutionStatusKey that corresponds to the given String value. UNKNOWN if not found
         */
        fun fromString(value: String): InstitutionStatusKey {
            // Exact, case-sensitive match on the enum name. Any unmatched string, including an
            // empty one, becomes UNKNOWN instead of throwing as valueOf would, so unexpected
            // status values still parse.
            return entries.find { it.name == value } ?: UNKNOWN
        }
    }
}
