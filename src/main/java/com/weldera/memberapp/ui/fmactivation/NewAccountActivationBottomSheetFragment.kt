/*
 * Shows a bottom sheet dialog that asks the member to start monitoring a newly found credit
 * account or to link a different one. The companion factory builds the fragment from cached prompt
 * data, onCreate reads the creditor name from the arguments, onCreateView injects dependencies,
 * and onViewCreated sets up the views and logs a view event. The same ordered pair of
 * feature-availability checks decides both which buttons appear and where each tap leads. Each
 * navigation path logs an analytics event, launches an activity or deep link when a feature is
 * available, and then dismisses the sheet.
 */
package com.weldera.memberapp.ui.fmactivation

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.itps.networking.api.models.TransactionProvider
import com.rendavia.weldera.util.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.weldera.memberapp.App
import com.weldera.memberapp.ProductFeatureStatusProvider
import com.weldera.memberapp.R
import com.weldera.memberapp.businesslogic.domain.fmactivation.NewAccountActivationCachedData
import com.weldera.memberapp.businesslogic.domain.fmactivation.NewAccountActivationPromptManager
import com.weldera.memberapp.databinding.FragmentNewAccountActivationBottomSheetBinding
import com.weldera.memberapp.ui.extension.configWebviewParams
import com.weldera.memberapp.ui.extension.loadImage
import com.weldera.memberapp.ui.txm.YodleeTokenWebViewActivity
import com.weldera.memberapp.utility.AvastLog
import com.weldera.memberapp.utility.marketing.AnalyticsTracker

import javax.inject.Inject

class NewAccountActivationBottomSheetFragment : BottomSheetDialogFragment() {

    @Inject
    internal lateinit var newAccountActivationPromptManager: NewAccountActivationPromptManager

    @Inject
    lateinit var productFeatureStatusProvider: ProductFeatureStatusProvider

    /**
     * Binds to the view returned by onCreateView, so it can only be used from onViewCreated
     * onward.
     */
    private val binding: FragmentNewAccountActivationBottomSheetBinding by viewBinding(
        FragmentNewAccountActivationBottomSheetBinding::bind,
    )

