/*
 * Shows a non-cancelable Material dialog with a message and one positive button. The resource
 * overload resolves the string and delegates to the text version with no title.
 */
package com.rendavia.feature.financialmonitoring.ui.custom

import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StringRes
import com.rendavia.feature.financialmonitoring.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

fun Context.showMessageAlert(
    msg: String,
    positiveButtonText: Int,
    @StringRes titleRes: Int? = null,
    listener: DialogInterface.OnClickListener? = null,
) {
    MaterialAlertDialogBuilder(this, R.style.FM_NorthStarAlertDialogStyle)
        .apply {
            // The title is set only when a resource is given, so by default the dialog has none.
            titleRes?.let { setTitle(it) }
        }
        .setMessage(msg)
        .setPositiveButton(positiveButtonText, listener)
        .setCancelable(false)
        .create()
        .show()
}

fun Context.showMessageAlert(
    @StringRes messageRes: Int,
    positiveButtonText: Int,
    listener: DialogInterface.OnClickListener? = null,
) {
    val msg = getString(messageRes)
    showMessageAlert(msg, positiveButtonText, listener = listener)
}
