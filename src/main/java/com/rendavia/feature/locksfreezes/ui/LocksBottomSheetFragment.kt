/*
 * Shows a bottom sheet with one explore button. A tap on the button logs an analytics event, sends
 * the credit offers deep link out through the host activity as a view intent, and closes the
 * sheet. LocksFragment opens this sheet when the user turns the credit lock off and the offer
 * conditions hold.
 */
package com.rendavia.feature.locksfreezes.ui

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.rendavia.feature.locksfreezes.R
import com.rendavia.feature.locksfreezes.databinding.LfFragmentLocksBottomSheetBinding
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import com.rendavia.weldera.util.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet whose explore button opens the credit offers deep link.
 */
class LocksBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Builds a plain BottomSheetDialog on the fragment's context without passing a theme.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.lf_fragment_locks_bottom_sheet, container, false)
    }

    /**
     * Binds to the view returned by onCreateView, so it can be read only from onViewCreated
     * onward.
     */
    private val binding by viewBinding(LfFragmentLocksBottomSheetBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.exploreBtn.setOnClickListener {
            AnalyticsTracker().trackEvent(WeldeRaIdentityConstants.EventName.CREDIT_OFFER_UNLOCK_TAP)
            // Opened with ACTION_VIEW, so whichever activity handles this weldera URI receives
            // it.
            val deepLink = Uri.parse("weldera://credit/efx/offers")
            val intent = Intent(Intent.ACTION_VIEW, deepLink)
            requireActivity().startActivity(intent)
            // Dismisses after startActivity, so the sheet is gone when the user comes back from
            // the opened screen.
            dismiss()
        }
    }
}
