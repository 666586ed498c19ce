/*
 * Guesses whether a string is a JSON object or array from its outer brackets alone.
 */
package com.rendavia.credit.template.engine.utils

object JsonUtils {
    fun isJson(input: String?): Boolean {
        if (input.isNullOrBlank()) return false
        
        val trimmed = input.trim()
        return (trimmed.startsWith("{") && trimmed.endsWith("}")) ||
               (trimmed.startsWith("[") && trimmed.endsWith("]"))
    }
}
