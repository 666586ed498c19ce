/*
 * Holds the identifying details of one credit report subject as decoded from JSON: names,
 * addresses, phones, identifier, dates and employers, plus which provider supplied them. Every
 * property is nullable and defaults to null, so a key missing from the payload decodes to null
 * instead of failing.
 */
package com.rendavia.credit.network.client.api.equifax.report.model

import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Birth and death dates are typed as Instant, so they decode as full timestamps rather than
 * calendar dates.
 */
@Serializable
data class CreditReportSummarySubject(
    @SerialName(value = "provider")
    val provider: Provider? = null,

    @SerialName(value = "currentName")
    val currentName: PersonName? = null,

    @SerialName(value = "aliases")
    val aliases: List<PersonName>? = null,

    @SerialName(value = "currentAddress")
    val currentAddress: InternationalAddress? = null,

    @SerialName(value = "previousAddresses")
    val previousAddresses: List<InternationalAddress>? = null,

    @SerialName(value = "homePhone")
    val homePhone: InternationalAddressPhone? = null,

    @SerialName(value = "mobilePhone")
    val mobilePhone: PersonSubjectMobilePhone? = null,

    @SerialName(value = "nationalIdentifier")
    val nationalIdentifier: String? = null,

    @SerialName(value = "dateOfBirth")
    val dateOfBirth: Instant? = null,

    @SerialName(value = "dateOfDeath")
    val dateOfDeath: Instant? = null,

    @SerialName(value = "employmentHistory")
    val employmentHistory: List<Employer>? = null
) {
    /**
     * Each constant's SerialName matches its value string, so the wire form and value agree;
     * changing only one would make them differ.
     */
    @Serializable
    enum class Provider(val value: String) {
        @SerialName(value = "EFX")
        EFX("EFX"),

        @SerialName(value = "TU")
        TU("TU"),

        @SerialName(value = "EXP")
        EXP("EXP"),

        @SerialName(value = "UNKNOWN")
        UNKNOWN("UNKNOWN")
    }
}
