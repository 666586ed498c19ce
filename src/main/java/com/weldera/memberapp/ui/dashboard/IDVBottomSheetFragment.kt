/*
 * Shows an identity-verification bottom sheet that greets the active member by name. On Continue
 * it records an analytics event and asks the activity-scoped DashboardViewModel to start the
 * verification flow. Dependencies are injected from the member component before use, and both view
 * models are fetched from the host activity, so state is shared with the dashboard screen. Every
 * way out of the sheet, whether Continue, the close icon or a cancel, goes through one dismissal
 * path that first has HomePageViewModel re-evaluate its pop-ups.
 */
package com.weldera.memberapp.ui.dashboard

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.weldera.core.api.models.DeferredState
import com.rendavia.weldera.util.setTextWithArgs
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.weldera.memberapp.App
import com.weldera.memberapp.ProductFeatureStatusProvider
import com.weldera.memberapp.R
import com.weldera.memberapp.ViewModelFactory
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.businesslogic.security.SecurityManager
import com.weldera.memberapp.databinding.FragmentIdvBottomSheetBinding
import com.weldera.memberapp.ui.homepage.HomePageViewModel
import com.weldera.memberapp.ui.util.getFlowTypeParam
import com.weldera.memberapp.ui.util.viewBinding
import com.weldera.memberapp.utility.marketing.AnalyticsTracker
import javax.inject.Inject

class IDVBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Starts as ALL_SERVICE_ACTIVE and is replaced in onCreate. It keeps that default whenever the
     * product features or their deferred summary are missing.
     */
    private var deferredState: DeferredState = DeferredState.ALL_SERVICE_ACTIVE
    private lateinit var dashboardViewModel: DashboardViewModel
    private lateinit var homePageViewModel: HomePageViewModel

    @Inject
    lateinit var securityManagerLocal: SecurityManager

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    internal lateinit var memberManager: MemberManager

    @Inject
    lateinit var productFeatureStatusProvider: ProductFeatureStatusProvider

    private val binding by viewBinding { FragmentIdvBottomSheetBinding.bind(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requireActivity().baseContext.let { context ->
            App.get(context).memberComponent().inject(this)
        }

        deferredState = productFeatureStatusProvider.productFeatures?.deferredServicesSummary?.deferredState
            ?: DeferredState.ALL_SERVICE_ACTIVE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_idv_bottom_sheet, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.LLThemeBottomSheetDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireContext().let { context ->
            App.get(context).memberComponent().inject(this)
        }

        val activity = requireActivity()
        // Scoped to the activity rather than the fragment, so these are the same instances the
        // hosting screen uses, and calls made here reach its state.
        dashboardViewModel = ViewModelProvider(
            activity,
            viewModelFactory
        ).get(DashboardViewModel::class.java)

        homePageViewModel = ViewModelProvider(
            activity,
            viewModelFactory
        ).get(HomePageViewModel::class.java)

        initialiseView()
        setupClickListeners()
    }

    /**
     * Tapping outside or pressing back cancels the dialog. Routing that to the shared dismissal
     * makes pop-ups get re-evaluated just as they are with the buttons.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dismissDialogFragment()
    }

    private fun setupClickListeners() {
        binding.btnContinue.setOnClickListener {
            onContinueButtonClick()
        }
        binding.closeIcon.setOnClickListener {
            dismissDialogFragment()
        }
    }

    /**
     * The event is tracked and the sheet dismissed before the verification flow is launched, so
     * the launch is requested from the activity-scoped view model after the sheet has been told to
     * close.
     */
    private fun onContinueButtonClick() {
        trackAnalyticsEvent()
        dismissDialogFragment()
        dashboardViewModel.launchIDPPM()
    }

    private fun trackAnalyticsEvent() {
        getFlowTypeParam(productFeatureStatusProvider).let {
            AnalyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.PPE_BOTTOM_SHEET, it)
        }
    }

    private fun initialiseView() {
        // The greeting is filled in only when a name exists. For a null or empty name the layout's
        // own text stays as it is.
        if (memberManager.activeMemberName.isNullOrEmpty().not()) {
            binding.idvWelcomeGreeting.setTextWithArgs(
                R.string.id_verified_welcome_message,
                memberManager.activeMemberName
            )
        }
    }

    private fun dismissDialogFragment() {
        // Does nothing when the fragment is detached or the activity is finishing. In that case
        // pop-ups are not re-evaluated and dismiss is not called.
        activity?.let {
            if (it.isFinishing.not()) {
                homePageViewModel.evaluatePopUps()
                dismiss()
            }
        }
    }
}
