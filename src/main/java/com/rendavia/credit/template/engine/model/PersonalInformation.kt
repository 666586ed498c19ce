/*
 * Serializable person record with an optional current name, aliases, birth date and addresses;
 * dateOfBirth goes through LongToStringSerializer.
 */
package com.rendavia.credit.template.engine.model

import kotlinx.serialization.Serializable

@Serializable
data class PersonalInformation(
    val currentName: PersonName? = null,
    val aliases: List<PersonName>,
    @Serializable(with = LongToStringSerializer::class)
    val dateOfBirth: String,
    val addresses: List<Address>
)
