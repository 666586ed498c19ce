package com.weldera.memberapp.ui.extension

import android.view.View

/**
 * Shows this loader while [isLoading] and keeps [button] from being pressed again until the
 * request it started has answered.
 */
fun View.toggleLoadingUi(button: View, isLoading: Boolean) {
    visibility = if (isLoading) View.VISIBLE else View.GONE
    button.isEnabled = !isLoading
}
