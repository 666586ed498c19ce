/*
 * Shows a centered alert about an email, with either a single confirm button or a continue/discard
 * pair, and a success icon when the email was delivered. The companion newInstance packs every
 * setting into the fragment arguments, and onCreate reads them back into fields. onCreateDialog
 * then builds and styles the views from those fields, so the arguments must be set before the
 * fragment is created. Each button, and the cancel path, sends a fragment result under the
 * caller's request key. That result carries the caller's request code so the caller can tell
 * several dialogs apart.
 */
package co.lorbemex.android.clean.presentation.email

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.Keep
import co.lorbemex.android.R
import co.lorbemex.android.app.common.BaseDialogFragment
import co.lorbemex.android.app.common.DialogBuilder
import co.lorbemex.android.app.common.DialogBuilderImpl
import co.lorbemex.android.libs.materialcamera.util.Degrees
import co.lorbemex.android.ui.button.FancyButton
import co.lorbemex.android.ui.style.UjetViewStyler

class EmailAlertDialogFragment @Keep constructor() : BaseDialogFragment() {

    /**
     * When true the dialog shows the button container and hides the single confirm button; when
     * false it is the other way round.
     */
    private var changeLostAlertDialog: Boolean = false
    private var emailDelivered: Boolean = false

    /**
     * Key under which results are posted to the parent fragment manager; when null no result is
     * sent, but the dialog still closes.
     */
    private var requestKey: String? = null
    private var requestCode: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Arguments are absent only when the fragment was built without newInstance; then every
        // field keeps its default and the message check below closes the dialog.
        val args = arguments
        if (args != null) {
            message = args.getString(ARG_MESSAGE)
            // A missing title stays null and is handed to the builder as it is.
            title = args.getString(ARG_TITLE, null)
            changeLostAlertDialog = args.getBoolean(ARG_CHANGE_LOST_ALERT_DIALOG, false)
            emailDelivered = args.getBoolean(ARG_IS_EMAIL_DELIVERED, false)

            requestKey = args.getString(ARG_REQUEST_KEY)
            requestCode = args.getInt(ARG_REQUEST_CODE)
        }

        if (message == null) {
            // Require a message to show. Otherwise close
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder: DialogBuilder = DialogBuilderImpl(this, ujetStyle)
        builder.layoutResId = R.layout.ujet_dialog_alert_email
        builder.title = title
        builder.gravity = Gravity.CENTER
        builder.maxHeight = ViewGroup.LayoutParams.WRAP_CONTENT

        val dialog = builder.setExitVisible(false).create()

        dialogStyled = false
        updateDescription()

        // Display success icon only when the email was delivered
        val ivEmailSuccess = dialog.findViewById<ImageView>(R.id.email_success_icon)
        ivEmailSuccess.setImageResource(ujetStyle.emailSuccessIcon)
        ivEmailSuccess.visibility = if (emailDelivered) View.VISIBLE else View.GONE

        val confirm = dialog.findViewById<FancyButton>(R.id.confirm)
        confirm?.let { UjetViewStyler.stylePrimaryButton(ujetStyle, it) }
        confirm.setOnClickListener { onConfirmClick(it) }

        val sendAnotherEmail = dialog.findViewById<FancyButton>(R.id.continue_button)
        sendAnotherEmail?.let { UjetViewStyler.stylePrimaryButton(ujetStyle, it) }
        sendAnotherEmail.setOnClickListener { onContinueClick(it) }

        val discardButton = dialog.findViewById<FancyButton>(R.id.discard_button)
        discardButton?.let { UjetViewStyler.stylePrimaryButton(ujetStyle, it) }
        discardButton.setOnClickListener { onDiscardClick(it) }

        // Exactly one of the container and the confirm button is visible at a time, chosen by
        // changeLostAlertDialog.
        val buttonContainer = dialog.findViewById<LinearLayout>(R.id.buttonContainer)

        if (changeLostAlertDialog) {
            buttonContainer.visibility = View.VISIBLE
            confirm.visibility = View.GONE
        } else {
            buttonContainer.visibility = View.GONE
            confirm.visibility = View.VISIBLE
        }

        // Compact layout: drop the description's padding and minimum height
        if (Degrees.a(Degrees.a(context))) {
            with(dialog.findViewById<LinearLayout>(R.id.descriptionLayout)) {
                this.minimumHeight = 0
                this.setPadding(0, 0, 0, 0)
            }

            // reduce margins of the success icon
            val layoutParams = ivEmailSuccess.layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                // setMargins takes raw pixels, so these are left 45, top 45, right 45, bottom 20
                // whatever the screen density; assigning layoutParams back makes the view lay
                // itself out again.
                layoutParams.setMargins(45, 45, 45, 20)
                ivEmailSuccess.layoutParams = layoutParams
            }
        }

