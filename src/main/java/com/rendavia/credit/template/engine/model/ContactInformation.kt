/*
 * Serializable contact record; address and phone default to null when omitted.
 */
package com.rendavia.credit.template.engine.model

import kotlinx.serialization.Serializable

@Serializable
data class ContactInformation(
    val name: String?,
    val address: Address? = null,
    val phone: Phone? = null,
)
