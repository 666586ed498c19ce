/*
 * Extension functions on Context that build and show MaterialAlertDialogs with a caller-supplied
 * theme. Each dialog is created and shown at once and is not cancelable, so the user has to press
 * one of its buttons. The single-message failureAlert and the resource-based showMessageAlert
 * delegate to their fuller overloads with default texts, no title and no-op or null listeners.
 */
package com.rendavia.itps.ui

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import androidx.annotation.StyleRes
import com.rendavia.itps.core.ui.R
import com.rendavia.itps.core.ui.databinding.ItpsCoreDeleteEntryAlertBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Passing null for positiveText or negativeText leaves that button out. Passing null for
 * negativeListener keeps the negative button but attaches no callback, while the default is a
 * no-op lambda.
 */
fun Context.confirmAlert(
    title: String? = null,
    msg: String? = null,
    positiveText: Int? = R.string.itps_core_cap_yes,
    negativeText: Int? = R.string.itps_core_cap_cancel,
    @StyleRes theme: Int,
    negativeListener: ((dialog: DialogInterface, which: Int) -> Unit)? = { _, _ -> },
    positiveListener: (dialog: DialogInterface, which: Int) -> Unit,
) {
    // With cancelable set to false, pressing back or touching outside does not close the dialog.
    MaterialAlertDialogBuilder(this, theme)
        .setCancelable(false)
        .apply {
            if (positiveText != null)
                setPositiveButton(positiveText) { dialog, which ->
                    positiveListener(dialog, which)
                }
            if (negativeText != null)
                setNegativeButton(
                    negativeText,
                    negativeListener?.let { listener ->
                        DialogInterface.OnClickListener { dialog, which ->
                            listener(dialog, which)
                        }
                    }
                )
            // Message and title are set only when given, so a dialog can have neither.
            if (msg != null)
                this.setMessage(msg)
            if (title != null)
                setTitle(title)

        }.create()
        .show()
}

/**
 * Uses the dismiss string as the only button, a no-op listener and no title.
 */
fun Context.failureAlert(msg: String, @StyleRes theme: Int) {
    this.failureAlert(msg, R.string.itps_core_cap_dismiss, theme, { _, _ -> })
}


fun Context.failureAlert(
    msg: String,
    positiveText: Int,
    @StyleRes theme: Int,
    listener: (dialog: DialogInterface, which: Int) -> Unit,
    title: String? = null
) {
    // The message goes into the inflated layout's msgTv and is not set through setMessage, so it
    // takes that layout's styling.
    val binding = ItpsCoreDeleteEntryAlertBinding.inflate(LayoutInflater.from(this))
    binding.msgTv.text = msg

    MaterialAlertDialogBuilder(this, theme)
        .setTitle(title)
        .setView(binding.root)
        .setPositiveButton(positiveText) { dialog, which ->
            listener(dialog, which)
        }
        .setCancelable(false)
        .create()
        .show()
}

fun Context.showMessageAlert(
    messageRes: Int,
    positiveRes: Int,
    @StyleRes theme: Int,
    listener: DialogInterface.OnClickListener? = null
) {
    // Resolves the string resource and delegates with no title.
    return showMessageAlert(getString(messageRes), positiveRes, theme, null, listener)
}

fun Context.showMessageAlert(
    msg: String,
    positiveRes: Int,
    @StyleRes theme: Int,
    titleRes: Int? = null,
    listener: DialogInterface.OnClickListener? = null
) {
    MaterialAlertDialogBuilder(this, theme).apply {
        if (titleRes != null)
            setTitle(titleRes)
        // A null listener still shows the positive button, which then only closes the dialog.
        this.setMessage(msg)
            .setPositiveButton(positiveRes, listener)
            .setCancelable(false)
            .create()
            .show()
    }
}
