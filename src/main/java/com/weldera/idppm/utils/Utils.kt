/*
 * Returns the text before the first comma, or the whole string when it has no comma.
 */
package com.weldera.idppm.utils

fun truncateErrorMessage(error: String): String {
    return error.split(",").let { parts ->
        parts.takeIf { it.isNotEmpty() }?.get(0) ?: error
    }
}
