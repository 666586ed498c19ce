/*
 * Holds the parcelable display options for a messaging screen and builds them from the data-layer
 * options object of the same name. The companion's toModel copies the size, dialog and toolbar
 * flags, and keeps toolbar options only when the toolbar flag is set. It also maps the data-layer
 * theme enum onto the config enum, constant by constant, and a null theme stays null.
 */
package com.avast.android.campaigns.model.options

import android.os.Parcelable
import com.avast.android.campaigns.config.RequestedScreenTheme
import com.avast.android.campaigns.config.ToolbarOptions
import com.avast.android.campaigns.config.ToolbarOptions.Companion.toParcelable
import com.avast.android.campaigns.data.pojo.options.RequestedScreenTheme.CURRENT
import com.avast.android.campaigns.data.pojo.options.RequestedScreenTheme.DARK
import com.avast.android.campaigns.data.pojo.options.RequestedScreenTheme.INVERT
import com.avast.android.campaigns.data.pojo.options.RequestedScreenTheme.LIGHT
import kotlinx.parcelize.Parcelize

@Parcelize
public data class MessagingOptions(
    val smallestSidePercent: Int = 0,
    val isDialog: Boolean = false,
    val isToolbar: Boolean = true,
    val toolbarOptions: ToolbarOptions? = null,
    val theme: RequestedScreenTheme? = null,
) : Parcelable {
    internal companion object {
        internal fun com.avast.android.campaigns.data.pojo.options.MessagingOptions.toModel(): MessagingOptions {
            // A false toolbar flag discards any supplied toolbar options, so isToolbar = false
            // always yields toolbarOptions = null.
            val toolbarOptions = if (toolbar) {
                toolbarOptions?.toParcelable()
            } else {
                null
            }
            val theme = theme?.toRequestedScreenTheme()
            return MessagingOptions(
                smallestSidePercent = smallestSidePercent,
                isDialog = dialog,
                isToolbar = toolbar,
                toolbarOptions = toolbarOptions,
                theme = theme
            )
        }

        private fun com.avast.android.campaigns.data.pojo.options.RequestedScreenTheme.toRequestedScreenTheme(): RequestedScreenTheme {
            // This when is an exhaustive expression, so a new constant in the data-layer enum
            // stops compilation until it is mapped here.
            return when (this) {
                CURRENT -> RequestedScreenTheme.CURRENT
                LIGHT -> RequestedScreenTheme.LIGHT
                DARK -> RequestedScreenTheme.DARK
                INVERT -> RequestedScreenTheme.INVERT
            }
        }
    }
}
