/*
 * Shows a connectivity-issue dialog with a message, a progress bar tinted in the primary color and
 * a single button that dismisses it. show ignores a repeat call while the dialog is already
 * showing, and dismissFragment does nothing. dismiss goes through dismissSafely and then runs
 * onDismissListener. Message and button text come from the arguments, with string-resource
 * fallbacks.
 */
package co.lorbemex.android.app.error

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.fragment.app.FragmentManager
import co.lorbemex.android.R
import co.lorbemex.android.app.common.BaseDialogFragment
import co.lorbemex.android.app.common.DialogBuilderImpl
import co.lorbemex.android.libs.logger.Logger
import co.lorbemex.android.ui.button.FancyButton
import co.lorbemex.android.ui.style.UjetViewStyler
import co.lorbemex.android.ui.widgets.UjetProgressBar

class ConnectivityDialogFragment @Keep constructor() : BaseDialogFragment() {

    private var buttonText: String? = null
    var onDismissListener: (() -> Unit)? = null

    override fun show(manager: FragmentManager, tag: String?) {
        // Dialog is already showing
        val dialog = dialog
        // Skips a second show while the existing dialog is visible and not being removed.
        if (dialog != null && dialog.isShowing && !isRemoving) {
            return
        }

        super.show(manager, tag)
    }

    private fun onButtonClick(view: View) {
        dismiss()
    }

    override fun dismissFragment() {
        // Not supported
    }

    override fun dismiss() {
        dismissSafely()
        // Runs even when dismissSafely skipped or failed the actual dismissal.
        onDismissListener?.let { it() }
    }

    /**
     * Errors from the dismissal are logged instead of thrown. If a manager is passed and it holds
     * a fragment under TAG, super.dismiss() is tried once more on this instance, outside the try
     * block, so a second failure propagates.
     */
    fun dismissSafely(manager: FragmentManager? = null) {
        try {
            // Only dismiss while the fragment is still added and not already being removed.
            if (isAdded && !isRemoving) {
                super.dismiss()
            }
        } catch (exception: Exception) {
            Logger.error("failed to dismiss reconnection dialog: " + exception.message)
            val foundChatDialog = manager?.findFragmentByTag(TAG) as ConnectivityDialogFragment?
            foundChatDialog?.let { super.dismiss() }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = DialogBuilderImpl(this, ujetStyle)
            .setLayout(R.layout.ujet_dialog_connectivity)
            .setTitle(R.string.ujet_error_connectivity_issue)
            .setGravity(Gravity.CENTER)
            .setMaxHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            .setExitVisible(false)
            .create()

        dialogStyled = false
        updateDescription()

        dialog.findViewById<FancyButton>(R.id.confirm).apply {
            UjetViewStyler.stylePrimaryButton(ujetStyle, this)
            // This is null when the fragment has no arguments, because the fallbacks below apply
            // only inside the arguments block.
            text = this@ConnectivityDialogFragment.buttonText
            setOnClickListener { onButtonClick(it) }
        }

        (dialog.findViewById<View>(R.id.progressBar) as? UjetProgressBar)?.setColorFilter(
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                ujetStyle.colorPrimary, BlendModeCompat.SRC_IN
            )
        )
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With null arguments, neither message nor buttonText is set, and their fallbacks are not
        // used.
        arguments?.let {
            message = it.getString(ARGS_MESSAGE)
                ?: getString(R.string.ujet_call_network_connection_lost)
            buttonText = it.getString(ARGS_BUTTON_TEXT) ?: getString(R.string.ujet_incall_disconnect)
        }
    }

    companion object {
        /**
         * dismissSafely uses this tag to look up the fragment in the given manager.
         */
        private const val TAG = "Connectivity Dialog Fragment"
        private const val ARGS_MESSAGE = "dialog_message"
        private const val ARGS_BUTTON_TEXT = "button_text"
        const val DEFAULT_CODE = 0
    }
}
