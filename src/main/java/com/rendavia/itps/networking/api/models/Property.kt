/*
 * Models a property record for kotlinx serialization; each field defaults to null, so absent keys
 * decode without failing.
 */
package com.rendavia.itps.networking.api.models

import kotlinx.serialization.Serializable

@Serializable
data class Property(
    val address1: String? = null,
    val address2: String? = null,
    val postalCode: String? = null,
    val preferredCityName: String? = null,
    val state: String? = null,
    val status: String? = null,
    val id: String? = null
)
