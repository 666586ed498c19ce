/*
 * Shows an ErrorPrompt in a PopUpViewSpec1 dialog and reports how the user left it as an
 * ErrorAction. The prompt travels through the argument bundle built by newInstance, and
 * onViewCreated reads it back to fill the title, the description and each button whose resource id
 * is non-zero. A button click sets BUTTON1 or BUTTON2 and then dismisses, while a cancelled dialog
 * reports CANCEL from onCancel.
 */
package com.pritario.feature.licensing.prompt

import android.os.Bundle
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.avast.android.ui.view.ButtonType
import com.avast.android.ui.view.PopUpViewSpec1
import com.pritario.appsdk.setResult

/**
 * Error dialog fragment
 */
class ErrorDialogFragment : DialogFragment() {

    companion object {
        private const val ARG_PROMPT = "prompt"

        internal fun newInstance(
            errorPrompt: ErrorPrompt
        ) = ErrorDialogFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_PROMPT, errorPrompt)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return PopUpViewSpec1(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clearing the window background lets the pop-up view's own shape show instead of the
        // dialog window's default frame.
        requireDialog().window?.setBackgroundDrawableResource(android.R.color.transparent)

        // Load prompt
        val prompt = requireArguments().getParcelable<ErrorPrompt>(ARG_PROMPT)!!

        // Set title
        val title = when {
            (prompt.titleResId != 0) -> getString(prompt.titleResId)
            else -> ""
        }

        // Set description
        val description = StringBuilder().apply {
            // Unlike the title, descResId is resolved without a zero check, so every prompt needs
            // a real description resource.
            append(getString(prompt.descResId))
            // With descExtra "code 7", the description becomes the resource text, a blank line,
            // then "[code 7]"; an empty descExtra leaves only the resource text.
            if (prompt.descExtra.isNotEmpty()) {
                append("\n\n[")
                append(prompt.descExtra)
                append("]")
            }
        }.toString()

        // Display title & description
        view as PopUpViewSpec1
        view.setTitle(title)
        view.setDescription(description)

        // Link button 1
        if (prompt.button1ResId != 0) {
            // A zero button1ResId leaves this button untitled and without a click listener.
            val type = ButtonType.H_BUTTON1
            val button1Title = getString(prompt.button1ResId)
            view.setButtonTitle(type, button1Title)
            view.setButtonOnClickListener(type) {
                // The result is set before dismiss, so the listener gets BUTTON1 even though the
                // dialog then closes.
                setResult(ErrorAction.BUTTON1)
                dismiss()
            }
        }

        // Link button 2
        if (prompt.button2ResId != 0) {
            val type = ButtonType.H_BUTTON2
            val button2Title = getString(prompt.button2ResId)
            view.setButtonTitle(type, button2Title)
            view.setButtonOnClickListener(type) {
                setResult(ErrorAction.BUTTON2)
                dismiss()
            }
        }
    }

    /**
     * dismiss() from a button does not reach onCancel, so each way out reports a single action.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        // Set cancellation result
        setResult(ErrorAction.CANCEL)
    }
}
