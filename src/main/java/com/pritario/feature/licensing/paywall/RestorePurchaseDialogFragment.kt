/*
 * Shows a bottom sheet that offers to activate a subscription from an existing purchase, and
 * reports the user's choice back to the hosting fragment. showRestorePurchaseBottomSheet first
 * registers a result listener, then shows the dialog in the child fragment manager. The dialog
 * takes its header icon, texts and button labels from the receipt options and falls back to
 * bundled resources for any that are missing. It posts ACTIVATE or CANCEL as a result before
 * dismissing itself, and only ACTIVATE runs the caller's callback.
 */
package com.pritario.feature.licensing.paywall

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.avast.android.ui.utils.setVisible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pritario.appsdk.setResult
import com.pritario.appsdk.setResultListener
import com.pritario.feature.licensing.OnboardWithReceiptOptions
import com.pritario.feature.licensing.Provider
import com.pritario.feature.licensing.R
import com.pritario.feature.licensing.databinding.LicenseFragmentRestorePurchaseBinding
import com.pritario.feature.licensing.getDrawableByName
import com.pritario.feature.licensing.getEulaText
import com.pritario.feature.licensing.getPrivacyPolicyText
import com.pritario.feature.licensing.getStringByName
import androidx.fragment.app.Fragment

/**
 * Bottom sheet offering to activate a subscription from an existing purchase.
 */
class RestorePurchaseDialogFragment : BottomSheetDialogFragment() {

    /**
     * Resolved on first access in updateUi, which needs the fragment attached because
     * requireContext throws otherwise; the value is then kept for the fragment's lifetime.
     */
    private val receiptOptions: OnboardWithReceiptOptions by lazy {
        Provider.getStaticSettings(requireContext()).onboardWithReceiptOptions
    }

    // region view binding
    /**
     * Access is allowed only between onCreateView and onDestroyView.
     */
    private var _binding: LicenseFragmentRestorePurchaseBinding? = null
    /**
     * Throws NullPointerException when read before onCreateView or after onDestroyView, since
     * _binding is null outside that window.
     */
    private val binding get() = _binding!!
    // endregion view binding

    // region lifecycle methods
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LicenseFragmentRestorePurchaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateUi()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the screen view is logged again each time the sheet returns to
        // the foreground, not just once.
        Provider.analytics.logScreenView("L0_onboarding_restore_purchase")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the destroyed view hierarchy is not held while the fragment
        // instance may still exist.
        _binding = null
    }
    // endregion lifecycle methods

    private fun updateUi() {
        with(binding) {
            // update icon
            val icon = run {
                // Default icon is loaded first so it can serve both fallbacks below.
                val imageResId = ContextCompat.getDrawable(
                    requireContext(),
                    com.avast.android.ui.R.drawable.nlf_ic_subscription_found
                )
                // The custom image is tried only for a non-empty name; a name that resolves to no
                // drawable (null) also falls back to the default icon.
                if (receiptOptions.imageResName.isNotEmpty()) {
                    requireContext().getDrawableByName(receiptOptions.imageResName) ?: imageResId
                } else {
                    imageResId
                }
            }
            ivHeaderIcon.setImageDrawable(icon)

            // update title
            tvTitle.text = requireContext().getStringByNameOrDefault(
                receiptOptions.titleResName,
                R.string.license_subscription_information_activate_your_subscription
            )

            // update description
            tvDescription.text = requireContext().getStringByNameOrDefault(
                receiptOptions.descriptionResName,
                R.string.license_subscription_information_activate_your_subscription_desc
            )

            abActions.setPrimaryButtonText(
                requireContext().getStringByNameOrDefault(
                    receiptOptions.primaryButtonResName,
                    R.string.license_activate_btn
                )
            )
            abActions.setSecondaryTextButtonText(
                requireContext().getStringByNameOrDefault(
                    receiptOptions.secondaryButtonResName,
                    R.string.license_not_now_btn
                )
            )

            // Shown only when the argument is false; because newInstance always writes the key,
            // this follows eulaAccepted, e.g. eulaAccepted = true hides the legal text. With no
            // arguments bundle, null == false is false and the text stays hidden.
            tvEula.setVisible(arguments?.getBoolean(KEY_EULA_ACCEPTED) == false)
            tvEula.text = SpannableStringBuilder()
                .append(requireContext().getEulaText())
                .append(" ")
                .append(requireContext().getPrivacyPolicyText())
            tvEula.setOnClickListener { showPolicyLinksBottomSheet() }

            abActions.setSecondaryTextButtonOnClickListener {
                // The result is posted before dismiss so the host listener receives it; the header
                // close button below dismisses without any result, so the host's listener gets
                // nothing in that case.
                setResult(RestorePurchaseAction.CANCEL)
                dismiss()
            }
            header.setCloseButtonOnClickListener { dismiss() }
            abActions.setPrimaryButtonOnClickListener {
                setResult(RestorePurchaseAction.ACTIVATE)
                dismiss()
            }
        }
    }

    companion object {
        const val TAG = "RestorePurchaseDialogFragment"
        const val KEY_EULA_ACCEPTED = "eula_accepted"

        /**
         * Returns new instance of [RestorePurchaseDialogFragment]
         */
        internal fun newInstance(eulaAccepted: Boolean): RestorePurchaseDialogFragment =
            RestorePurchaseDialogFragment().also {
                it.arguments = Bundle()
                it.arguments?.putBoolean(KEY_EULA_ACCEPTED, eulaAccepted)
            }
    }
}

fun Fragment.showRestorePurchaseBottomSheet(
    eulaAccepted: Boolean,
    onRestorePurchaseActivateClicked: () -> Unit
) {
    // The listener is registered before the dialog is shown so that an ACTIVATE result posted by
    // it reaches onRestorePurchaseActivateClicked; CANCEL is received but does nothing.
    setResultListener(RestorePurchaseDialogFragment::class.java.name, RestorePurchaseAction::class.java
    ) { action ->
        when (action) {
            RestorePurchaseAction.CANCEL -> {
                // Ignore
            }
            RestorePurchaseAction.ACTIVATE -> {
                onRestorePurchaseActivateClicked.invoke()
            }
        }
    }
    // Shown through childFragmentManager, so the dialog is managed by this fragment rather than by
    // its activity.
    RestorePurchaseDialogFragment.newInstance(eulaAccepted).show(
        childFragmentManager,
        RestorePurchaseDialogFragment.TAG
    )
}

/**
 * Looks up a string resource by name, falling back to [defaultStringResId] when none is found.
 */
private fun Context.getStringByNameOrDefault(
    resName: String,
    @StringRes defaultStringResId: Int
): String {
    val stringByName = getStringByName(resName)
    // An empty lookup result means there is no usable custom string; e.g. if getStringByName
    // returns "" for titleResName, the title becomes
    // license_subscription_information_activate_your_subscription.
    return if (stringByName.isEmpty()) getString(defaultStringResId) else stringByName
}
