/*
 * Shared constants for default phone and email types and private key names, plus a null-tolerant
 * string comparison.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

const val DEFAULT_PHONE_NUMBER_TYPE = "HOME"

const val DEFAULT_EMAIL_TYPE = "PERSONAL"

private const val ID = "id"

private const val IS_PRIMARY = "isPrimary"

private const val IS_PRIMARY_PHONE_NUMBER_EMPTY = "isPrimaryPhoneEmpty"

private const val IS_PRIMARY_ADDRESS_EMPTY = "isPrimaryAddressEmpty"

/**
 * Trims and lowercases both sides first, so " Ab ".trimEquals("ab") is true. Two nulls are also
 * equal, but null compared with "" is false.
 */
fun String?.trimEquals(other: String?) =
        this?.trim()?.lowercase() == other?.trim()?.lowercase()
