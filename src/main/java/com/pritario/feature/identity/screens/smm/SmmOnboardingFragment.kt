/*
 * Shows a one-page onboarding screen in a pager and moves to the main screen when the button is
 * tapped. onViewCreated calls initiateViews, which builds the adapter, starts watching
 * smmManager.smmAccounts for the life of the view, then wires up the pager, the page indicator and
 * the button. The adapter holds one entry of icon, title and message resource ids. When the
 * accounts report no junior members, showNoJuniorText swaps that entry for the no-junior message
 * and redraws the page.
 */
package com.pritario.feature.identity.screens.smm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.weldera.util.Either
import com.rendavia.weldera.util.viewBinding
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import com.pritario.feature.identity.R
import com.pritario.feature.identity.databinding.LlFragmentOnboardingBinding
import com.pritario.feature.identity.di.ItpsSdkKoinComponent
import com.pritario.feature.identity.screens.customview.OnboardingView
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.core.component.inject

class SmmOnboardingFragment : SmmBaseFragment(), ItpsSdkKoinComponent {

    /**
     * Bound to the layout inflated in onCreateView, so it is read only from initiateViews, once
     * the view exists.
     */
    private val binding by viewBinding(LlFragmentOnboardingBinding::bind)
    private val tracker by inject<AnalyticsTracker>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.ll_fragment_onboarding, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initiateViews()
    }

    override fun initiateViews() {
        setSystemBarBackgroundFlag()
        val adapter = SmmOnboardingAdapter()

        // Runs in the view lifecycle scope, so collection stops when the view is destroyed. Only a
        // Right with an empty juniorMembers list changes the page. A Left or a non-empty list
        // keeps the default message, and no later emission switches it back.
        smmManager.smmAccounts.onEach {
            if (it is Either.Right && it.value.juniorMembers.isEmpty()) {
                adapter.showNoJuniorText()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        with(binding.llViewPagerContainer) {
            this.adapter = adapter
            // The pager itself is not announced by accessibility services
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }

        // Only one page, so the page indicator is hidden
        binding.llLottiePageIndicator.visibility = View.INVISIBLE

        binding.llNextBtn.apply {
            text = getString(R.string.ll_get_started)
            setOnClickListener {
                // Navigation runs before the event is tracked.
                findNavController().navigate(R.id.ll_action_SmmOnboardFragment_to_SmmMainFragment)
                tracker.trackEvent(WeldeRaIdentityConstants.EventName.SMM_ONBOARDING_GET_STARTED)
            }
        }
    }

    /**
     * Pages are Triples of drawable, title and message resource ids. The list always holds exactly
     * one entry.
     */
    private class SmmOnboardingAdapter : RecyclerView.Adapter<SmmOnboardingViewHolder>() {
        private var data: List<Triple<Int, Int, Int>> = listOf(
            Triple(
                R.drawable.ll_ic_ftux_smm,
                R.string.ll_smm_onboarding_title,
                R.string.ll_smm_onboarding_message
            )
        )

        /**
         * Swaps the message id only and keeps the icon and title. Calling it again rebuilds the
         * same single entry.
         */
        fun showNoJuniorText() {
            data = listOf(
                Triple(
                    R.drawable.ll_ic_ftux_smm,
                    R.string.ll_smm_onboarding_title,
                    R.string.ll_smm_onboarding_message_no_junior
                )
            )
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SmmOnboardingViewHolder {
            return SmmOnboardingViewHolder(OnboardingView(parent.context))
        }

        override fun onBindViewHolder(holder: SmmOnboardingViewHolder, position: Int) {
            // Destructures the Triple in order as icon, title and message. The position is always
            // 0 because the list has one element.
            data[position].let { (icon, title, message) ->
                with(holder.view) {
                    this.icon = context.getDrawable(icon)
                    this.title = context.getString(title)
                    this.message = context.getString(message)
                    // The content description stays the same whichever message is shown.
                    contentDesc = context.getString(R.string.ll_accessibility_smm_onboarding_logo)
                }
            }
        }

        /**
         * This is always 1, in both the default and the no-junior state.
         */
        override fun getItemCount(): Int {
            return data.size
        }
    }

    private class SmmOnboardingViewHolder(val view: OnboardingView) : RecyclerView.ViewHolder(view)
}