    /**
     * Filled from the arguments in onCreate; creditorName is shown in the sheet and also written
     * to debug logs.
     */
    private var alertId: String = ""
    private var creditorName: String = ""
    private var providerCount: Int = 0
    /**
     * Set only by newInstance directly on the instance, never from the arguments bundle, so it
     * stays empty for an instance created any other way; every use reads just the first entry.
     */
    private var transactionProviders: List<TransactionProvider> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If there are no arguments, the empty-string and zero defaults stay in place.
        arguments?.let { bundle ->
            alertId = bundle.getString(ARG_ALERT_ID, "")
            creditorName = bundle.getString(ARG_CREDITOR_NAME, "")
            providerCount = bundle.getInt(ARG_PROVIDER_COUNT, 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val appContext = requireActivity().baseContext
        // Injection runs here instead of in onCreate, and it has to finish before onViewCreated,
        // which reads productFeatureStatusProvider.
        App.get(appContext).memberComponent().inject(this)
        return inflater.inflate(R.layout.fragment_new_account_activation_bottom_sheet, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), R.style.LLBottomSheetAnimation)
        dialog.setCanceledOnTouchOutside(true)
        // The sheet container exists only once the dialog is shown, so its behavior is set up in
        // the show listener; if the material container id is not found, nothing is configured.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val sheet = bottomSheetDialog.findViewById<View>(
                com.google.android.material.R.id.design_bottom_sheet,
            ) ?: return@setOnShowListener
            // A rounded-top background replaces the container's default.
            sheet.setBackgroundResource(R.drawable.bg_white_top_rounded_edges)
            val behavior = BottomSheetBehavior.from(sheet)
            // Opening fully and skipping the collapsed state means a downward drag goes straight
            // to STATE_HIDDEN, which the callback treats as a dismissal.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_HIDDEN -> {
                            // The dismiss event is logged before dismiss() removes the fragment.
                            trackDismissEvent()
                            dismiss()
                        }

                        else -> {
                        }
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeUI()
        // Logged after the UI is configured, once for each view creation.
        AnalyticsTracker.trackEvent(
            WeldeRaIdentityConstants.EventName.CREDIT_NEW_ACCOUNT_PROMPT_VIEW.value,
        )
    }

    private fun initializeUI() {
        binding.tvCreditorName.text = creditorName
        // Only the first provider's icon is loaded; with an empty list the icon view keeps its
        // layout default, and a failed load falls back to the credit-card drawable.
        transactionProviders.firstOrNull()?.let { provider ->
            binding.ivProviderIcon.loadImage(provider.address) {
                error(R.drawable.ic_credit_card_widget)
            }
        }
        when {
            // Branch order matters. When both features are available the first branch wins, so the
            // start-monitoring button shows and the card is not clickable. Both navigate methods
            // test in the same order, so a tap always matches this layout.
            productFeatureStatusProvider.isPlaidFinancialMonitoringAvailable() -> {
                binding.btnStartMonitoring.visibility = View.VISIBLE
                binding.btnLinkADifferentAccount.visibility = View.GONE
                binding.ivArrow.visibility = View.GONE
                binding.cardCreditAccount.isClickable = false
            }

            productFeatureStatusProvider.isTransactionMonitoringAvailable() -> {
                // The arrow depends on the first provider having a providerId, but the card stays
                // tappable either way. For example, with no providers the arrow is hidden and a
                // tap still opens the web view, without a provider id.
                val hasProviderId = transactionProviders.firstOrNull()?.providerId != null
                binding.ivArrow.visibility = if (hasProviderId) View.VISIBLE else View.GONE
                binding.btnStartMonitoring.visibility = View.GONE
                binding.btnLinkADifferentAccount.visibility = View.VISIBLE
                binding.cardCreditAccount.isClickable = true
                binding.cardCreditAccount.setOnClickListener {
                    AnalyticsTracker.trackEvent(
                        WeldeRaIdentityConstants.EventName.CREDIT_NEW_ACCOUNT_PROMPT_CREDIT_ACCOUNT_TAP.value,
                    )
                    navigateToTransactionMonitoring()
                }
            }

            else -> {
                // With neither feature, only the link button shows, and tapping it only logs a
                // warning before dismissing.
                binding.ivArrow.visibility = View.GONE
                binding.btnStartMonitoring.visibility = View.GONE
                binding.btnLinkADifferentAccount.visibility = View.VISIBLE
            }
        }

        binding.btnClose.setOnClickListener {
            // A close tap logs its own event, separate from the dismiss event sent when the sheet
            // is dragged to hidden.
            AnalyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.CREDIT_NEW_ACCOUNT_PROMPT_CLOSE_TAP.value)
            dismiss()
        }

        binding.btnStartMonitoring.setOnClickListener {
            AnalyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.CREDIT_NEW_ACCOUNT_PROMPT_START_MONITORING_TAP.value)
            navigateToTransactionMonitoring()
        }

        binding.btnLinkADifferentAccount.setOnClickListener {
            AnalyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.CREDIT_NEW_ACCOUNT_PROMPT_ADD_ANOTHER_TAP.value)
            navigateToAddAccount()
        }
    }

    /**
     * Called from the card tap and from the start-monitoring button. The first available feature
     * picks between the deep link and the web view activity.
     */
    private fun navigateToTransactionMonitoring() {
        AvastLog.app.d("NewAccountActivationBottomSheet Navigating to transaction monitoring for creditor: $creditorName")

        when {
            productFeatureStatusProvider.isPlaidFinancialMonitoringAvailable() -> {
                AvastLog.app.d("NewAccountActivationBottomSheet Launching Plaid via deeplink: weldera://monitoring/plaid-link")
                val plaidUri = Uri.parse("weldera://monitoring/plaid-link?fm_activation_source=FmNewAccountActivation")
                startActivity(Intent(Intent.ACTION_VIEW, plaidUri))
            }

            productFeatureStatusProvider.isTransactionMonitoringAvailable() -> {
                // Get the first provider's providerId
                val providerId = transactionProviders.firstOrNull()?.providerId
                AvastLog.app.d("NewAccountActivationBottomSheet Launching YodleeTokenWebViewActivity with providerId: $providerId")

                val intent = Intent(requireContext(), YodleeTokenWebViewActivity::class.java)
                    .configWebviewParams(
                        "",
                        "",
                        true,
                        "Add Institution WebView",
                        false,
                        false,
                        false,
                    )
                // Uses the same activation-source key and value as the query parameter in the deep
                // link branch.
                intent.putExtra("fm_activation_source", "FmNewAccountActivation")
                // Add providerId if available
                providerId?.let {
                    // providerId is passed as a string, and the extra is left out entirely when
                    // the first provider has none.
                    intent.putExtra("yodlee_provider_id", it.toString())
                }
                startActivity(intent)
            }

            else -> {
                AvastLog.app.w("NewAccountActivationBottomSheet No transaction monitoring feature available")
            }
        }

        // Dismisses in every branch, including when no feature is available and nothing was
        // launched.
        dismiss()
    }

    /**
     * Uses the same branch order as navigateToTransactionMonitoring. The first branch opens the
     * same deep link, and the web view branch differs only in sending no provider id.
     */
    private fun navigateToAddAccount() {
        AvastLog.app.d("NewAccountActivationBottomSheet Navigating to add account")

        when {
            productFeatureStatusProvider.isPlaidFinancialMonitoringAvailable() -> {
                AvastLog.app.d("NewAccountActivationBottomSheet Launching Plaid via deeplink for add account: weldera://monitoring/plaid-link")
                val plaidUri = Uri.parse("weldera://monitoring/plaid-link?fm_activation_source=FmNewAccountActivation")
                startActivity(Intent(Intent.ACTION_VIEW, plaidUri))
            }

            productFeatureStatusProvider.isTransactionMonitoringAvailable() -> {
                AvastLog.app.d("NewAccountActivationBottomSheet Launching YodleeTokenWebViewActivity for add account (generic)")
                val intent = Intent(requireContext(), YodleeTokenWebViewActivity::class.java)
                    .configWebviewParams(
                        "",
                        "",
                        true,
                        "Add Institution WebView",
                        false,
                        false,
                        false,
                    )
                intent.putExtra("fm_activation_source", "FmNewAccountActivation")
                startActivity(intent)
            }

            else -> {
                AvastLog.app.w("NewAccountActivationBottomSheet No transaction monitoring feature available")
            }
        }

        dismiss()
    }

    /**
     * Only logs the event; the hidden-state callback calls it and then dismisses.
     */
    fun trackDismissEvent() {
        AnalyticsTracker.trackEvent(
            WeldeRaIdentityConstants.EventName.CREDIT_NEW_ACCOUNT_PROMPT_DISMISS_TAP.value,
        )
    }

    private fun navigateToTransactionMonitoringUdm() {
        AvastLog.app.d("NewAccountActivationBottomSheet UDM: Navigating to transaction monitoring for creditor: $creditorName")

        val deepLink = transactionProviders.firstOrNull()?.providerId?.let { providerId ->
            "weldera://monitoring/add-account?providerId=$providerId"
        } ?: "weldera://monitoring/add-account"

        AvastLog.app.d("NewAccountActivationBottomSheet UDM: Launching add account via deeplink: $deepLink")
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deepLink))
        startActivity(intent)
        dismiss()
    }

    private fun navigateToAddAccountUdm() {
        AvastLog.app.d("NewAccountActivationBottomSheet UDM: Navigating to add account (generic)")
        val deepLink = "weldera://monitoring/add-account"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deepLink))
        startActivity(intent)
        dismiss()
    }

    companion object {
        private const val ARG_ALERT_ID = "arg_alert_id"
        private const val ARG_CREDITOR_NAME = "arg_creditor_name"
        private const val ARG_PROVIDER_COUNT = "arg_provider_count"

        /**
         * Copies the alert id, creditor name and provider count into the arguments bundle, which
         * onCreate reads back, and assigns the provider list straight to the new instance.
         */
        fun newInstance(cachedData: NewAccountActivationCachedData): NewAccountActivationBottomSheetFragment {
            return NewAccountActivationBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_ALERT_ID, cachedData.alertId)
                    putString(ARG_CREDITOR_NAME, cachedData.creditorName)
                    putInt(ARG_PROVIDER_COUNT, cachedData.providerCount)
                }
                transactionProviders = cachedData.transactionProviders
            }
        }
    }
}
