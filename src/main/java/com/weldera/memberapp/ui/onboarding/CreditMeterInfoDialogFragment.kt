/*
 * Shows credit meter information in a bottom sheet that closes when its button is tapped. Android
 * creates the dialog first, then inflates the layout, then calls onViewCreated, which wires the
 * button through binding.
 */
package com.weldera.memberapp.ui.onboarding

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.weldera.memberapp.R
import com.weldera.memberapp.databinding.FragmentOnboardingCreditMeterInfoBinding
import com.weldera.memberapp.ui.util.viewBinding

/**
 * Bottom sheet displaying credit meter information.
 */
class CreditMeterInfoDialogFragment : BottomSheetDialogFragment() {

    /**
     * Binds the layout inflated in onCreateView, so it is read only in onViewCreated, once that
     * view exists.
     */
    private val binding by viewBinding(FragmentOnboardingCreditMeterInfoBinding::bind)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_onboarding_credit_meter_info, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Builds the sheet with an explicit theme from another module's resources instead of the
        // default.
        return BottomSheetDialog(requireContext(), com.pritario.feature.identity.R.style.LL_ThemeBottomSheetDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button's only action is closing the sheet.
        binding.creditInfoBtn.setOnClickListener { dismiss() }
    }
}
