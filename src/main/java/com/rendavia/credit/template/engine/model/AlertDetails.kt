/*
 * Serializable record of one credit alert: a reported date, a status and status code, and nullable
 * nested records such as account, inquiry, collection, address and case.
 */
package com.rendavia.credit.template.engine.model

import kotlinx.serialization.Serializable

@Serializable
data class AlertDetails(
    @Serializable(with = LongToStringSerializer::class)
    val dateReported: String?,

    val entity: Entity?,
    val customer: Customer?,
    val account: Account?,
    val inquiry: CreditAlertInquiry?,
    val collection: Collection?,
    val consumer: Consumer?,
    val address: CreditAlertAddress?,
    val status: String?,
    val statusCode: String?,
    val narratives: Narratives?,
    val case: Case?
)
