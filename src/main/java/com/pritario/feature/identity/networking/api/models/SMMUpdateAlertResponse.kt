/*
 * Serializable holder for a single boolean field named updateAlert.
 */
package com.pritario.feature.identity.networking.api.models

import kotlinx.serialization.Serializable

@Serializable
data class SMMUpdateAlertResponse(val updateAlert: Boolean)
