/*
 * Shows a bottom sheet asking the user to confirm account deletion. Confirming closes the sheet,
 * opens the delete-account web page from the member's app configuration in a browser, and logs a
 * tap event. Cancelling only closes the sheet.
 */
package com.weldera.memberapp.ui.settings

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.weldera.util.openBrowser
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.weldera.memberapp.App
import com.weldera.memberapp.R
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.databinding.FragmentDeleteAccountConfirmationBinding
import com.weldera.memberapp.ui.util.viewBinding
import com.weldera.memberapp.utility.marketing.AnalyticsTracker
import javax.inject.Inject

class DeleteAccountConfirmationFragment : BottomSheetDialogFragment() {
    private val binding by viewBinding(FragmentDeleteAccountConfirmationBinding::bind)

    /**
     * Filled by the member component in onViewCreated, not by the constructor.
     */
    @Inject
    internal lateinit var memberManager: MemberManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(
        R.layout.fragment_delete_account_confirmation,
        container,
        false
    )

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.LLThemeBottomSheetDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before the click listeners below can fire, because they read memberManager.
        App.get(requireContext()).memberComponent().inject(this)

        binding.apply {
            submitRequest.setOnClickListener {
                dismiss()
                // Needs the loaded config to contain a delete-account URL; if the config, its
                // endPoints or the URL is null, the !! throws NullPointerException at tap time.
                requireContext().openBrowser(memberManager.appConfig_.value?.endPoints?.deleteAccountUrl!!)
                AnalyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.ACCOUNT_DELETE_TAP)
            }
            cancel.setOnClickListener {
                dismiss()
            }
        }
    }
}
