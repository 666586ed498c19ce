/*
 * Shows a bottom-sheet dialog with the result of an email verification step and sends the user's
 * choice to a view model shared across the navigation graph. The fragment arguments choose the
 * layout. On success it shows the email text, hides both buttons and closes itself after five
 * seconds. On failure it cannot be cancelled and offers cancel and try-again. Each exit pops the
 * back stack first and then calls takeAction: 1 for try-again, 0 for every other exit.
 */
package com.pritario.feature.identity.screens.emailverification

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels

import com.rendavia.weldera.util.getTypedValueData
import com.rendavia.weldera.util.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pritario.feature.identity.R
import com.pritario.feature.identity.databinding.LlEmailVerificationOperationCompleteBottomSheetBinding
import com.pritario.feature.identity.viewmodel.DialogActionViewModel

@StabilityInferred(parameters = 0)
class EmailVerificationCodeActionDialogFragment : DialogFragment(){

    private val binding: LlEmailVerificationOperationCompleteBottomSheetBinding by viewBinding {
        LlEmailVerificationOperationCompleteBottomSheetBinding.bind(it)
    }

    /**
     * Scoped to the navigation graph, so destinations in that graph share this instance and can
     * read the value passed to takeAction after this dialog is popped.
     */
    private val dialogResultViewModel: DialogActionViewModel by navGraphViewModels(R.id.ll_email_verification_navigation)

    /**
     * The no-argument constructor binds to the looper of the thread that creates the fragment, and
     * the delayed runnable runs on that thread.
     */
    private val handler = Handler()
    /**
     * Posted only in the success case. It is removed in onDestroyView so it cannot touch
     * navigation after the view is gone.
     */
    private val autoDismissRunnable = Runnable {
        findNavController().popBackStack()
        dialogResultViewModel.takeAction(0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(
            R.layout.ll_email_verification_operation_complete_bottom_sheet,
            container,
            false
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.LL_ThemeBottomSheetDialog)
    }

    /**
     * Runs on back press or an outside tap, which can happen only in the success case because the
     * failure branch sets isCancelable to false.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        findNavController().popBackStack()
        dialogResultViewModel.takeAction(0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument or bundle gives false, which selects the failure layout.
        val isEmailVerificationSuccessful = arguments?.getBoolean(KEY_OPERATION_SUCCESSFUL) ?: false
        // Despite its name, this holds the text shown in llEmailTv; a null value leaves that view
        // empty.
        val isEmailVerified = arguments?.getString(KEY_EMAIL_VERIFIFIED)
        if (isEmailVerificationSuccessful) {
            binding.llEmailTv.text = isEmailVerified
            binding.llEmailTv.isVisible = true
            binding.llCancelButton.isVisible = false
            binding.llTryAgainItemButton.isVisible = false
            // Auto-dismiss after 5000 ms, reporting 0 as a cancel would.
            handler.postDelayed(autoDismissRunnable, 5000)
        } else {
            // Blocks back and outside-tap dismissal so the user must choose one of the two
            // buttons.
            isCancelable = false
            binding.llEmailVerificationSuccessIv.setImageResource(R.drawable.ll_ic_status_warning)
            binding.llEmailVerificationSuccessTv.text = getString(R.string.ll_error_occurred)
            binding.llEmailVerificationSuccessTv.setTextColor(requireContext().getTypedValueData(com.avast.android.ui.R.attr.colorOnPrimary))
            binding.llEmailVerificationSuccessSubText.text = getString(R.string.ll_trouble_processing_request)
            binding.llEmailTv.isVisible = false
            binding.llCancelButton.isVisible = true
            binding.llTryAgainItemButton.isVisible = true
        }
        binding.llCancelButton.setOnClickListener {
            findNavController().popBackStack()
            dialogResultViewModel.takeAction(0)
        }
        binding.llTryAgainItemButton.setOnClickListener {
            findNavController().popBackStack()
            dialogResultViewModel.takeAction(1)
        }

    }

    override fun onDestroyView() {
        handler.removeCallbacks(autoDismissRunnable)
        super.onDestroyView()
    }



    companion object{
        const val KEY_OPERATION_SUCCESSFUL = "KEY_OPERATION_SUCCESSFUL"
        const val KEY_EMAIL_VERIFIFIED = "KEY_EMAIL_VERIFIFIED"
    }

}
