package com.rendavia.credit.network.client.api.equifax.report.model

import kotlinx.serialization.Serializable

/**
 * The details of the phone.
 *
 * @property countryCode The country code for the phone.
 * @property areaCode The area code for the phone.
 * @property exchange The exchange code for the phone.
 * @property extension The extension for the phone.
 */
@Serializable
data class ContactInformationPhone(
    val countryCode: String? = null,
    val areaCode: String? = null,
    val exchange: String? = null,
    val extension: String? = null
)
