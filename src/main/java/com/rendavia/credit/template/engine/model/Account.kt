/*
 * Holds one account's identifiers, creditor details, amounts, dates and change record as a
 * serializable value; every field is nullable.
 */
package com.rendavia.credit.template.engine.model

import kotlinx.serialization.Serializable

/**
 * Both date fields are encoded and decoded through LongToStringSerializer rather than the default
 * String serializer.
 */
@Serializable
data class Account(
    val number: String?,
    val type: String?,
    val typeCode: String?,
    val subType: String?,
    val subTypeCode: String?,
    val creditorId: String?,
    val creditorName: String?,
    val designator: String?,
    val designatorCode: String?,
    val balance: AmountCurrency?,
    val pastDue: AmountCurrency?,
    val creditLimit: AmountCurrency?,
    @Serializable(with = LongToStringSerializer::class)
    val openedDate: String?,
    @Serializable(with = LongToStringSerializer::class)
    val lastActivityDate: String?,
    val changes: AccountChange?
)
