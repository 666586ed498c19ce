/*
 * Serializable page event: action has no default, while section and extras default to null.
 */
package com.avast.android.campaigns.internal.web.actions

import kotlinx.serialization.Serializable

@Serializable
data class ActionPageEvent(
    val action: String?,
    val section: String? = null,
    val extras: Map<String, String>? = null
)
