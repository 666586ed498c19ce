/*
 * Serializable postal address whose fields may all be null; only phone and dates have defaults, so
 * they become null when omitted.
 */
package com.rendavia.credit.template.engine.model

import kotlinx.serialization.Serializable

@Serializable
data class Address(
    val address1: String?,
    val address2: String?,
    val city: String?,
    val state: String?,
    val zip: String?,
    val phone: Phone? = null,
    val country: String?,
    val dates: AddressDates? = null,
)
