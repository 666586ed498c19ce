/*
 * Holds one credit report subject's provider, name, addresses, birth date and score, decoded with
 * kotlinx.serialization.
 */
package com.rendavia.credit.network.client.api.memex.model

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so input lacking any key still decodes and that property stays
 * null.
 */
@Serializable
data class CreditReportSubject(
    val provider: String? = null,
    val currentName: CreditReportPersonName? = null,
    val currentAddress: CreditReprtCurrentAddress? = null,
    val previousAddresses: List<CreditReprtCurrentAddress>? = null,
    val dateOfBirth: Int? = null,
    val creditScore: CreditScore? = null
)
