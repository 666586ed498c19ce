/*
 * Serializable settings: an enabled flag, false by default, and optional alert type names.
 */
package com.rendavia.weldera.core.api.models

import kotlinx.serialization.Serializable

@Serializable
data class MemberChatMarketingDetails(
    val enabled: Boolean = false,
    val alertTypesSupported: List<String>? = null,
)
