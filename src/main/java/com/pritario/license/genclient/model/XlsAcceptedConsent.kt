package com.pritario.license.genclient.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a payload missing any key still decodes. The explicit names
 * keep the wire keys fixed if properties are renamed.
 */
@Serializable
data class XlsAcceptedConsent(
    /* Acceptane date of the consent by user */
    @SerialName("acceptanceDate")
    val acceptanceDate: Long? = null,
    /* DocumentId  to uniquely identify consent in cloud service backend. */
    @SerialName("documentId")
    val documentId: String? = null,
    /* DocumentType  to uniquely identify consent document in cloud service backend. */
    @SerialName("documentType")
    val documentType: String? = null,
    /* DocumentVersion  to uniquely identify consent document in cloud service backend. */
    @SerialName("documentVersion")
    val documentVersion: String? = null,
    /* Consent user opted-in or opted-out, defines in XlsConsentState */
    @SerialName("state")
    val state: String? = null
)
