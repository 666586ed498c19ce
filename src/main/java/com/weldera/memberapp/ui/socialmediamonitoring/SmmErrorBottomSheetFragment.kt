/*
 * Shows an error bottom sheet whose message depends on ARG_DELETE_ERROR: the delete-specific text
 * when it is true, and the general error text otherwise. The close button only dismisses the
 * sheet. onDismiss then reads ARG_FINISH_ACTIVITY to decide whether the host activity finishes
 * too. The host screens put these keys into the bundle as literal strings that match the
 * constants.
 */
package com.weldera.memberapp.ui.socialmediamonitoring

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.weldera.memberapp.R
import com.weldera.memberapp.databinding.LayoutSmmErrorBottomSheetBinding
import com.weldera.memberapp.ui.util.viewBinding

/**
 * The network detail screen sets this to true after a failed account removal; the authorize screen
 * leaves it unset.
 */
const val ARG_DELETE_ERROR = "arg_delete_error"
/**
 * The authorize screen passes true for a failed account load and false for a failed connect; the
 * network detail screen always passes false.
 */
const val ARG_FINISH_ACTIVITY = "arg_finish_activity"

class SmmErrorBottomSheetFragment : BottomSheetDialogFragment() {

    private val binding by viewBinding(LayoutSmmErrorBottomSheetBinding::bind)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_smm_error_bottom_sheet, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.LLThemeBottomSheetDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bundle.getBoolean gives false for a missing key, and the null-safe comparison treats
        // missing arguments the same way, so both cases show the general message.
        if (arguments?.getBoolean(ARG_DELETE_ERROR) == true) {
            binding.smmWarningSubtextTv.text = getString(R.string.smm_cannot_delete_error)
        } else {
            binding.smmWarningSubtextTv.text = getString(R.string.smm_error_message)
        }

        binding.smmCloseBtn.setOnClickListener {
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Any dismissal, including the close button, also finishes the host activity when this
        // flag is true, except one caused by a configuration change such as a rotation.
        if (arguments?.getBoolean(ARG_FINISH_ACTIVITY) == true && activity?.isChangingConfigurations != true) {
            activity?.finish()
        }
    }
}
