/*
 * Serializable credit alert record holding provider, identifiers, date and current details, with
 * nullable previous details and change flag.
 */
package com.rendavia.credit.template.engine.model

import kotlinx.serialization.Serializable

/**
 * The date field is encoded by LongToStringSerializer instead of the default String serializer.
 */
@Serializable
data class CreditAlertDetail(
    val model: String,
    val version: String,

    val provider: AlertProvider,

    val type: String,
    val id: String,

    @Serializable(with = LongToStringSerializer::class)
    val date: String,

    val changeAlert: Boolean?,

    val details: AlertDetails,
    val previous: AlertDetails?
)
