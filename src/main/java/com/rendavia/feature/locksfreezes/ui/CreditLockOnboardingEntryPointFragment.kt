/*
 * Shows one credit lock row during onboarding, rendering it from view model state and passing user
 * toggles back to the view model. onViewCreated configures the row once, then starts collecting
 * state. Each emitted ViewState goes to one of the show or hide methods, which set the visibility
 * of the pulsing loader, the card and the error text. Toggle outcomes go to whichever of the
 * parent fragment or host activity implements the callback interface.
 */
package com.rendavia.feature.locksfreezes.ui

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.rendavia.feature.locksfreezes.R
import com.rendavia.feature.locksfreezes.databinding.LfFragmentCreditLockOnboardingEntryPointBinding
import com.rendavia.itps.kmp.core.utils.ViewState
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.itps.ui.setUserCheckedChangeListener
import com.rendavia.weldera.util.viewBinding
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import com.rendavia.locksfreezes.model.locks.CreditLockOnboardingContent
import com.rendavia.locksfreezes.model.locks.CreditLockOnboardingError
import com.rendavia.locksfreezes.model.locks.CreditLockOnboardingViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Credit lock row shown during onboarding, built on the shared LockRowView.
 *
 * The toggle is forwarded to the view model, and the result is reported to the parent fragment
 * or activity through [CreditLockOnboardingCallback].
 */
class CreditLockOnboardingEntryPointFragment :
    Fragment(R.layout.lf_fragment_credit_lock_onboarding_entry_point) {
    // Implemented by the parent fragment or the host activity.
    interface CreditLockOnboardingCallback {
        fun onCreditLockToggleSuccess(isLocked: Boolean)

        fun onCreditLockToggleError(errorMessage: String)
    }

    private val binding by viewBinding(LfFragmentCreditLockOnboardingEntryPointBinding::bind)
    /**
     * The view model is scoped to this fragment and built by the view model's own factory.
     */
    private val viewModel: CreditLockOnboardingViewModel by viewModels { CreditLockOnboardingViewModel.factory }

    /**
     * Re-evaluated on every access, checking the parent fragment first and then the activity; when
     * neither implements the interface, the result is null and toggle outcomes are dropped.
     */
    private val callback: CreditLockOnboardingCallback?
        get() = (parentFragment as? CreditLockOnboardingCallback)
            ?: (activity as? CreditLockOnboardingCallback)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The row must be configured before collection starts, so that rendered states only change
        // visibility and switch state on a row that is already set up.
        setupLockRow()
        observeState()
    }

    /**
     * Configures the shared LockRowView with the fixed logo, title and description, hiding the
     * second title and message lines.
     */
    private fun setupLockRow() {
        binding.creditLockRow.apply {
            lockProviderLogo = ContextCompat.getDrawable(requireContext(), R.drawable.lf_logo_transunion)
            contentDesc = getString(R.string.lf_accessibility_transunion_logo)
            lockTitle = getString(R.string.lf_credit_lock)
            lockMessage1Tv.text = getString(R.string.lf_onboarding_lock_card_desc)
            setLockTitle2TvVisibility(View.GONE)
            setLockMessage2TvVisibility(View.GONE)
            // The analytics event is tracked on every switch change this listener receives, before
            // the request is sent.
            lockSwitch.setUserCheckedChangeListener { _, isLocked ->
                AnalyticsTracker().trackEvent(
                    WeldeRaIdentityConstants.EventName.ONBOARDING_CREDIT_LOCKS_TOGGLE.value,
                )
                // Clears any earlier error and shows the row's pending loader right away, before
                // any new state arrives from the view model.
                binding.errorMessageTv.isVisible = false
                showPendingLoader = true
                viewModel.toggleCreditLock(
                    isLocked,
                    {
                        // Reports the value the user chose rather than a value read back from
                        // state.
                        callback?.onCreditLockToggleSuccess(isLocked)
                    },
                    { error ->
                        callback?.onCreditLockToggleError(
                            error.toString(requireContext()),
                        )
                    },
                )
            }
        }
    }

    private fun observeState() {
        // Collection is tied to the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            // Use repeatOnLifecycle to manage collection based on lifecycle state
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels any unfinished handling of an older state when a newer one
                // arrives. The whole collection stops when the view drops below STARTED and
                // restarts when it returns.
                viewModel.state.collectLatest { state ->
                    renderState(state)
                }
            }
        }
    }

    private fun renderState(
        state: ViewState<CreditLockOnboardingContent, CreditLockOnboardingError>,
    ) {
        when (state) {
            is ViewState.Loading -> {
                val content = state.content
                // A Loading state without content is the first load, so it gets the full-screen
                // loader. A Loading state with content is a toggle in progress, so the card stays
                // visible.
                if (content == null) {
                    showLoading()
                } else {
                    showToggleLoading(content)
                }
            }
            is ViewState.Content -> showContent(state.content)
            is ViewState.Error -> showError(state.error)
            is ViewState.Empty -> hideContent()
            is ViewState.FTUX -> hideContent()
        }
    }

    /**
     * Hides the card and error while nothing is known yet.
     */
    private fun showLoading() {
        binding.pulsingLoader.isVisible = true
        binding.creditLockCard.isVisible = false
        binding.errorMessageTv.isVisible = false
    }

    /**
     * Turns off the pending loader and sets the switch from the loaded lock state.
     */
    private fun showContent(content: CreditLockOnboardingContent) {
        binding.pulsingLoader.isVisible = false
        binding.creditLockCard.isVisible = true
        binding.errorMessageTv.isVisible = false
        // Reflect the current lock state on the shared LockRowView's switch.
        binding.creditLockRow.apply {
            showPendingLoader = false
            showSwitch = true
            lockSwitch.isChecked = content.isLocked
        }
    }

    /**
     * Keeps the card visible and sets the switch from the content carried in the Loading state
     * while the pending loader spins.
     */
    private fun showToggleLoading(content: CreditLockOnboardingContent) {
        binding.pulsingLoader.isVisible = false
        binding.creditLockCard.isVisible = true
        binding.errorMessageTv.isVisible = false
        binding.creditLockRow.apply {
            showPendingLoader = true
            lockSwitch.isChecked = content.isLocked
        }
    }

    /**
     * The card stays visible so the switch can be reset to the lock state carried in the error.
     */
    private fun showError(e: CreditLockOnboardingError) {
        binding.pulsingLoader.isVisible = false
        binding.creditLockCard.isVisible = true
        // Reflect the current lock state on the shared LockRowView's switch.
        binding.creditLockRow.apply {
            showPendingLoader = false
            showSwitch = true
            lockSwitch.isChecked = e.isLocked
        }
        // For example, if the error reports isLocked true, the lock is still on, so the default
        // text is the one about being unable to turn it off.
        val defaultMsg = when (e.isLocked) {
            true -> R.string.lf_unable_to_turn_off_credit_lock
            else -> R.string.lf_unable_to_turn_on_credit_lock
        }

        // Show the error message
        binding.errorMessageTv.apply {
            // A blank message from the error falls back to the default string chosen above.
            text = e.message.toString(requireContext()).ifBlank {
                getString(defaultMsg)
            }
            isVisible = true
        }
    }

    /**
     * Used for both Empty and FTUX states, hiding the loader, card and error alike.
     */
    private fun hideContent() {
        binding.pulsingLoader.isVisible = false
        binding.creditLockCard.isVisible = false
        binding.errorMessageTv.isVisible = false
    }
}
