/*
 * Serializable value pairing an action type string with an alert id.
 */
package com.pritario.feature.identity.networking.api.models

import kotlinx.serialization.Serializable

@Serializable
data class SMMUpdateAlertBody(val actionType: String, val alertId: String)
