package com.rendavia.weldera.core.api.models

const val DEFAULT_EMAIL_TYPE = "PERSONAL"

const val DEFAULT_PHONE_NUMBER_TYPE = "HOME"

/**
 * Checks if two strings are equal (ignoring case).
 * and trims empty space from the beginning and end of strings.
 */
fun equalsIgnoreCaseTrimmed(value: String?, other: String?): Boolean {
    // Two nulls are equal; null never equals a string, even a blank one.
    val trimmedValue = value?.trim()?.lowercase()
    val trimmedOther = other?.trim()?.lowercase()
    return trimmedValue == trimmedOther
}
