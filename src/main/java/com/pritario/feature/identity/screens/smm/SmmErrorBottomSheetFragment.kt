/*
 * Shows an error bottom sheet with a close button. Its message is the cannot-delete text when the
 * delete-error flag is set, and the generic error text otherwise. When the sheet is dismissed and
 * the finish flag is set, it also closes the host activity.
 */
package com.pritario.feature.identity.screens.smm

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.rendavia.weldera.util.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pritario.feature.identity.R
import com.pritario.feature.identity.databinding.LlFragmentSmmErrorBottomSheetBinding

internal class SmmErrorBottomSheetFragment :
    BottomSheetDialogFragment() {

    private val binding by viewBinding(LlFragmentSmmErrorBottomSheetBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.ll_fragment_smm_error_bottom_sheet, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.LL_ThemeBottomSheetDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing bundle or flag falls back to the generic error message.
        if (arguments?.getBoolean("arg_delete_error") == true) {
            binding.llSmmWarningSubtextTv.text = getString(R.string.ll_smm_cannot_delete_error)
        } else {
            binding.llSmmWarningSubtextTv.text = getString(R.string.ll_smm_error_message)
        }

        binding.llSmmCloseBtn.setOnClickListener { dismiss() }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        arguments?.let {
                safeArguments ->
            if (safeArguments.getBoolean("arg_finish_activity") && activity?.isChangingConfigurations != true) {
                activity?.finish()
            }
        }
    }
}
