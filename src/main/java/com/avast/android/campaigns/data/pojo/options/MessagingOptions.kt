/*
 * Immutable serializable options record in which every field is optional and has a default.
 */
package com.avast.android.campaigns.data.pojo.options

import com.avast.android.campaigns.data.serializer.SafeBooleanSerializer
import kotlinx.serialization.Serializable

/**
 * An empty JSON object decodes to smallestSidePercent 0, dialog false, toolbar true, and null
 * toolbarOptions and theme.
 */
@Serializable
data class MessagingOptions(
    val smallestSidePercent: Int = 0,
    @Serializable(with = SafeBooleanSerializer::class)
    val dialog: Boolean = false,
    @Serializable(with = SafeBooleanSerializer::class)
    val toolbar: Boolean = true,
    val toolbarOptions: ToolbarOptions? = null,
    val theme: RequestedScreenTheme? = null,
)
