/*
 * Serializable member summary response whose three fields take their declared defaults when a key
 * is missing.
 */
package com.rendavia.itps.networking.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MemberSummary(
    val enrolled: Boolean = true,
    val unreadAlertCount: Int = -1,
    @SerialName("showFullAppExperience") val isFullAppExperienceRequired: Boolean = false,
): ParentResponse()
