/*
 * Serializable holder of an optional helper URL and a helper-message flag that defaults to true.
 */
package com.rendavia.weldera.core.api.models

import kotlinx.serialization.Serializable

@Serializable
data class CreditViewMarketingDetails(
    val helperUrl: String? = null,
    val showHelperMessage: Boolean? = true
)
