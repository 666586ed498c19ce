package com.weldera.memberapp.apimiddletier.memapi.model

import kotlinx.serialization.Serializable

/**
 * API representation of financial accounts grouped by container type.
 *
 * @property container Account container category
 * @property currencyCode Currency code for monetary amounts
 * @property totalBalance Total aggregated balance as a string
 * @property institutions List of financial institutions holding accounts in this container type
 */
@Serializable
data class AccountApiModel(
    val container: String? = null,
    val currencyCode: String? = null,
    val totalBalance: String? = null,
    val institutions: List<InstitutionApiModel>? = null,
)
