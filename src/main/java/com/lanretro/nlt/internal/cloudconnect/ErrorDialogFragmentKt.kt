/*
 * Activity extension that registers a result listener on the activity's fragment manager and then
 * shows an ErrorDialogFragment at once, passing the chosen Action to block.
 */
@file:JvmName("ErrorDialogFragmentKt")

package com.lanretro.nlt.internal.cloudconnect

import androidx.appcompat.app.AppCompatActivity

/**
 * APP can use `.showNowErrorDialog(Prompt, block)` to supply customized error messages.
 */
fun <T : AppCompatActivity> T.showNowErrorDialog(
    prompt: ErrorDialogFragment.Prompt,
    block: (ErrorDialogFragment.Action) -> Unit = {},
) {
    ErrorDialogFragment.setFragmentResultListener(
        supportFragmentManager, this, block)
    ErrorDialogFragment.newInstance(prompt).apply {
        // With cancelling turned off, the dialog can only close through one of its buttons.
        isCancelable = false
    }.showNow(supportFragmentManager, "ErrorDialogFragment")
}
