/*
 * Dialog fragment that builds a platform AlertDialog from values newInstance stores in its
 * arguments: an optional styled custom title, a message, and positive and negative buttons that
 * are added only when their labels are non-null. Button presses and cancellation each map to a
 * Result value, which sendResult posts through the parent fragment manager's fragment-result API
 * under the request key held in the arguments. A receiver then reads the value back with
 * getResult. UjetStyle typefaces go on the title while the dialog is built, and on the message and
 * buttons in the show listener, once the dialog has created those views.
 */
package co.lorbemex.android.app.common

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import co.lorbemex.android.common.util.DialogUtil
import co.lorbemex.android.modulemanager.EntryPointFactory
import co.lorbemex.android.modulemanager.entrypoints.configuration.Configuration
import co.lorbemex.android.ui.style.UjetStyle
import co.lorbemex.android.ui.style.UjetViewStyler

/**
 * BasicAlertDialogFragment will display a simple alert with three modes of dismissal:
 * "cancel" (the back or home button are pressed),
 * "positive" (the positive button is pressed),
 * or "negative" (the negative button is pressed).
 *
 * If the positive and negative button strings are not specified their corresponding buttons will not
 * be displayed.
 * The dialog is dismissed when any of its buttons are pressed.
 *
 * The result of the dismissal is communicated back to the caller by way of a fragment result.
 */
class BasicAlertDialogFragment : DialogFragment() {

    /**
     * Stored in the result bundle as a Serializable; getResult reads it back with getSerializable.
     */
    enum class Result {
        CANCELED,
        POSITIVE,
        NEGATIVE
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Missing arguments default to cancelable; the DialogFragment flag controls whether back
        // presses and outside touches cancel the dialog.
        isCancelable = arguments?.getBoolean(ARG_CANCELABLE) ?: true
        // Null when the fragment has no context, in which case every typeface override below is
        // skipped.
        val ujetStyle: UjetStyle? = context?.let {
            UjetStyle.getInstance(it, EntryPointFactory.provideEntryPoint(Configuration::class.java))
        }

        val builder = AlertDialog.Builder(activity)

        arguments?.getString(ARG_TITLE)?.let { title ->
            val customTitle = DialogUtil.createTitleView(builder.context, title)
            builder.setCustomTitle(customTitle)
            ujetStyle?.let { style -> UjetViewStyler.overrideTypeface(style, customTitle) }
        }

        arguments?.getString(ARG_MESSAGE)?.let { message ->
            builder.setMessage(message)
        }

        arguments?.getString(ARG_POSITIVE_BUTTON)?.let { positiveBtnText ->
            builder.setPositiveButton(positiveBtnText) { dialog, _ -> onPositiveClick(dialog, DialogInterface.BUTTON_POSITIVE) }
        }

        arguments?.getString(ARG_NEGATIVE_BUTTON)?.let { negativeBtnText ->
            builder.setNegativeButton(negativeBtnText) { dialog, _ -> onNegativeClick(dialog, DialogInterface.BUTTON_NEGATIVE) }
        }

        arguments?.getBoolean(ARG_CANCELABLE)?.let {
            builder.setOnCancelListener { dialog -> onCancelClick(dialog) }
        }

        val dialog = builder.create()
        DialogUtil.hideFromAccessibility(dialog.window)
        // Message and button views are only available once the dialog is shown, so their styling
        // waits for the show callback.
        dialog.setOnShowListener { applyStyle(ujetStyle, dialog, it) }
        return dialog
    }

    private fun applyStyle(
        style: UjetStyle?,
        dialog: AlertDialog,
        @Suppress("UNUSED_PARAMETER") dialogInterface: DialogInterface
    ) {
        // Does nothing without a style; the null checks skip a missing message view or button.
        style?.let {
            val messageView = dialog.findViewById<TextView>(android.R.id.message)
            messageView?.let { message ->
                UjetViewStyler.overrideTypeface(style, message)
            }

            dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.typeface = it.typeFace

            dialog.getButton(DialogInterface.BUTTON_NEGATIVE)?.typeface = it.typeFace
        }
    }

    private fun onPositiveClick(dialog: DialogInterface, @Suppress("UNUSED_PARAMETER") which: Int) {
        sendResult(dialog, Result.POSITIVE)
    }

    private fun onNegativeClick(dialog: DialogInterface, @Suppress("UNUSED_PARAMETER") which: Int) {
        sendResult(dialog, Result.NEGATIVE)
    }

    private fun onCancelClick(dialog: DialogInterface) {
        sendResult(dialog, Result.CANCELED)
    }

    override fun onCancel(dialog: DialogInterface) {
        // DialogFragment receives the dialog's cancel callback here, so back presses, outside
        // touches and cancel() all map to CANCELED.
        super.onCancel(dialog)
        onCancelClick(dialog)
    }

    private fun sendResult(@Suppress("UNUSED_PARAMETER") dialogInterface: DialogInterface, result: Result) {
        // Nothing is sent unless the arguments hold a request key string; otherwise the Result
        // goes into a one-entry bundle under KEY_RESULT, the key getResult reads.
        arguments?.getString(ARG_REQUEST_KEY)?.let { requestKey ->
            parentFragmentManager.setFragmentResult(requestKey, bundleOf(KEY_RESULT to result))
        }
    }

    companion object {
        /**
         * These argument keys are private, so callers fill the bundle through newInstance.
         */
        private const val ARG_TITLE = "ARG_TITLE"

        private const val ARG_MESSAGE = "ARG_MESSAGE"

        private const val ARG_POSITIVE_BUTTON = "ARG_POSITIVE_BUTTON"

        private const val ARG_NEGATIVE_BUTTON = "ARG_NEGATIVE_BUTTON"

        private const val ARG_CANCELABLE = "ARG_CANCELABLE"

        private const val ARG_REQUEST_KEY = "ARG_REQUEST_KEY"

        private const val KEY_RESULT = "KEY_RESULT"

        /**
         * Title and button labels may be null to leave them out, while the message is required;
         * for example, newInstance(null, "Retry?", "Yes", null) gives a cancelable dialog with a
         * message and a single positive button.
         */
        fun newInstance(
            title: String?,
            message: String,
            positiveButton: String?,
            negativeButton: String?,
            /**
             * Default this to be cancelable unless specifically set otherwise.
             */
            isCancelable: Boolean = true
        ): BasicAlertDialogFragment {
            return BasicAlertDialogFragment().apply {
                arguments = bundleOf(
                    ARG_REQUEST_KEY to null,
                    ARG_TITLE to title,
                    ARG_MESSAGE to message,
                    ARG_POSITIVE_BUTTON to positiveButton,
                    ARG_NEGATIVE_BUTTON to negativeButton,
                    ARG_CANCELABLE to isCancelable
                )
            }
        }

        /**
         * Extract the result of BasicAlertDialogFragment's dismissal out of a Bundle that has been communicated
         * through the fragment result mechanism.
         */
        fun getResult(fragmentResultBundle: Bundle): Result {
            // Throws IllegalArgumentException when the bundle has no KEY_RESULT entry; a value of
            // another type fails the cast with ClassCastException instead.
            return fragmentResultBundle.getSerializable(KEY_RESULT) as Result?
                ?: throw IllegalArgumentException(
                    "getResult(Bundle) called with a bundle that is not obtained from the fragment result of BasicAlertDialogFragment"
                )
        }
    }
}
