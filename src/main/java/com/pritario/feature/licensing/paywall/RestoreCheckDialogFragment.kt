/*
 * show() navigates to the dialog destination and passes the EULA flag and the hashtags as
 * arguments. onCreate then starts the licence refresh in the fragment's lifecycle scope, logs the
 * result together with the hashtags, and pops the dialog off the back stack when the refresh
 * returns.
 */
package com.pritario.feature.licensing.paywall

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.pritario.feature.licensing.LH
import com.pritario.feature.licensing.Provider
import com.pritario.feature.licensing.R
import kotlinx.coroutines.launch

/**
 * The "refresh subscription" check of the expired screen: asks the licence server for the licence
 * again while showing progress, then closes. A refreshed licence reaches the paywall through the
 * licence flow.
 */
class RestoreCheckDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.license_refresh_subscription)
            .create()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The member cannot dismiss the dialog, so it stays up until the refresh ends and the pop
        // closes it.
        isCancelable = false
        // lifecycleScope belongs to the fragment, so the refresh is cancelled if the fragment is
        // destroyed first.
        lifecycleScope.launch {
            val result = Provider.licenseProvider.refreshLicense()
            LH.lf.d("$this.refreshLicense: $result ${requireArguments().getString(ARG_HASHTAGS)}")
            findNavController().popBackStack()
        }
    }

    companion object {
        private const val ARG_EULA_ACCEPTED = "eula_accepted"
        private const val ARG_HASHTAGS = "hashtags"

        fun show(navController: NavController, eulaAccepted: Boolean, hashtags: String) =
            navController.navigate(
                R.id.license_dialog_restore_check,
                bundleOf(ARG_EULA_ACCEPTED to eulaAccepted, ARG_HASHTAGS to hashtags)
            )
    }
}
