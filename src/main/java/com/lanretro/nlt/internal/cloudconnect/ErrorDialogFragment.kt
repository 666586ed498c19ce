/*
 * Shows an error prompt as a pop-up dialog and reports back to the host how the user left it,
 * using the fragment-result API. A caller builds the dialog with newInstance, which stores a
 * Prompt in the arguments. onViewCreated reads that Prompt back and fills in the title, the text
 * and up to two buttons. Each button click posts its Action and then dismisses the dialog, while
 * cancelling posts CANCEL. setResponse and the listener registered through
 * setFragmentResultListener share the same request and response keys, so results only arrive if
 * the listener is set on the same FragmentManager.
 */
package com.lanretro.nlt.internal.cloudconnect

import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LifecycleOwner
import com.avast.android.ui.view.ButtonType
import com.avast.android.ui.view.PopUpViewSpec1
import com.lanretro.symlog.SymLog
import kotlinx.parcelize.Parcelize

class ErrorDialogFragment : DialogFragment() {


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The pop-up view is the dialog's whole content, and onViewCreated casts the view back to
        // this type, so the two must stay in step.
        return PopUpViewSpec1(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Remove the dialog frame and background.
        requireDialog().window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
        }
        // The assertion throws if the fragment was created without newInstance, because only
        // newInstance puts the Prompt into the arguments.
        val prompt = requireArguments().getParcelable<Prompt>(ARG_PROMPT)!!
        SymLog.d("licensing", "$this.onViewCreated: $prompt")
        view as PopUpViewSpec1
        // A title id of 0, which is the Prompt default, leaves the title empty. The description is
        // always resolved, so it needs a real string id.
        view.setTitle(if (prompt.titleResId != 0) getString(prompt.titleResId) else "")
        view.setDescription(getString(prompt.descResId))
        // A button id of 0 leaves that button with no title and no listener.
        if (prompt.button1ResId != 0) {
            view.setButtonTitle(ButtonType.H_BUTTON1, getString(prompt.button1ResId))
            view.setButtonOnClickListener(ButtonType.H_BUTTON1) {
                setResponse(Action.BUTTON1)
                dismiss()
            }
        }
        if (prompt.button2ResId != 0) {
            view.setButtonTitle(ButtonType.H_BUTTON2, getString(prompt.button2ResId))
            view.setButtonOnClickListener(ButtonType.H_BUTTON2) {
                setResponse(Action.BUTTON2)
                dismiss()
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onDismiss(dialog)
        SymLog.d("licensing", "$this.onCancel")
        setResponse(Action.CANCEL)
    }

    // The `KEY_REQUEST` and `KEY_RESPONSE` are only used internally.
    private fun setResponse(action: Action) {
        setFragmentResult(KEY_REQUEST, bundleOf(KEY_RESPONSE to action))
    }

    @Parcelize
    data class Prompt(
        @StringRes val titleResId: Int = 0,
        @StringRes val descResId: Int,
        @StringRes val button1ResId: Int,
        @StringRes val button2ResId: Int,
    ) : Parcelable

    enum class Action { CANCEL, BUTTON1, BUTTON2 }

    companion object {
        private const val ARG_PROMPT = "prompt"
        private const val KEY_RESPONSE = "response"
        /**
         * Uses the class name, so every instance and every listener set through this class share
         * one request key.
         */
        private val KEY_REQUEST = ErrorDialogFragment::class.java.name

        internal fun newInstance(prompt: Prompt) =
            ErrorDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_PROMPT, prompt)
                }
            }

        internal fun setFragmentResultListener(
            fragmentManager: FragmentManager,
            lifecycleOwner: LifecycleOwner,
            block: (Action) -> Unit,
        ) {
            fragmentManager.setFragmentResultListener(
                KEY_REQUEST, lifecycleOwner) { _, bundle ->
                SymLog.d("licensing", "$this: $bundle")
                // bundleOf stores the Action in setResponse as a Serializable. The cast assumes
                // that this key always holds an Action.
                block(bundle.getSerializable(KEY_RESPONSE) as Action)
            }
        }
    }
}
