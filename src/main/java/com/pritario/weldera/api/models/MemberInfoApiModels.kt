/*
 * Defines key and default-type string constants plus an infix comparison that ignores case and
 * surrounding blanks, e.g. " Home " trimEquals "home" is true; null matches only null.
 */
package com.pritario.weldera.api.models

private const val ID: String = "id"
private const val IS_PRIMARY: String = "isPrimary"
const val DEFAULT_EMAIL_TYPE: String = "PERSONAL"
const val DEFAULT_PHONE_NUMBER_TYPE: String = "HOME"
private const val IS_PRIMARY_PHONE_NUMBER_EMPTY = "isPrimaryPhoneEmpty"
private const val IS_PRIMARY_ADDRESS_EMPTY = "isPrimaryAddressEmpty"

/*
 * Checks if trimmed, lowercase values of two strings are equal
 */
internal infix fun String?.trimEquals(other: String?) =
    this?.trim()
        ?.lowercase() == other?.trim()
        ?.lowercase()
