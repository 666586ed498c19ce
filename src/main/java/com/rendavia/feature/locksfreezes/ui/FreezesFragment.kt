/*
 * Shows a screen of freeze options whose content comes from a view model built from two product
 * feature flags. Once the view exists, the fragment collects the view model's state while the view
 * is started and renders each state into the layout. A content state sets the intro text according
 * to the credit-locks flag and rebuilds the row list, turning each row type into resource ids
 * through mapRow. A tap on the disclaimer title expands or collapses the disclaimer with a
 * constraint animation and then scrolls. onViewCreated must clone the constraint set before any
 * tap runs toggleDisclaimer.
 */
package com.rendavia.feature.locksfreezes.ui

import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionSet
import com.rendavia.feature.locksfreezes.R
import com.rendavia.feature.locksfreezes.databinding.LfFragmentFreezesBinding
import com.rendavia.feature.locksfreezes.ui.view.FreezeRowView
import com.rendavia.itps.kmp.core.utils.ViewState
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.itps.ui.animate
import com.rendavia.weldera.core.WeldeRaAuthenticator
import com.rendavia.weldera.core.api.isFeatureStatusAvailable
import com.rendavia.weldera.util.setTextWithLink
import com.rendavia.weldera.util.viewBinding
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import com.rendavia.locksfreezes.model.LocksFreezesProvider
import com.rendavia.locksfreezes.model.freezes.FreezeType
import com.rendavia.locksfreezes.model.freezes.FreezesData
import com.rendavia.locksfreezes.model.freezes.FreezesError
import com.rendavia.locksfreezes.model.freezes.FreezesViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FreezesFragment : Fragment(R.layout.lf_fragment_freezes) {

    private val binding by viewBinding(LfFragmentFreezesBinding::bind)

    /**
     * Filled from parentCl once in onViewCreated; every toggle then changes the disclaimer's
     * visibility in this same set, so it keeps the layout's current state between taps.
     */
    private val constraintSet = ConstraintSet()

    /**
     * Worked out on first read and then cached for the life of this fragment instance, so feature
     * changes made later are not seen here.
     */
    private val hasCreditLocks: Boolean by lazy {
        WeldeRaAuthenticator.instance.getProductFeatures()?.creditLocks.isFeatureStatusAvailable()
    }

    private val hasChildCreditFreeze: Boolean by lazy {
        WeldeRaAuthenticator.instance.getProductFeatures()?.childFreezes.isFeatureStatusAvailable()
    }

    /**
     * Created on first access, which is the state collection in onViewCreated, and given both
     * flags, so the view model and renderContent see the same flag values.
     */
    private val viewModel: FreezesViewModel by lazy {
        LocksFreezesProvider.getInstance().provideFreezesViewModel(
            hasCreditLocks,
            hasChildCreditFreeze
        )
    }

    /**
     * One instance is reused on every toggle; with ORDERING_TOGETHER the size change and the
     * fade-in run at the same time, not one after the other.
     */
    private val fadingBoundsChangeTransition: TransitionSet = TransitionSet().apply {
        ordering = TransitionSet.ORDERING_TOGETHER
        addTransition(ChangeBounds())       // height + translation
        addTransition(Fade(Fade.MODE_IN))
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsTracker().trackScreen(
            WeldeRaIdentityConstants.SubSection.LOCKS.value,
            WeldeRaIdentityConstants.ScreenName.FREEZES.value,
        )

        // Must come before the click listener can fire, because toggleDisclaimer animates from
        // this snapshot of the layout.
        constraintSet.clone(binding.parentCl)
        binding.disclaimerTitleTv.setOnClickListener { toggleDisclaimer() }

        // repeatOnLifecycle starts collecting each time the view reaches STARTED and cancels when
        // it drops below. collectLatest drops an unfinished render when a newer state arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collectLatest { render(it) }
            }
        }
    }

    private fun toggleDisclaimer() {
        // True when the message is showing now, so this tap collapses it. It is read before the
        // animation changes visibility. Example: the message is VISIBLE, so it becomes GONE, the
        // icon becomes the add icon and the view scrolls to the top.
        val showExpanded = binding.disclaimerMessageTv.visibility == View.VISIBLE
        val duration = resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()

        binding.parentCl.animate(
            constraintSet,
            duration,
            fadingBoundsChangeTransition
        ) {
            setVisibility(binding.disclaimerMessageTv.id, if (showExpanded) View.GONE else View.VISIBLE)
        }

        binding.expandArrowIv.setImageResource(if (showExpanded) R.drawable.lf_ic_add else R.drawable.lf_ic_minus)

        if (showExpanded) {
            // Posted so the scroll runs after the collapse has been laid out, not against the old
            // height.
            binding.freezeScrollView.post { binding.freezeScrollView.smoothScrollTo(0, 0) }
        } else {
            // Wait for the expand animation before scrolling to the bottom
            binding.freezeScrollView.postDelayed({
                // After waiting the animation's duration, the inner post lets layout finish, so
                // the first child's bottom includes the expanded message. Scrolling to that bottom
                // shows the end of the content.
                binding.freezeScrollView.post {
                    val scrollView = binding.freezeScrollView
                    scrollView.getChildAt(0)?.let { child -> scrollView.smoothScrollTo(0, child.bottom) }
                }
            }, duration)
        }
    }

    private fun render(state: ViewState<FreezesData, FreezesError>) {
        // Only Error and Content change the views; Loading, Empty and FTUX leave whatever was
        // rendered before.
        when (state) {
            is ViewState.Loading -> Unit
            is ViewState.Error -> binding.freezesAnswerTv.setText(R.string.lf_an_error_has_occurred)
            is ViewState.Content -> renderContent(state.content)
            is ViewState.Empty -> Unit
            is ViewState.FTUX -> Unit
        }
    }

    private fun renderContent(data: FreezesData) {
        // With credit locks, the answer shows a freeze-versus-lock message whose link is tracked
        // in analytics; without them, it shows plain text with no link.
        if (hasCreditLocks) {
            binding.freezesQuestionTv.setText(R.string.lf_freeze_diff_from_lock_title)
            binding.freezesAnswerTv.setTextWithLink(
                R.string.lf_freeze_diff_from_lock_message,
                data.freezeVsLocksUrl
            ) { AnalyticsTracker().trackEvent(WeldeRaIdentityConstants.EventName.LOCKS_LEARN_MORE_FREEZE_VS_LOCKS) }
        } else {
            binding.freezesQuestionTv.setText(R.string.lf_freeze_did_you_know_title)
            binding.freezesAnswerTv.setText(R.string.lf_freeze_did_you_know_message)
        }

        // Cleared first so that a repeated Content state replaces the rows instead of adding
        // duplicates.
        binding.freezesLl.removeAllViews()

        data.rows.forEach { row ->
            // Map the abstract FreezeType to specific UI Resources
            val uiModel = mapRow(row.type)

            // One view per data row, in data order; the link comes from the row itself, while the
            // texts and icon come from mapRow.
            val rowView = FreezeRowView(requireContext()).apply {
                set(
                    uiModel.titleRes,
                    uiModel.messageRes,
                    row.url,
                    uiModel.iconRes,
                    uiModel.iconContentDescRes,
                    uiModel.extraMessageRes
                )
            }
            binding.freezesLl.addView(rowView)
        }

        // Disclaimer texts are set again on each content render; whether the message is expanded
        // is left unchanged.
        binding.disclaimerTitleTv.setText(getString(R.string.lf_freeze_disclaimer_title))
        binding.disclaimerMessageTv.setText(R.string.lf_freeze_with_locks_disclaimer)
    }

    // Translates abstract FreezeType into concrete UI resource IDs
    private fun mapRow(type: FreezeType): FreezeRowUi {
        // The when is the return value, so it must cover every FreezeType. Only the TransUnion and
        // Equifax credit rows get a logo and its description, and only TAX_ID gets an extra
        // message.
        return when (type) {
            FreezeType.CREDIT_TRANSUNION -> FreezeRowUi(
                R.string.lf_credit_freeze, R.string.lf_freeze_tu_text,
                R.drawable.lf_logo_transunion, R.string.lf_accessibility_transunion_logo
            )
            FreezeType.CREDIT_EQUIFAX -> FreezeRowUi(
                R.string.lf_credit_freeze, R.string.lf_freeze_efx_text,
                R.drawable.lf_logo_equifax, R.string.lf_accessibility_equifax_logo
            )
            FreezeType.CREDIT_EXPERIAN -> FreezeRowUi(
                R.string.lf_credit_freeze_experian, R.string.lf_freeze_exp_text, null, null
            )
            FreezeType.BANK_CHEX -> FreezeRowUi(
                R.string.lf_bank_security_freeze, R.string.lf_freeze_bank_text, null, null
            )
            FreezeType.UTILITIES_NCTUE -> FreezeRowUi(
                R.string.lf_utilities_security_freeze, R.string.lf_freeze_utilities_text, null, null
            )
            FreezeType.EMPLOYMENT_E_VERIFY -> FreezeRowUi(
                R.string.lf_employment_freeze_e_verify, R.string.lf_employment_freeze_e_verify_text, null, null
            )
            FreezeType.EMPLOYMENT_EQUIFAX -> FreezeRowUi(
                R.string.lf_employment_freeze_equifax, R.string.lf_employment_freeze_equifax_text, null, null
            )
            FreezeType.TAX_ID -> FreezeRowUi(
                R.string.lf_tax_id_theft_freeze, R.string.lf_freeze_tax_id_theft_text, null, null,
                R.string.lf_freeze_tax_id_theft_extra_text
            )
            FreezeType.CHILD_CREDIT -> FreezeRowUi(
                R.string.lf_child_credit_freezes, R.string.lf_freeze_child_credit_text, null, null
            )
        }
    }

    /**
     * A null icon, description or extra message means the row gets no such resource; these three
     * default to null, so most mappings give only a title and a message.
     */
    private data class FreezeRowUi(
        @StringRes val titleRes: Int,
        @StringRes val messageRes: Int,
        @DrawableRes val iconRes: Int? = null,
        @StringRes val iconContentDescRes: Int? = null,
        @StringRes val extraMessageRes: Int? = null
    )
}
