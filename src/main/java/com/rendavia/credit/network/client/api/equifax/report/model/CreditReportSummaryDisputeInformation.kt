/*
 * Serializable holder for a contact name, address and phone, all optional.
 */
package com.rendavia.credit.network.client.api.equifax.report.model

import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so input lacking any of them still decodes.
 */
@Serializable
data class CreditReportSummaryDisputeInformation(
    val contactName: String? = null,
    val address: InternationalAddress? = null,
    val phone: ContactInformationPhone? = null
)
