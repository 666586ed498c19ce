/*
 * Serializable country code and name; either one defaults to null when absent.
 */
package com.rendavia.credit.network.client.api.equifax.report.model

import kotlinx.serialization.Serializable

@Serializable
data class InternationalAddressCountry(
    val code: String? = null,
    val name: String? = null,
)
