/*
 * Shows a modal bottom sheet that greets the active member by name, lists numbered points from a
 * string array, and offers continue or skip buttons. Dependencies are injected in onCreateView
 * before the view model is built, and initializeUI in onViewCreated relies on them. Continue locks
 * the sheet, asks the credit score manager for a new EFX score, then waits for a later emission of
 * the scores stream. That emission marks the dormant flow complete and restarts the task at the
 * onboarding activity. Skip only logs and dismisses.
 */
package com.weldera.memberapp.ui.dashboard

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants.EventName
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants.ScreenName
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants.SubSection
import com.rendavia.weldera.util.Either
import com.rendavia.weldera.util.setTextWithArgs
import com.rendavia.weldera.util.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.weldera.memberapp.App
import com.weldera.memberapp.R
import com.weldera.memberapp.ViewModelFactory
import com.weldera.memberapp.apimiddletier.equifaxapi.model.Provider
import com.weldera.memberapp.businesslogic.domain.creditscores.CreditScoresManager
import com.weldera.memberapp.businesslogic.domain.creditscores.getCreditPullFeatures
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.databinding.FragmentDormantBottomSheetBinding
import com.weldera.memberapp.ui.customview.NumberedRowView
import com.weldera.memberapp.ui.intro.onboarding.OnboardingActivityMain
import com.weldera.memberapp.utility.AvastLog
import com.weldera.memberapp.utility.marketing.AnalyticsTracker
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlow

class DormantBottomSheetFragment : BottomSheetDialogFragment() {
    private val binding by viewBinding(FragmentDormantBottomSheetBinding::bind)

    @Inject
    internal lateinit var memberManager: MemberManager

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    internal lateinit var creditScoreManager: CreditScoresManager

    private lateinit var dormantBottomSheetViewModel: DormantBottomSheetViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Injection has to run before the ViewModelProvider line below, because it reads
        // viewModelFactory, and initializeUI later uses both managers.
        App[requireActivity().baseContext].memberComponent().inject(this)
        dormantBottomSheetViewModel = ViewModelProvider(this, viewModelFactory)[DormantBottomSheetViewModel::class.java]
        return inflater.inflate(R.layout.fragment_dormant_bottom_sheet, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Touches outside the sheet do not close it, so the only ways out are the two buttons or
        // back while the sheet is still cancelable.
        val dialog = BottomSheetDialog(requireContext(), R.style.LLBottomSheetAnimation)
        dialog.setCanceledOnTouchOutside(false)
        // Forces the sheet fully open once shown, and skipCollapsed makes a downward drag hide it
        // instead of stopping at peek height.
        dialog.setOnShowListener { d ->
            (d as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.apply {
                setBackgroundResource(R.drawable.bg_white_top_rounded_edges)
                BottomSheetBehavior.from(this).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    skipCollapsed = true
                }
            }
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeUI()
    }

    private fun initializeUI() {
        AnalyticsTracker.trackScreenName(SubSection.DORMANT_FLOW, ScreenName.DORMANT_MAIN_MODAL)

        binding.dormantHeader.setTextWithArgs(R.string.dormant_header_text, memberManager.activeMemberName)

        // With three strings the rows read "1", "2" and "3", and only rows 1 and 2 get margin_half
        // bottom padding.
        val points = requireContext().resources.getStringArray(R.array.dormant_points)
        points
            .forEachIndexed { index, point ->
                binding.dormantPointsLinearLayout.addView(
                    NumberedRowView(requireContext()).apply {
                        rowNumber = "${index + 1}"
                        rowDescription = point
                        val numberedView = numberedTextView()
                        (numberedView.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                            params.marginStart = 0
                            numberedView.layoutParams = params
                        }
                        // add bottom padding to every description except the last one
                        if (index != points.size - 1) {
                            descriptionTextView().setPadding(0, 0, 0, requireContext().resources.getDimensionPixelSize(R.dimen.margin_half))
                        }
                    }
                )
            }
        binding.btnContinue.setOnClickListener {
            AnalyticsTracker.trackEvent("${SubSection.DORMANT_FLOW.value}:${EventName.DORMANT_PROCEED_BUTTON.value}")
            // Locks the controls and cancelling so a second request cannot start and the sheet
            // cannot be closed while the score loads.
            setUserInteractionEnabled(false)
            creditScoreManager.requestNewEfxCreditScore(
                memberManager.productFeatures_,
                getCreditPullFeatures(
                    Provider.EFX,
                    (creditScoreManager.creditPullDate_.value as? Either.Right)?.value
                ),
                Provider.EFX
            )
            viewLifecycleOwner.lifecycleScope.launch {
                try {
                    // drop(1) ignores the first emission, so only a later value of the scores
                    // stream navigates away. Collection is tied to the view lifecycle and stops
                    // when the view is destroyed.
                    creditScoreManager.creditScores_.asFlow().drop(1).collectLatest {
                        memberManager.dormantFlowCompleted = true
                        binding.pulsingLoader.visibility = View.GONE
                        Intent(requireContext(), OnboardingActivityMain::class.java).apply {
                            // Clearing the task with a new task makes onboarding the only activity
                            // left, so back cannot return to this sheet.
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(this)
                        }
                    }
                } catch (e: Exception) {
                    AvastLog.app.e(e, "Credit Scores failed to fetch")
                    setUserInteractionEnabled(true)
                }
            }
        }

        binding.skipBtn.setOnClickListener {
            AnalyticsTracker.trackEvent("${SubSection.DORMANT_FLOW.value}:${EventName.DORMANT_LATER_BUTTON.value}")
            dismiss()
        }

        // Update Onboarding Dormant flag once user lands on the fragment
        dormantBottomSheetViewModel.updateOnboardingDormantFlag()
    }

    /**
     * Passing false makes the sheet non-cancelable, shows the pulsing loader and disables both
     * buttons. Passing true undoes all three.
     */
    private fun setUserInteractionEnabled(enabled: Boolean) {
        isCancelable = enabled
        binding.pulsingLoader.isVisible = !enabled
        binding.btnContinue.isEnabled = enabled
        binding.skipBtn.isEnabled = enabled
    }
}
