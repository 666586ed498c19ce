package com.rendavia.feature.financialmonitoring.ui.custom

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import androidx.annotation.StringRes
import com.rendavia.feature.financialmonitoring.R
import com.rendavia.feature.financialmonitoring.databinding.FmInternetMonitoringDeleteEntryAlertBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * The dialog cannot be cancelled by back or an outside tap, so a button must be pressed. A null
 * button text leaves that button out, and the positive listener then never runs. A null negative
 * listener keeps the button, which only closes the dialog.
 */
fun Context.confirmAlert(
    title: String? = null,
    message: String? = null,
    @StringRes positiveButtonText: Int? = R.string.fm_cap_yes,
    @StringRes negativeButtonText: Int? = R.string.fm_cap_cancel,
    negativeListener: ((DialogInterface, Int) -> Unit)? = { _, _ -> },
    positiveListener: (DialogInterface, Int) -> Unit
) {
    val alertbuilder = MaterialAlertDialogBuilder(this, R.style.FM_NorthStarAlertDialogStyle)
        .setCancelable(false)

    positiveButtonText?.let {
        alertbuilder.setPositiveButton(
            positiveButtonText
        ) { dialog, which -> positiveListener.invoke(dialog, which) }
    }

    negativeButtonText?.let {
        alertbuilder.setNegativeButton(
            negativeButtonText,
            if (negativeListener == null) null else DialogInterface.OnClickListener { dialog, which ->
                negativeListener.invoke(dialog, which)
            }
        )
    }
    // A null message or title is left unset, so that area is not shown.
    message?.let { alertbuilder.setMessage(message) }
    title?.let { alertbuilder.setTitle(title) }
    alertbuilder.create().show()
}

/**
 * Displays a failure message in an alert dialog with customizable options.
 *
 * @param context The context in which the dialog will be displayed.
 * @param msg The failure message to display in the dialog.
 * @param positiveButtonText The text to display on the positive button.
 * @param listener The click listener for the positive button.
 * @param title The title of the dialog. Optional parameter, defaults to null.
 */
fun Context.failureAlert(
    msg: String,
    @StringRes positiveButtonText: Int,
    listener: (DialogInterface, Int) -> Unit,
    title: String? = null,
) {
    // The message goes into the inflated layout's text view, not through setMessage.
    val dialogLayout = FmInternetMonitoringDeleteEntryAlertBinding.inflate(
        LayoutInflater.from(this)
    )
    dialogLayout.msgTv.setText(msg)

    MaterialAlertDialogBuilder(this, R.style.FM_NorthStarAlertDialogStyle)
        .setTitle(title)
        .setView(dialogLayout.root)
        .setPositiveButton(positiveButtonText) { dialog, which -> listener.invoke(dialog, which) }
        .setCancelable(false)
        .create()
        .show()
}

/**
 * Displays a failure message in an alert dialog with a dismiss button that does nothing.
 *
 * @param context The context in which the dialog will be displayed.
 * @param msg The failure message to be displayed in the dialog.
 */
fun Context.failureAlert(msg: String) {
    // The dismiss button only closes the dialog.
    failureAlert(msg, R.string.fm_cap_dismiss, { _, _ -> })
}
