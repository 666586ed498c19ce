/*
 * Shows a one-button alert built from its arguments and reports the outcome as a fragment result.
 * newInstance packs the arguments, onCreate reads them and dismisses at once if there is no
 * message, and onCreateDialog builds the view. The confirm button sends RESULT_OK and
 * dismissFragment sends RESULT_CANCELED, and both then dismiss. The result bundle holds the
 * request code and result code and is set on the parent fragment manager under the request key.
 */
package co.lorbemex.android.app.error

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.Keep
import androidx.core.os.bundleOf
import co.lorbemex.android.R
import co.lorbemex.android.app.common.BaseDialogFragment
import co.lorbemex.android.app.common.DialogBuilderImpl
import co.lorbemex.android.ui.button.FancyButton
import co.lorbemex.android.ui.style.UjetViewStyler

class AlertDialogFragment @Keep constructor() : BaseDialogFragment() {

    private var confirmButtonText: String? = null
    private var showAlertIcon: Boolean = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = DialogBuilderImpl(this, ujetStyle)
            .setLayout(R.layout.ujet_dialog_alert)
            .setTitle(title)
            .setGravity(Gravity.CENTER)
            .setMaxHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            .setExitVisible(false)
            .create()

        super.message = message
        dialogStyled = false
        updateDescription()

        dialog.findViewById<ImageView>(R.id.icon).apply {
            setImageResource(R.drawable.ujet_ic_alert)
            // The icon is hidden unless the alert-icon argument was true.
            visibility = if (showAlertIcon) View.VISIBLE else View.GONE
        }

        dialog.findViewById<FancyButton>(R.id.confirm).apply {
            UjetViewStyler.stylePrimaryButton(ujetStyle, this)

            // When no button text was supplied, the layout's default text stays.
            if (confirmButtonText != null) {
                text = confirmButtonText
            }

            setOnClickListener { onConfirmClick(it) }
        }
        return dialog
    }

    private fun onConfirmClick(view: View) {
        sendResult(Activity.RESULT_OK)
        dismiss()
    }

    override fun dismissFragment() {
        sendResult(Activity.RESULT_CANCELED)
        dismiss()
    }

    override fun dismiss() {
        // Only dismiss while the fragment is still added and not already being removed.
        if (isAdded && !isRemoving) {
            super.dismiss()
        }
        // The listener runs on every call, even when super.dismiss() was skipped because the
        // fragment is no longer added or is already being removed.
        onDismissListener?.invoke()
    }

    /**
     * Passes the result to the caller through the parent fragment manager's fragment result.
     * */
    private fun sendResult(resultCode: Int) {
        // Falls back to Int.MIN_VALUE when there are no arguments or no stored code. For example,
        // newInstance("k", 5, …) followed by a confirm sends {request_code=5, result_code=-1}
        // under "k", since RESULT_OK is -1.
        val requestCode = arguments?.getInt(ARGS_REQUEST_CODE, Int.MIN_VALUE) ?: Int.MIN_VALUE
        val requestKey = arguments?.getString(ARGS_REQUEST_KEY, null)
        val result = bundleOf(
            "request_code" to requestCode,
            "result_code" to resultCode
        )
        // Without a request key the result is built but never delivered.
        if (requestKey != null) {
            parentFragmentManager.setFragmentResult(requestKey, result)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.apply {
            message = getString(ARGS_MESSAGE)
            confirmButtonText = getString(ARGS_CONFIRM_BUTTON_MESSAGE)
            // Bundle.getString with a default also returns the default when the stored value is
            // null. newInstance stores a null title and error=false, so the title ends up null
            // here. With error=true, the title would fall back to the common error string.
            title = getString(
                ARGS_TITLE,
                if (getBoolean(ARGS_IS_ERROR, false)) getString(R.string.ujet_common_error) else null
            )
            showAlertIcon = getBoolean(ARGS_ALERT_ICON_ENABLED, false)
        }

        // dismiss() here also fires onDismissListener.
        if (message == null) {
            // Close dialog if we don't have a message to show.
            dismiss()
        }
    }

    var onDismissListener: (() -> Unit)? = null

    companion object {
        const val DEFAULT_CODE = 0

        private const val ARGS_MESSAGE = "message"
        private const val ARGS_TITLE = "title"
        private const val ARGS_CONFIRM_BUTTON_MESSAGE = "confirm_button_message"
        private const val ARGS_IS_ERROR = "error"
        private const val ARGS_ALERT_ICON_ENABLED = "alert_icon_enabled"
        private const val ARGS_REQUEST_KEY = "args_request_key"
        private const val ARGS_REQUEST_CODE = "args_request_code"

        fun newInstance(
            requestKey: String,
            requestCode: Int,
            message: String,
            showAlertIcon: Boolean
        ) = AlertDialogFragment().apply {
            // The title is always null and error is always false, so alerts built this way have no
            // title.
            arguments = bundleOf(
                ARGS_TITLE to null,
                ARGS_MESSAGE to message,
                ARGS_IS_ERROR to false,
                ARGS_ALERT_ICON_ENABLED to showAlertIcon,
                ARGS_REQUEST_KEY to requestKey,
                ARGS_REQUEST_CODE to requestCode
            )
        }
    }
}
