package com.avast.android.ui.compose.components

import com.avast.android.ui.R

/**
 * The kit's drawables under the names its previews use.
 */
internal object UiRes {
    object drawables {
        val securityWarning = R.drawable.ui_ic_status_warning
        val locked = R.drawable.ui_ic_16_status_locked
    }
}
