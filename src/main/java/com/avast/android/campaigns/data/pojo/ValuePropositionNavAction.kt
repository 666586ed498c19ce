/*
 * Serializable value holding label text, an action string and an optional deeplink.
 */
package com.avast.android.campaigns.data.pojo

import kotlinx.serialization.Serializable

/**
 * A missing deeplink field decodes as null.
 */
@Serializable
data class ValuePropositionNavAction(
        val text: String,
        val action: String,
        val deeplink: String? = null
)
