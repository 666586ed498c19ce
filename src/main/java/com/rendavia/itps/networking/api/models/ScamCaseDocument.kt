/*
 * Serializable record of a case document: plain and localized name and type, plus received,
 * approved and denied flags.
 */
package com.rendavia.itps.networking.api.models

import kotlinx.serialization.Serializable

/**
 * Null defaults let any field be absent from decoded input.
 */
@Serializable
data class ScamCaseDocument(
    val documentName: String? = null,
    val documentNameLocalized: String? = null,
    val documentType: String? = null,
    val documentTypeLocalized: String? = null,
    val received: Boolean? = null,
    val approved: Boolean? = null,
    val denied: Boolean? = null
)
