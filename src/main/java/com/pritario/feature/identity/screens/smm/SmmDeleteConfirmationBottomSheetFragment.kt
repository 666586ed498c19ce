/*
 * Shows a bottom sheet confirming that an account was removed, fills its text from the fragment
 * arguments, and closes itself after five seconds. onViewCreated posts the dismiss runnable on the
 * Handler, and onPause and onDestroyView remove it. Any dismissal, whether by the timer or by the
 * user, asks the SmmManager to load the accounts again.
 */
package com.pritario.feature.identity.screens.smm

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.rendavia.weldera.util.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pritario.feature.identity.R
import com.pritario.feature.identity.data.SmmManager
import com.pritario.feature.identity.databinding.LlLayoutSmmDeleteConfirmationBottomSheetBinding
import com.pritario.feature.identity.di.ItpsSdkKoinComponent
import java.util.Locale
import org.koin.core.component.inject

internal class SmmDeleteConfirmationBottomSheetFragment :
    BottomSheetDialogFragment(),
    ItpsSdkKoinComponent {

    private val binding by viewBinding(LlLayoutSmmDeleteConfirmationBottomSheetBinding::bind)

    internal val smmManager by inject<SmmManager>()

    private val handler = Handler()
    /**
     * Kept in a field so that removeCallbacks can cancel this same posted instance.
     */
    private val autoDismissRunnable = Runnable { dismiss() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.ll_layout_smm_delete_confirmation_bottom_sheet, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.LL_ThemeBottomSheetDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing bundle or flag counts as false. In that case the removed account's name is
        // shown instead.
        if (arguments?.getBoolean("arg_business_account") == true) {
            // INVISIBLE hides the name but keeps its space, so the layout does not shift.
            binding.llRemovedUsernameTv.visibility = View.INVISIBLE
            val currentNetworkName = arguments?.getString("arg_network_name")
            binding.removedMsgTv.text = getString(
                R.string.ll_smm_removed_message_for_bussiness,
                currentNetworkName?.lowercase(Locale.getDefault())
            )
        } else {
            binding.llRemovedUsernameTv.visibility = View.VISIBLE
            val deletedNetworkName = arguments?.getString("arg_account_name")
            // This sets null, which shows empty text, when the argument is missing.
            binding.llRemovedUsernameTv.text = deletedNetworkName
        }

        // Start auto-dismiss timer
        handler.postDelayed(autoDismissRunnable, 5000)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Reloads the account list after any dismissal, so the list reflects the removal.
        smmManager.getAccounts()
    }

    override fun onPause() {
        // The timer is only posted in onViewCreated, so a sheet that is paused and then resumed
        // stays open until the user closes it.
        handler.removeCallbacks(autoDismissRunnable)
        super.onPause()
    }

    override fun onDestroyView() {
        handler.removeCallbacks(autoDismissRunnable)
        super.onDestroyView()
    }
}
