/*
 * Holds a consumer's name, phone and postal address as optional, serializable strings.
 */
package com.rendavia.credit.template.engine.model

import kotlinx.serialization.Serializable

@Serializable
data class Consumer(
    val name: String?,
    val phone: String?,
    val address1: String?,
    val address2: String?,
    val city: String?,
    val state: String?,
    val zip: String?,
    val country: String?
)
