/*
 * Groups an account's contact name, address and phone, each nullable and defaulting to null, so
 * partial records still deserialize.
 */
package com.rendavia.credit.network.client.api.equifax.report.model

import kotlinx.serialization.Serializable

@Serializable
public data class CreditReportAccountContactInformation(
    public val contactName: String? = null,
    public val address: InternationalAddress? = null,
    public val phone: ContactInformationPhone? = null,
)
