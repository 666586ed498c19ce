/*
 * Holds one court case's details as a kotlinx.serialization record, nesting the Legal and
 * AmountCurrency types, with every field nullable.
 */
package com.rendavia.credit.template.engine.model

import kotlinx.serialization.Serializable

/**
 * Both date fields are declared as String, yet they are serialized with LongToStringSerializer
 * rather than the default String serializer.
 */
@Serializable
data class Case(
    val number: String?,

    val courtName: String?,

    val courtId: String?,

    @Serializable(with = LongToStringSerializer::class)
    val filedDate: String?,

    val legal: Legal?,

    val assertedAmount: AmountCurrency?,

    @Serializable(with = LongToStringSerializer::class)
    val resolutionDate: String?,

    val creditorClass: String?,

    val disposition: String?,

    val dispositionCode: String?,

    val filer: String?,

    val filerCode: String?,

    val type: String?,

    val typeCode: String?
)
