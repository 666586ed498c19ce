/*
 * Holds a case's details decoded by kotlinx.serialization, mapping JSON keys prefixed parentCase
 * onto scamCase-named properties.
 */
package com.rendavia.itps.networking.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a missing key decodes to null, and the start and end times
 * stay unparsed strings.
 */
@Serializable
data class ScamCaseDetails(
    @SerialName("parentCase") val scamCaseId: String? = null,
    @SerialName("parentCaseStatus") val scamCaseStatus: String? = null,
    @SerialName("parentCaseStatusLocalized") val scamCaseStatusLocalized: String? = null,
    @SerialName("parentCaseStartDateTime") val scamCaseOpenedDate: String? = null,
    @SerialName("parentCaseEndDateTime") val scamCaseClosedDate: String? = null,
    @SerialName("parentCaseType") val scamCaseType: String? = null,
    @SerialName("documentsCheckList") val documentsCheckList: List<ScamCaseDocument>? = null,
)
