/*
 * Shows an onboarding credit meter, and switches between a loader, an error view and the meter
 * based on the view model's score-details state. While the fragment is started, each emitted state
 * selects one of three show methods. Content that carries meter info configures the meter and
 * animates it. Each show method sets all three views' visibility, so the newest state fully
 * decides the layout.
 */
package com.rendavia.feature.credit.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.rendavia.credit.model.score.model.ui.CreditMeterInfo
import com.rendavia.credit.model.score.viewmodel.ScoreDetailsViewModel
import com.rendavia.credit.model.utils.CreditProductFeatureHelper
import com.rendavia.feature.credit.R
import com.rendavia.feature.credit.databinding.CreditMeterOnboardingFragmentBinding
import com.rendavia.itps.kmp.core.utils.ViewState
import com.rendavia.weldera.util.viewBinding
import kotlinx.coroutines.launch

class CreditOnboardingMeterFragment : Fragment(R.layout.credit_meter_onboarding_fragment) {

    private val binding by viewBinding(CreditMeterOnboardingFragmentBinding::bind)

    /**
     * The factory receives the primary bureau provider when the view model is first accessed.
     */
    private val viewModel: ScoreDetailsViewModel by viewModels {
        ScoreDetailsViewModel.getFactory(CreditProductFeatureHelper.getPrimaryBureauProvider())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.scoreDetailsUiState.collect {
                    // Any state other than Loading or Content, such as a failure state, falls
                    // through to the error layout.
                    when (it) {
                        is ViewState.Loading -> showLoadingState()
                        is ViewState.Content -> showContentState(it.content.creditMeterInfo)
                        else -> showErrorState()
                    }
                }
            }
        }
    }

    private fun showLoadingState() {
        binding.pulsingLoader.visibility = View.VISIBLE
        binding.viewError.root.visibility = View.GONE
        // During loading, the loader and the meter container are both visible and only the error
        // view is hidden.
        binding.creditMeterContainer.visibility = View.VISIBLE
    }

    private fun showContentState(creditMeterInfo: CreditMeterInfo?) {
        binding.pulsingLoader.visibility = View.GONE
        binding.viewError.root.visibility = View.GONE
        binding.creditMeterContainer.visibility = View.VISIBLE

        // A Content state with null meter info is treated the same as an error.
        if (creditMeterInfo != null) {
            binding.onboardingCreditScoreMeter.apply {
                // The bounds are set before the score animates, so the score is drawn within the
                // low-to-high range.
                setScoreBounds(creditMeterInfo.scoreRange.low, creditMeterInfo.scoreRange.high)
                showRatingWithOutRange = true
                showRangeAndRating = false
                setColor(creditMeterInfo.creditScoreColor.resourceId)
                setScoreAndRatingAnimate(
                    creditMeterInfo.score,
                    creditMeterInfo.currentScoreRange,
                    ANIMATION_DURATION
                )
            }
        } else {
            showErrorState()
        }
    }

    private fun showErrorState() {
        binding.pulsingLoader.visibility = View.GONE
        binding.viewError.root.visibility = View.VISIBLE
        binding.creditMeterContainer.visibility = View.GONE
    }

    private companion object {
        /**
         * This duration is passed to the animation every time content is emitted.
         */
        const val ANIMATION_DURATION = 1200L
    }

}
