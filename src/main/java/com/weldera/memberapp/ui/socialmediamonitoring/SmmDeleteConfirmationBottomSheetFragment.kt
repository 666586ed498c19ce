/*
 * Shows a bottom sheet confirming that a social media account was removed, using the label passed
 * in ARG_ACCOUNT_NAME. The sheet closes itself after TIME_TO_AUTO_DISMISS, and every dismissal
 * asks SmmManager for the accounts again. Injection happens in onViewCreated, so onDismiss depends
 * on the view having been created first.
 */
package com.weldera.memberapp.ui.socialmediamonitoring

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.weldera.memberapp.App
import com.weldera.memberapp.R
import com.weldera.memberapp.businesslogic.domain.smm.SmmManager
import com.weldera.memberapp.databinding.LayoutSmmDeleteConfirmationBottomSheetBinding
import com.weldera.memberapp.ui.util.viewBinding
import javax.inject.Inject

/**
 * The network detail screen puts its value under this same literal key; a missing value leaves the
 * label empty.
 */
const val ARG_ACCOUNT_NAME = "arg_account_name"
/**
 * Milliseconds, as Handler.postDelayed takes them: five seconds.
 */
private const val TIME_TO_AUTO_DISMISS = 5000L

class SmmDeleteConfirmationBottomSheetFragment : BottomSheetDialogFragment() {

    private val binding by viewBinding(LayoutSmmDeleteConfirmationBottomSheetBinding::bind)

    @Inject
    lateinit var smmManager: SmmManager

    private val autoDismissRunnable = Runnable {
        dismiss()
    }
    private val handler = Handler()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.layout_smm_delete_confirmation_bottom_sheet, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.LLThemeBottomSheetDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        App.get(view.context).memberComponent().inject(this)
        val accountName = arguments?.getString(ARG_ACCOUNT_NAME)
        binding.removedUsernameTv.text = accountName
        // onDestroyView removes this pending runnable, so dismiss() never runs after the view is
        // gone.
        handler.postDelayed(autoDismissRunnable, TIME_TO_AUTO_DISMISS)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for every dismissal, whether it comes from the timer, a swipe or a tap outside; the
        // value getAccounts returns is not used here.
        smmManager.getAccounts()
    }

    override fun onDestroyView() {
        handler.removeCallbacks(autoDismissRunnable)
        super.onDestroyView()
    }
}
