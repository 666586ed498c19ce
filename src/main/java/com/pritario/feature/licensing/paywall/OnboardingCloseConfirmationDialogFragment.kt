/*
 * Bottom sheet that asks whether to leave the onboarding paywall and reports the answer as an
 * OnboardingCloseConfirmationOption through setResult. newInstance puts the ExitConfirmation in
 * the arguments. onCreateView inflates the binding, and onViewCreated fills in the texts, wires
 * the buttons and logs the display. The close icon, the primary button and cancelling the dialog
 * report CANCEL, and only the secondary text button reports CLOSE_APP.
 */
package com.pritario.feature.licensing.paywall

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pritario.appsdk.setResult
import com.pritario.feature.licensing.ExitConfirmation
import com.pritario.feature.licensing.getStringByName
import com.pritario.feature.licensing.R
import com.pritario.feature.licensing.databinding.LicenseFragmentOnboardingCloseConfirmationBinding
import com.pritario.feature.licensing.paywall.OnboardingCloseConfirmationOption.CANCEL
import com.pritario.feature.licensing.paywall.OnboardingCloseConfirmationOption.CLOSE_APP
import com.pritario.licensing.analytics.Analytics

/**
 * Bottom sheet shown when user attempts to exit the onboarding paywall.
 * Offers "Close app" or "Cancel" so user can decide whether to leave or stay.
 */
internal class OnboardingCloseConfirmationDialogFragment : BottomSheetDialogFragment() {

    private var _binding: LicenseFragmentOnboardingCloseConfirmationBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!

    private val exitConfirmation by lazy {
        // Read once, on first access, and newInstance must have supplied this argument.
        requireArguments().getParcelable<ExitConfirmation>(ARG_EXIT_CONFIRMATION)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = LicenseFragmentOnboardingCloseConfirmationBinding.inflate(
            inflater,
            container,
            false,
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            title.text = getString(
                R.string.license_paywall_close_confirmation_title,
                getString(R.string.app_name),
            )
            licensePaywallCloseConfirmationDescription.text =
                requireContext().getStringByName(exitConfirmation?.subTitleResName!!)

            header.setCloseButtonOnClickListener(createListener(CANCEL))
            actions.apply {
                this.setPrimaryButtonOnClickListener(createListener(CANCEL))
                setSecondaryTextButtonOnClickListener(createListener(CLOSE_APP))
            }
        }
        // Runs each time the view is created, so a recreated sheet logs again.
        Analytics.instance.logCloseConfirmationShown()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the fragment does not keep a destroyed view.
        _binding = null
    }

    override fun onCancel(dialog: DialogInterface) {
        // A back press or a tap outside the sheet lands here and counts as CANCEL.
        setResult(CANCEL)
        super.onCancel(dialog)
    }

    private fun createListener(option: OnboardingCloseConfirmationOption) = View.OnClickListener {
        // The result is set before dismiss, and dismiss does not call onCancel, so each click
        // gives exactly one result.
        setResult(option)
        dismiss()
    }

    companion object {
        private const val ARG_EXIT_CONFIRMATION = "exit_confirmation"
        const val TAG = "OnboardingCloseConfirmationDialogFragment"

        internal fun newInstance(exitConfirmation: ExitConfirmation) =
            OnboardingCloseConfirmationDialogFragment().apply {
                arguments = bundleOf(ARG_EXIT_CONFIRMATION to exitConfirmation)
            }
    }
}
