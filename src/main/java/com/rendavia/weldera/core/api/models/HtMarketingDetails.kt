/*
 * Serializable model holding one standalone flag, null when isStandalone is absent.
 */
package com.rendavia.weldera.core.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HtMarketingDetails(
    @SerialName("isStandalone")
    val isStandalone: Boolean? = null,
)
