/*
 * Shows a three-button alert that asks the user to verify an email address and reports the get
 * code choice through a view model shared on the email verification navigation graph. That view
 * model is built lazily from the graph's back stack entry with the store, extras and factory
 * helpers, so other destinations that resolve the same entry get the same instance. The other two
 * buttons take no action, and the dialog simply closes.
 */
package com.pritario.feature.identity.screens.emailverification

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.createViewModelLazy
import com.pritario.feature.identity.R
import com.pritario.feature.identity.viewmodel.DialogActionViewModel

@StabilityInferred(parameters = 0)
class EmailVerificationGetCodeDialogFragment : DialogFragment() {

    // View model shared across the email verification navigation graph
    private val dialogResultViewModel: DialogActionViewModel by run {
        // Because the entry is wrapped in lazy, findNavController runs only when the view model is
        // first read, which here is the positive click, after the dialog is attached.
        val backStackEntry = lazy(
            EmailVerificationGetCodeDialogFragmentBackStackEntryLambda(this, R.id.ll_email_verification_navigation)
        )
        createViewModelLazy(
            DialogActionViewModel::class,
            EmailVerificationGetCodeDialogFragmentViewModelStoreLambda(backStackEntry),
            EmailVerificationGetCodeDialogFragmentCreationExtrasLambda(null, backStackEntry),
            EmailVerificationGetCodeDialogFragmentFactoryLambda(backStackEntry)
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This is null when the arguments or the key are missing, and it is still passed as the
        // message's format argument.
        var emailVerificationEmail = arguments?.getString("KEY_EMAIL_VERIFIFIED")

        return AlertDialog.Builder(requireContext(), com.rendavia.weldera.util.R.style.LL_NorthStarAlertDialogStyle)
            .setTitle(R.string.ll_verify_your_email_address).setMessage(getString(R.string.ll_view_your_password, emailVerificationEmail))
            .setPositiveButton(R.string.ll_get_code, {
                                                         dialog, which ->
                dialogResultViewModel.takeAction(3)
            }).setNegativeButton(R.string.ll_have_code_already, {
                                                                    dialog, which ->
                // Don't do anything
            }).setNeutralButton(R.string.ll_cancel, {
                                                        dialog, which ->
                // Don't do anything
            }).create()
    }
}
