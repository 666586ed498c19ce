/*
 * Serializable error model with a nullable primary status and optional detail statuses.
 */
package com.pritario.license.genclient.model

import kotlinx.serialization.Serializable

/**
 * A missing detailedStatuses field decodes to an empty list, but an explicit null stays null.
 */
@Serializable
data class LicenseError(
    val primaryStatus: String?,
    val detailedStatuses: List<String>? = listOf()
)
