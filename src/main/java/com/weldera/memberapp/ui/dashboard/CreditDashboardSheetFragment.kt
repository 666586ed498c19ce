/*
 * Shows a bottom sheet that greets the member by the name passed in its navigation arguments and
 * offers two choices: continue, which opens OnboardingActivityMain, or skip. Continuing, skipping
 * and cancelling all end in dismissDialogFragment, which asks the activity-scoped
 * HomePageViewModel to evaluate pop-ups before the sheet closes. Dependencies are injected in
 * onCreateView, and onViewCreated then uses the injected factory to fetch the view model.
 */
package com.weldera.memberapp.ui.dashboard

import android.content.DialogInterface
import android.content.Intent
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.weldera.memberapp.App
import com.weldera.memberapp.R
import com.weldera.memberapp.ViewModelFactory
import com.weldera.memberapp.databinding.FragmentCreditReEngagementBinding
import com.weldera.memberapp.ui.extension.setTextWithArgs
import com.weldera.memberapp.ui.homepage.HomePageViewModel
import com.weldera.memberapp.ui.intro.onboarding.OnboardingActivityMain
import com.weldera.memberapp.ui.util.viewBinding
import com.weldera.memberapp.utility.marketing.AnalyticsTracker
import javax.inject.Inject

class CreditDashboardSheetFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    val args: CreditDashboardSheetFragmentArgs by navArgs()

    private val binding by viewBinding { FragmentCreditReEngagementBinding.bind(it) }

    private lateinit var homePageViewModel: HomePageViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The injection has to happen here because onViewCreated reads the lateinit
        // viewModelFactory, and reading it before injection would throw.
        App.get(requireActivity().baseContext).memberComponent().inject(this)
        return inflater.inflate(R.layout.fragment_credit_re_engagement, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Because touching outside the sheet cancels it, that gesture reaches onCancel just as the
        // back button does.
        return BottomSheetDialog(requireContext(), R.style.LLThemeBottomSheetDialog).apply {
            setCanceledOnTouchOutside(true)
        }
    }

    /**
     * Cancelling bypasses both buttons, so this override still runs the pop-up evaluation on that
     * path.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dismissDialogFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoping the provider to the activity returns the same HomePageViewModel instance that
        // other screens in that activity use, so evaluatePopUps acts on shared state.
        homePageViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(HomePageViewModel::class.java)

        binding.idvIcon.setImageResource(R.drawable.ic_credit_dashboard_sheet_icon)
        // If the navigation call supplied no name, args.name is the empty string and the title is
        // filled with "".
        binding.idvWelcomeGreeting.setTextWithArgs(R.string.credit_dashboard_sheet_title,
            args.name)
        binding.idvMessage.setText(R.string.credit_dashboard_sheet_detail)

        val continueBtn = binding.btnContinue
        continueBtn.apply {
            setText(R.string.review_now)
            setOnClickListener {
                // The tracked event name joins the subsection value and the event value with a
                // colon.
                AnalyticsTracker.trackEvent("${WeldeRaIdentityConstants.SubSection.DASHBOARD.value}:${WeldeRaIdentityConstants.EventName.RE_ENGAGEMENT_CREDIT_CONTINUE_BTN.value}")
                dismissDialogFragment()
                val nav = Intent(
                    requireContext(),
                    OnboardingActivityMain::class.java
                )
                startActivity(nav)
            }
        }

        binding.skipBtn.setOnClickListener {
            AnalyticsTracker.trackEvent("${WeldeRaIdentityConstants.SubSection.DASHBOARD.value}:${WeldeRaIdentityConstants.EventName.RE_ENGAGEMENT_CREDIT_LATER_BTN.value}")
            dismissDialogFragment()
        }
    }

    /**
     * This method relies on onViewCreated having already assigned homePageViewModel.
     */
    private fun dismissDialogFragment() {
        homePageViewModel.evaluatePopUps()
        dismiss()
    }
}
