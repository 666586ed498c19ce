/*
 * Parcelable copy of the toolbar start and end icon choices, built from the data-layer
 * ToolbarOptions so it can be written to a Parcel.
 */
package com.avast.android.campaigns.config

import android.os.Parcelable

import com.avast.android.campaigns.data.pojo.options.ToolbarEndIconType
import com.avast.android.campaigns.data.pojo.options.ToolbarStartIconType

import kotlinx.parcelize.Parcelize

@Parcelize
data class ToolbarOptions(
    val startIcon: ToolbarStartIconType,
    val endIcon: ToolbarEndIconType
) : Parcelable {

    companion object {
        /**
         * The receiver is fully qualified because the data-layer class shares this class's simple
         * name; both icon fields are copied unchanged.
         */
        internal fun com.avast.android.campaigns.data.pojo.options.ToolbarOptions.toParcelable(): ToolbarOptions =
            ToolbarOptions(startIcon, endIcon)
    }
}
