/*
 * Shows the welcome modal as a bottom sheet in one of two modes. If the member manager reports a
 * finished dormant flow, it logs a screen view and clears that flag. It then swaps the animation
 * for an image with welcome-back text and a done button. Otherwise it greets the member by name
 * and closes itself a few seconds after the animation ends. Both paths close through dismissModal,
 * which first asks the activity-scoped HomePageViewModel to evaluate pop-ups.
 */
package com.weldera.memberapp.ui.dashboard

import android.animation.Animator
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.weldera.memberapp.App
import com.weldera.memberapp.R
import com.weldera.memberapp.ViewModelFactory
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.databinding.FragmentWelcomeSheetBinding
import com.weldera.memberapp.ui.homepage.HomePageViewModel
import com.weldera.memberapp.ui.util.viewBinding
import com.weldera.memberapp.utility.marketing.AnalyticsTracker
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WelcomeBottomSheetFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    internal lateinit var memberManager: MemberManager

    private val binding by viewBinding(FragmentWelcomeSheetBinding::bind)
    private lateinit var homePageViewModel: HomePageViewModel

    val args: WelcomeBottomSheetFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Injection runs here, before onViewCreated reads viewModelFactory and memberManager;
        // reading those lateinit fields without it would throw.
        App.get(this.requireActivity().baseContext).memberComponent().inject(this)

        return inflater.inflate(R.layout.fragment_welcome_sheet, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The same style serves as the dialog theme and, below, as the window animation.
        return BottomSheetDialog(requireContext(), R.style.LLBottomSheetAnimation).apply {
            // Touches outside the sheet do not close it, so the done button or the timer is the
            // expected way out.
            setCanceledOnTouchOutside(false)
            this.window?.attributes?.windowAnimations = R.style.LLBottomSheetAnimation }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoping to the activity gives the host screen's HomePageViewModel instance, so
        // evaluatePopUps reaches the model that screen observes.
        homePageViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(HomePageViewModel::class.java)

        if (memberManager.dormantFlowCompleted){
            AnalyticsTracker.trackScreenName(WeldeRaIdentityConstants.SubSection.DORMANT_FLOW, WeldeRaIdentityConstants.ScreenName.DORMANT_THANK_YOU_MODAL)
            // Clearing the flag right away makes the thank-you variant a one-time view; the next
            // opening shows the regular greeting.
            memberManager.dormantFlowCompleted = false
            binding.welcomeAnimation.visibility = View.GONE
            binding.dormantImage.visibility = View.VISIBLE
            binding.welcomeGreeting.text = requireContext().resources.getString(R.string.dormant_welcome_back_header)
            binding.welcomeDescription.text = requireContext().resources.getString(R.string.dormant_welcome_back_description)
            binding.welcomeDescription.visibility = View.VISIBLE
            binding.welcomeBtn.visibility = View.VISIBLE
            binding.welcomeBtn.setOnClickListener{
                // The event name is the sub-section value and the event value joined by a colon.
                AnalyticsTracker.trackEvent(WeldeRaIdentityConstants.SubSection.DORMANT_FLOW.value + ":" + WeldeRaIdentityConstants.EventName.DORMANT_THANK_YOU_DONE_BUTTON.value)
                dismissModal()
            }
        }
        else {
            binding.welcomeAnimation.addAnimatorListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        // launchWhenResumed pauses the wait while the view is not resumed, and the
                        // view lifecycle scope cancels it once the view is destroyed.
                        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                            delay(WELCOME_MESSAGE_DELAY)
                            dismissModal()
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationStart(animation: Animator) {}
                }
            )
            // A blank name, including the default empty one, falls back to the generic welcome
            // text.
            binding.welcomeGreeting.text =
                if (args.name.isNotBlank()) getString(R.string.welcome_name, args.name) else getString(
                    R.string.welcome
                )
        }
    }

    private fun dismissModal(){
        // Pop-ups are evaluated before dismissing, so the home screen can pick the next modal.
        homePageViewModel.evaluatePopUps()
        dismiss()
    }

    companion object {
        /**
         * Milliseconds, so the sheet stays 3 seconds after the animation ends.
         */
        private const val WELCOME_MESSAGE_DELAY = 3000L
    }
}
