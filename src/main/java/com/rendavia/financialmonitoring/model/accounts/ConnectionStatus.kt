/*
 * Lists connection states and maps status strings onto them, falling back to UNKNOWN__.
 */
package com.rendavia.financialmonitoring.model.accounts

enum class ConnectionStatus {
    PENDING,
    UPDATE_IN_PROGRESS,
    CONNECTED,
    CONNECT_ERROR,
    CONNECT_ERROR_ACTION_NEEDED,
    DELETED,
    USER_ACTION_NEEDED,
    UNKNOWN__;

    companion object {
        /**
         * Upper-cases the input before comparing it with entry names, so "connected" gives
         * CONNECTED; text that matches no name gives UNKNOWN__.
         */
        fun fromString(value: String): ConnectionStatus = entries
            .find { it.name == value.uppercase() } ?: UNKNOWN__

        /**
         * The three error states; PENDING, UPDATE_IN_PROGRESS, CONNECTED, DELETED and UNKNOWN__
         * are not in it.
         */
        val ERROR_STATUSES = setOf(CONNECT_ERROR, CONNECT_ERROR_ACTION_NEEDED, USER_ACTION_NEEDED)
    }
}
