/*
 * Holds one credit inquiry record for kotlinx.serialization. Every property is nullable and
 * defaults to null, so a field missing from the input decodes as null.
 */
package com.rendavia.credit.network.client.api.equifax.report.model

import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Inquiry (
    val provider: Provider? = null,

    val id: String? = null,

    val type: Type? = null,

    val prefix: InquiryPrefix? = null,

    val reportedDate: Instant? = null,

    val contactInformation: InquiryContactInformation? = null
) {

    /**
     * Each constant's SerialName matches its value string, so the encoded name and value are the
     * same text.
     */
    @Serializable
    enum class Provider(val value: String) {
        @SerialName("EFX") EFX("EFX"),
        @SerialName("TU") TU("TU"),
        @SerialName("EXP") EXP("EXP"),
        @SerialName("UNKNOWN") UNKNOWN("UNKNOWN")
    }

    /**
     * Under the default Json settings, decoding a type string not listed here throws instead of
     * falling back to OTHER.
     */
    @Serializable
    enum class Type(val value: String) {
        @SerialName("HARD") HARD("HARD"),
        @SerialName("SOFT") SOFT("SOFT"),
        @SerialName("OTHER") OTHER("OTHER")
    }
}
