/*
 * Shows a credit card section that lists either score reasons or score factors grouped by impact,
 * with an animated expand and collapse of the item list. Two view models, one for factors and
 * reasons and one for home screen metadata, are built from the provider passed through
 * newInstance. Their state flows are combined, and each pair of states is mapped to a content,
 * loading or error screen. In the content state, the metadata's credit pull flag sets the starting
 * expanded state and chooses between default and real factors, while a present reason list
 * overrides both and locks the list open. setupAnimators must run before any header click, because
 * toggling starts the animator sets it builds, and onDestroyView cancels and drops them.
 */
package com.rendavia.feature.credit.ui.provider.childfragments

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.rendavia.credit.model.report.model.ui.ImpactCategoryUiModel
import com.rendavia.credit.model.report.model.ui.ScoreFactorAndReasonUiState
import com.rendavia.credit.model.report.model.ui.ScoreFactorRatingUiModel
import com.rendavia.credit.model.report.model.ui.ScoreReasonUiModel
import com.rendavia.credit.model.report.viewmodel.scoreFactorAndReasons.CreditScoreFactorAndReasonViewModel
import com.rendavia.credit.model.score.viewmodel.homemetadata.CreditProviderHomeScreenMetaDataViewModel
import com.rendavia.credit.template.engine.model.Provider
import com.rendavia.feature.credit.R
import com.rendavia.feature.credit.databinding.CreditInsightFragmentBinding
import com.rendavia.feature.credit.ui.RefreshPostCreditPullListener
import com.rendavia.feature.credit.ui.provider.childfragments.scorefactors.CreditScoreFactorsImpactRowView
import com.rendavia.feature.credit.ui.provider.childfragments.scorefactors.CreditScoreReasonItemView
import com.rendavia.itps.kmp.core.utils.ViewState
import com.rendavia.weldera.util.viewBinding

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class CreditScoreFactorsFragment : Fragment(), RefreshPostCreditPullListener {
    private val binding: CreditInsightFragmentBinding by viewBinding(CreditInsightFragmentBinding::bind)

    /**
     * Set by refreshData and cleared by the next onResume, so that resume triggers one more reload
     * of both view models and then stops.
     */
    var needToRedrawUI = false

    /**
     * Reads the value that newInstance stores under ProviderIdArgs; a missing argument or one of
     * another type falls back to Provider.UNKNOWN. Both view model factories below read this, so
     * it must not change after the first access.
     */
    private val provider: Provider by lazy {
        arguments?.getSerializable(ProviderIdArgs) as? Provider ?: Provider.UNKNOWN
    }
    private val viewModel: CreditScoreFactorAndReasonViewModel by viewModels {
        CreditScoreFactorAndReasonViewModel.getFactory(provider)
    }

    private val metadataViewModel: CreditProviderHomeScreenMetaDataViewModel by viewModels {
        CreditProviderHomeScreenMetaDataViewModel.getFactory(provider)
    }

    /**
     * Built in setupAnimators and released in onDestroyView, so each view instance gets its own
     * animators bound to its own views.
     */
    private var expandAnimatorSet: AnimatorSet? = null
    private var collapseAnimatorSet: AnimatorSet? = null
    private var expandHeightAnimator: ValueAnimator? = null
    private var collapseHeightAnimator: ValueAnimator? = null

    /**
     * Only true after setExpandCollapseEnabled(true); while false, header clicks do nothing.
     */
    private var isExpandable = false
    private var isExpanded = false
    /**
     * Kept by the listener shared by both animator sets, so it covers expanding and collapsing
     * alike.
     */
    private var isAnimating = false

    /**
     * Reloads both sources at once with true, and flags the fragment so the next onResume reloads
     * them again with false.
     */
    override fun refreshData() {
        needToRedrawUI = true
        viewModel.refreshCreditScoreFactorAndReason(true)
        metadataViewModel.refreshHomeScreenMetaData(true)
    }

    override fun onResume() {
        super.onResume()
        if (needToRedrawUI) {
            needToRedrawUI = false
            viewModel.refreshCreditScoreFactorAndReason(false)
            metadataViewModel.refreshHomeScreenMetaData(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.credit_insight_fragment, container, false)
    }

    /**
     * Cancelling before the listeners are removed lets the shared listener's cancel callback run
     * one last time. isAnimating is still reset directly, in case no set was running.
     */
    override fun onDestroyView() {
        // Cancel any running animations
        expandAnimatorSet?.cancel()
        collapseAnimatorSet?.cancel()
        // Clear listeners
        expandAnimatorSet?.removeAllListeners()
        collapseAnimatorSet?.removeAllListeners()
        expandHeightAnimator?.removeAllListeners()
        expandHeightAnimator?.removeAllUpdateListeners()
        collapseHeightAnimator?.removeAllListeners()
        collapseHeightAnimator?.removeAllUpdateListeners()
        // Null out references
        expandAnimatorSet = null
        collapseAnimatorSet = null
        expandHeightAnimator = null
        collapseHeightAnimator = null
        isAnimating = false
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The header listener and the animators are set up before collection starts, so a click
        // that arrives with the first content always finds the animator sets ready.
        setupExpandCollapseHeader()
        setupAnimators()

        viewLifecycleOwner.lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                combine(
                    viewModel.creditScoreFactorAndReasonUiState,
                    metadataViewModel.homeMetaDataUIState
                ) { factorsState, metadataState ->
                    factorsState to metadataState
                }.collect { (factorsState, metadataState) ->
                    val metaDataViewState = metadataState.viewState
                    // The branch order matters: content needs both states to be Content; otherwise
                    // Loading in either one wins; anything else is an error. For example, factors
                    // Content with metadata Loading shows the loader, while factors Content with
                    // metadata in any other non-Content state shows the error view.
                    when {
                        factorsState is ViewState.Content && metaDataViewState is ViewState.Content -> {
                            val shouldShowCreditPullBtn =
                                metaDataViewState.content.showCreditPullBtn
                            showContentState(
                                uiState = factorsState.content,
                                showCreditPullBtn = shouldShowCreditPullBtn
                            )
                        }

                        factorsState is ViewState.Loading || metaDataViewState is ViewState.Loading -> {
                            showLoadingState()
                        }

                        else -> {
                            showErrorState()
                        }
                    }
                }
            }
        }
    }

    private fun setupExpandCollapseHeader() {
        // Clicks are ignored unless setExpandCollapseEnabled(true) ran for the current content,
        // which happens only when no score reason list is shown.
        binding.creditInsightHeader.setOnClickListener {
            if (isExpandable) toggleExpandCollapse()
        }
    }

    private fun setupAnimators() {
        val creditImpactFactorsView = binding.creditImpactFactorsItems

        // Drives the list's layout height from 0 up to the measured target. On end it resets the
        // height to WRAP_CONTENT, so rows added later still resize the list.
        expandHeightAnimator = ValueAnimator().apply {
            addUpdateListener { animator ->
                if (view == null) return@addUpdateListener
                creditImpactFactorsView.apply {
                    layoutParams?.let {
                        it.height = animator.animatedValue as Int
                        requestLayout()
                    }
                }
            }
            addListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    if (view == null) return
                    creditImpactFactorsView.layoutParams?.let {
                        it.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        creditImpactFactorsView.requestLayout()
                    }
                }
            })
        }

        // Shrinks the list from its current height to 0. On end it hides the list and restores
        // WRAP_CONTENT, so a later non-animated or expanded state starts from the natural height.
        collapseHeightAnimator = ValueAnimator().apply {
            addUpdateListener { animator ->
                if (view == null) return@addUpdateListener
                creditImpactFactorsView.apply {
                    layoutParams?.let {
                        it.height = animator.animatedValue as Int
                        requestLayout()
                    }
                }
            }
            addListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    if (view == null) return
                    creditImpactFactorsView.visibility = View.GONE
                    creditImpactFactorsView.layoutParams?.let {
                        it.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                }
            })
        }

        val expandIconAnimatorRotate =
            AnimatorInflater.loadAnimator(
                requireContext(),
                R.animator.credit_chevron_expand
            ) as ObjectAnimator
        expandIconAnimatorRotate.setTarget(binding.creditInsightExpandIcon)

        val expandContentFadeAnimator =
            AnimatorInflater.loadAnimator(
                requireContext(),
                R.animator.credit_content_fade_in
            ) as ObjectAnimator
        expandContentFadeAnimator.setTarget(creditImpactFactorsView)

        val collapseIconAnimatorRotate =
            AnimatorInflater.loadAnimator(
                requireContext(),
                R.animator.credit_chevron_collapse
            ) as ObjectAnimator
        collapseIconAnimatorRotate.setTarget(binding.creditInsightExpandIcon)

        val collapseContentFadeAnimator =
            AnimatorInflater.loadAnimator(
                requireContext(),
                R.animator.credit_content_fade_out
            ) as ObjectAnimator
        collapseContentFadeAnimator.setTarget(creditImpactFactorsView)

        // One listener instance is added to both sets, so the toggle guard blocks clicks while
        // either direction is running.
        val animatorListener = object : android.animation.AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: android.animation.Animator) {
                isAnimating = true
            }

            override fun onAnimationEnd(animation: android.animation.Animator) {
                isAnimating = false
            }

            override fun onAnimationCancel(animation: android.animation.Animator) {
                isAnimating = false
            }
        }

        // Height, chevron rotation and content fade start together, and the set ends when its
        // longest child ends, which is when isAnimating clears.
        expandAnimatorSet = AnimatorSet().apply {
            playTogether(
                expandHeightAnimator,
                expandIconAnimatorRotate,
                expandContentFadeAnimator
            )
            addListener(animatorListener)
        }

        collapseAnimatorSet = AnimatorSet().apply {
            playTogether(
                collapseHeightAnimator,
                collapseIconAnimatorRotate,
                collapseContentFadeAnimator
            )
            addListener(animatorListener)
        }
    }

    private fun toggleExpandCollapse() {
        // A click during an animation is dropped rather than reversing mid-way, so isExpanded
        // never gets out of step with the animation that is running.
        if (isAnimating) return
        isExpanded = !isExpanded
        updateExpandCollapseState(animate = true)
    }

    private fun updateExpandCollapseState(animate: Boolean) {
        val creditImpactFactorsView = binding.creditImpactFactorsItems
        if (animate) {
            // Both sets are cancelled first so that an expand and a collapse never run on the same
            // view together.
            expandAnimatorSet?.cancel()
            collapseAnimatorSet?.cancel()

            if (isExpanded) {
                // The list has to be VISIBLE before it is measured and animated; a GONE view would
                // not be laid out during the expand.
                creditImpactFactorsView.visibility = View.VISIBLE
                // Measuring at the current width (or the parent's inner width before the first
                // layout) with an unspecified height gives the full content height to animate to,
                // even while the height is held at 0.
                val measureWidth = if (creditImpactFactorsView.width > 0) {
                    creditImpactFactorsView.width
                } else {
                    // Fallback width example: a parent 1080 wide with 32 padding on each side and
                    // 16 margins on each side gives 1080 - 64 - 32 = 984. Negative results are
                    // clamped to 0 by the coerceAtLeast call.
                    val margins = (creditImpactFactorsView.layoutParams as? ViewGroup.MarginLayoutParams)
                        ?.let { it.leftMargin + it.rightMargin } ?: 0
                    ((creditImpactFactorsView.parent as? View)
                        ?.let { it.width - it.paddingLeft - it.paddingRight } ?: 0) - margins
                }.coerceAtLeast(0)
                creditImpactFactorsView.measure(
                    View.MeasureSpec.makeMeasureSpec(
                        measureWidth,
                        View.MeasureSpec.EXACTLY
                    ),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                val targetHeight = creditImpactFactorsView.measuredHeight
                // The height is set to 0 after measuring, so the expand starts from nothing rather
                // than flashing the full list for a frame.
                creditImpactFactorsView.layoutParams.height = 0
                creditImpactFactorsView.requestLayout()

                // The end value is set again on every expand because the target depends on
                // whatever rows are in the list right now.
                expandHeightAnimator?.setIntValues(0, targetHeight)
                expandAnimatorSet?.start()
            } else {
                // The collapse starts from the list's laid-out height, so collapsing right after
                // an expand begins at its full size.
                val currentHeight = creditImpactFactorsView.height
                collapseHeightAnimator?.setIntValues(currentHeight, 0)
                collapseAnimatorSet?.start()
            }
        } else {
            // Without animation, rotation, alpha, visibility and height are set straight to their
            // final values for the current isExpanded.
            binding.creditInsightExpandIcon.rotation = if (isExpanded) 180f else 0f
            creditImpactFactorsView.alpha = if (isExpanded) 1f else 0f
            creditImpactFactorsView.visibility = if (isExpanded) View.VISIBLE else View.GONE
            creditImpactFactorsView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    /**
     * Only the error view stays visible; the loader and the card are hidden so that the three
     * states never overlap.
     */
    private fun showErrorState() {
        binding.apply {
            pulsingLoader.visibility = View.GONE
            creditInsightCard.visibility = View.GONE
            viewApiError.root.visibility = View.VISIBLE
        }
    }

    private fun showLoadingState() {
        binding.apply {
            creditInsightCard.visibility = View.GONE
            viewApiError.root.visibility = View.GONE
            pulsingLoader.visibility = View.VISIBLE
        }
    }

    /**
     * The content screen is shown before the rows are rebuilt, and its starting expanded state
     * comes from the credit pull flag.
     */
    private fun showContentState(
        uiState: ScoreFactorAndReasonUiState,
        showCreditPullBtn: Boolean,
    ) {
        binding.apply {
            pulsingLoader.visibility = View.GONE
            viewApiError.root.visibility = View.GONE
            creditInsightCard.visibility = View.VISIBLE

            // The list starts collapsed when the credit pull button is shown and expanded
            // otherwise. showScoreFactorsAndReason can then override this and force the list open.
            isExpanded = !showCreditPullBtn
            updateExpandCollapseState(animate = false)
        }
        showScoreFactorsAndReason(uiState, showCreditPullBtn)
    }

    // ============== Score Factors And Reason =================================
    private fun showScoreFactorsAndReason(
        uiState: ScoreFactorAndReasonUiState,
        showCreditPullBtn: Boolean,
    ) {
        // if uiState.scoreReasonList is "not" null, show score reason
        if (uiState.scoreReasonList != null) {

            // A reason list turns the section into a fixed, always-open list: the chevron is
            // hidden, clicks are refused, and the list is expanded without animation.
            setExpandCollapseEnabled(false)
            binding.creditInsightHeader.isClickable = false
            isExpanded = true
            updateExpandCollapseState(animate = false)

            showScoreReason(uiState.scoreReasonList)
        } else {
            // Factors may be toggled, so the header takes clicks again after a reason list has
            // disabled them.
            binding.creditInsightHeader.isClickable = true
            if (showCreditPullBtn) {
                // credit pull button is shown, so show the default score factors
                setExpandCollapseEnabled(true)
                showDefaultScoreFactors()
            } else {
                // show the score factors, which can be expanded/collapsed
                setExpandCollapseEnabled(true)
                showCreditScoreFactors(uiState.scoreFactorRatingList)
            }
        }
    }

    /**
     * The parameter hides the field of the same name, so the field is written through this.
     */
    private fun setExpandCollapseEnabled(isExpandable: Boolean) {
        binding.creditInsightExpandIcon.visibility =
            if (isExpandable) View.VISIBLE else View.GONE

        this.isExpandable = isExpandable
    }

    private fun showDefaultScoreFactors() {
        // Clears old rows first, so switching between reasons and factors never leaves stale items
        // behind. It then adds fixed high, medium and low impact rows in that order.
        binding.creditImpactFactorsItems.removeAllViews()
        binding.creditInsightTitle.text = requireContext().getString(R.string.credit_score_factors)

        CreditScoreFactorsImpactRowView(requireContext()).apply {
            showDefaultHighImpactFactors()
        }.let {
            binding.creditImpactFactorsItems.addView(it)
        }

        CreditScoreFactorsImpactRowView(requireContext()).apply {
            showDefaultMediumImpactFactors()
        }.let {
            binding.creditImpactFactorsItems.addView(it)
        }

        CreditScoreFactorsImpactRowView(requireContext()).apply {
            showDefaultLowImpactFactors()
        }.let {
            binding.creditImpactFactorsItems.addView(it)
        }
    }

    /**
     * Adds one impact row per map entry, in the map's iteration order. An empty map leaves the
     * list empty with only the title set, and a null map falls back to the default rows.
     */
    private fun showCreditScoreFactors(scoreFactorRatingUiModelMap: Map<ImpactCategoryUiModel, List<ScoreFactorRatingUiModel>>?) {
        if (scoreFactorRatingUiModelMap != null) {
            binding.creditImpactFactorsItems.removeAllViews()
            binding.creditInsightTitle.text =
                requireContext().getString(R.string.credit_score_factors)

            scoreFactorRatingUiModelMap.entries.forEach { entry ->
                CreditScoreFactorsImpactRowView(requireContext()).apply {
                    showScoreFactorsChanged(entry)
                }.let {
                    binding.creditImpactFactorsItems.addView(it)
                }
            }
        } else {
            // we don't have score reason nor the score factors
            showDefaultScoreFactors()
        }
    }

    /**
     * Adds one item per reason, each resolved to text through the context. A null list leaves the
     * current rows and title unchanged.
     */
    private fun showScoreReason(scoreReasonList: List<ScoreReasonUiModel>?) {
        if (scoreReasonList != null) {
            binding.creditImpactFactorsItems.removeAllViews()
            binding.creditInsightTitle.text =
                requireContext().getString(R.string.credit_score_reasons)

            scoreReasonList.forEach { reason ->
                CreditScoreReasonItemView(requireContext()).apply {
                    reasonText = reason.reason.toString(requireContext())
                }.let {
                    binding.creditImpactFactorsItems.addView(it)
                }
            }
        }
    }

    companion object {
        private const val ProviderIdArgs = "provider_id"
        /**
         * Stores the provider under ProviderIdArgs; the lazy provider property reads it back when
         * the view models are first created.
         */
        fun newInstance(provider: Provider): CreditScoreFactorsFragment {
            return CreditScoreFactorsFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ProviderIdArgs, provider)
                }
            }
        }
    }
}