        return dialog
    }

    /**
     * Confirm and continue both report false for the clicked flag and only discard reports true,
     * so the caller can tell discard apart but not confirm from continue.
     */
    private fun onConfirmClick(view: View) {
        finishWithResult(false)
    }

    private fun onContinueClick(view: View) {
        finishWithResult(false)
    }

    private fun onDiscardClick(view: View) {
        finishWithResult(true)
    }

    /**
     * Cancel path: sends result_code 0 with the request code and no clicked flag, so a listener
     * reading that flag gets the Bundle default of false.
     */
    override fun dismissFragment() {
        val bundle = Bundle()
        bundle.putInt("request_code", requestCode)
        bundle.putInt("result_code", RESULT_CANCELED)

        requestKey?.let {
            parentFragmentManager.setFragmentResult(it, bundle)
        }

        dismiss()
    }

    /**
     * Sends Activity.RESULT_OK (-1) with the request code and the flag under
     * "extras_clicked_button_details", posting the result before dismissing.
     */
    fun finishWithResult(clickedButtonDetails: Boolean) {
        val bundle = Bundle()
        bundle.putInt("request_code", requestCode)
        bundle.putInt("result_code", Activity.RESULT_OK)
        bundle.putBoolean("extras_clicked_button_details", clickedButtonDetails)

        requestKey?.let {
            parentFragmentManager.setFragmentResult(it, bundle)
        }

        dismiss()
    }

    companion object {
        /**
         * Public so listeners can compare result_code with it; its value 0 equals
         * Activity.RESULT_CANCELED.
         */
        const val RESULT_CANCELED: Int = 0

        /**
         * These keys are shared by newInstance and onCreate; renaming one side only makes onCreate
         * fall back to its defaults for that setting.
         */
        private const val ARG_MESSAGE = "message"
        private const val ARG_TITLE = "title"
        private const val ARG_CHANGE_LOST_ALERT_DIALOG = "changes_lost_alert_dialog"
        private const val ARG_IS_EMAIL_DELIVERED = "is_email_delivered"

        private const val ARG_REQUEST_KEY = "args_request_key"
        private const val ARG_REQUEST_CODE = "args_request_code"

        /**
         * The message is non-null here, which keeps the dialog from closing itself in onCreate.
         */
        fun newInstance(
            requestKey: String,
            requestCode: Int,
            title: String?,
            message: String,
            changeLostAlertDialog: Boolean,
            emailDelivered: Boolean
        ): EmailAlertDialogFragment {
            val arguments = Bundle()
            arguments.putString(ARG_TITLE, title)
            arguments.putString(ARG_MESSAGE, message)
            arguments.putBoolean(ARG_CHANGE_LOST_ALERT_DIALOG, changeLostAlertDialog)
            arguments.putBoolean(ARG_IS_EMAIL_DELIVERED, emailDelivered)

            arguments.putString(ARG_REQUEST_KEY, requestKey)
            arguments.putInt(ARG_REQUEST_CODE, requestCode)

            val fragment = EmailAlertDialogFragment()
            fragment.arguments = arguments
            return fragment
        }
    }
}
