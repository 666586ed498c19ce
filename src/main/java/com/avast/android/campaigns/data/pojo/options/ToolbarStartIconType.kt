package com.avast.android.campaigns.data.pojo.options

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Toolbar start icon types
 *
 * @property NONE for No icon
 * @property BACK_ARROW for Back icon
 * @property CROSS for Cross icon
 */
@Serializable
enum class ToolbarStartIconType {
    /**
     * Serial names are the lowercase wire values, so renaming a constant does not change the JSON.
     */
    @SerialName("none")
    NONE,

    @SerialName("back_arrow")
    BACK_ARROW,

    @SerialName("cross")
    CROSS,
}
