package com.rendavia.feature.marketplace.cc

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rendavia.feature.marketplace.databinding.MarketplaceCreditPersonalizationBottomsheetFragmentBinding
import com.rendavia.marketplace.creditcard.viewmodel.CreditConsentViewModel

/**
 * Asks the member (when their consent is missing) to let their credit data personalize the
 * offers. Continue records the consent; closing the sheet records a refusal, unless the offers
 * screen closed it because the consent is no longer missing.
 */
class CreditPersonalizationBottomSheetFragment : BottomSheetDialogFragment() {

    private val viewModel: CreditConsentViewModel by activityViewModels { CreditConsentViewModel.Factory }
    private var answered = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        MarketplaceCreditPersonalizationBottomsheetFragmentBinding.inflate(inflater, container, false).apply {
            personalizationContinueBtn.setOnClickListener {
                answered = true
                viewModel.updateConsent(true)
                dismiss()
            }
        }.root

    /** The sheet is being closed by the app, not by the member: nothing is recorded. */
    fun setDismissedProgrammatically() {
        answered = true
    }

    override fun onDismiss(dialog: DialogInterface) {
        if (!answered) {
            answered = true
            viewModel.updateConsent(false)
        }
        super.onDismiss(dialog)
    }

    companion object {
        fun newInstance() = CreditPersonalizationBottomSheetFragment()
    }
}
