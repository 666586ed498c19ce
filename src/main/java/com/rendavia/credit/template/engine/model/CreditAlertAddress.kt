/*
 * Holds a credit alert's postal address, all fields nullable, serialisable through
 * kotlinx.serialization.
 */
package com.rendavia.credit.template.engine.model

import kotlinx.serialization.Serializable

@Serializable
data class CreditAlertAddress(
    val address1: String?,
    val address2: String?,
    val city: String?,
    val state: String?,
    val zip: String?,
    val country: String?
)
