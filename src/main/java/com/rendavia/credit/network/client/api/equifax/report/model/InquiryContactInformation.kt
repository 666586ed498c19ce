/*
 * Holds optional inquiry contact details; every field defaults to null, so JSON without those keys
 * still decodes.
 */
package com.rendavia.credit.network.client.api.equifax.report.model

import kotlinx.serialization.Serializable

@Serializable
data class InquiryContactInformation(
    val contactName: String? = null,
    val address: InternationalAddress? = null,
    val phone: ContactInformationPhone? = null
)
