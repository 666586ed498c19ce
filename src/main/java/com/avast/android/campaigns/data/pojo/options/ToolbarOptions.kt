package com.avast.android.campaigns.data.pojo.options

import kotlinx.serialization.Serializable

/**
 * In-App compose ToolbarOptions
 *
 * @property startIcon for Start icon
 * @property endIcon for End icon
 */
@Serializable
data class ToolbarOptions(
    val startIcon: ToolbarStartIconType = ToolbarStartIconType.NONE,
    val endIcon: ToolbarEndIconType = ToolbarEndIconType.NONE,
)
