package com.pritario.nagclient.internal.nag

/**
 * Status codes of a nag query: OK (1), PARTIAL_CONTENT (2), UNAUTHORIZED (3), NOT_FOUND (4),
 * NOT_IMPLEMENTED (5), SERVER_ERROR (6), TIMEOUT (7); any other name (or none) is 0.
 */
internal object DataStatus {
    fun fromString(status: String?): Int = when (status) {
        "OK" -> 1
        "PARTIAL_CONTENT" -> 2
        "UNAUTHORIZED" -> 3
        "NOT_FOUND" -> 4
        "NOT_IMPLEMENTED" -> 5
        "SERVER_ERROR" -> 6
        "TIMEOUT" -> 7
        else -> 0
    }
}
