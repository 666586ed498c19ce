package com.avast.android.campaigns.data.pojo.options

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Following type represents the toolbar end icon type.
 * NONE means that there isn't any icon.
 * CROSS means that the end icon is a cross.
 */
@Serializable
enum class ToolbarEndIconType {
    /**
     * Only the lowercase strings "none" and "cross" map to constants, so renaming them changes the
     * expected payload values.
     */
    @SerialName("none")
    NONE,

    @SerialName("cross")
    CROSS,
}
