/*
 * Serializable close action with an optional section, null when omitted.
 */
package com.avast.android.campaigns.internal.web.actions

import kotlinx.serialization.Serializable

@Serializable
data class ActionClose(
    val section: String? = null
)
