/*
 * Shows a dashboard widget summarising the credit and payday lock status, and opens the locks home
 * screen when tapped. Lock availability is read from the authenticator's current product features
 * and passed into the view model factory. onViewCreated resolves two theme colours first, then
 * wires the tap and collects the widget state while the view is at least STARTED. Each state is
 * routed to one show function, which sets the visibility of the loading group, subtitle and tiles
 * and whether the widget is tappable. The FTUX state re-reads availability from the authenticator,
 * while the Content state takes everything from the LocksCard.
 */
package com.rendavia.feature.locksfreezes.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.rendavia.feature.locksfreezes.R
import com.rendavia.feature.locksfreezes.databinding.LfFragmentLocksEntryPointBinding
import com.rendavia.itps.kmp.core.utils.ViewState
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.weldera.core.WeldeRaAuthenticator
import com.rendavia.weldera.core.api.isFeatureStatusAvailable
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import com.rendavia.weldera.util.viewBinding
import com.rendavia.locksfreezes.model.locks.LocksCard
import com.rendavia.locksfreezes.model.locks.LocksWidgetViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Entry point fragment for the LocksFreezes feature.
 * Shows the loading, empty, FTUX and content states of the locks widget.
 */
public class LocksFreezesEntryPointFragment :
    Fragment(R.layout.lf_fragment_locks_entry_point) {
    private val binding by viewBinding(LfFragmentLocksEntryPointBinding::bind)
    private var colorSuccess: Int = 0
    private var colorOnSurfaceSecondary: Int = 0

    /**
     * Reads the flow's current value once per call instead of observing it, so each caller gets a
     * fresh snapshot of the product features.
     */
    private fun isCreditLockAvailable(): Boolean =
        WeldeRaAuthenticator
            .instance
            .productFeaturesFlow.value
            ?.creditLocks
            .isFeatureStatusAvailable()

    private fun isPaydayLockAvailable(): Boolean =
        WeldeRaAuthenticator
            .instance
            .productFeaturesFlow.value
            ?.paydayLoanLocks
            .isFeatureStatusAvailable()

    /**
     * The factory arguments are evaluated only when the view model is first created (on first
     * access in observeLocksState). After that the flags stay fixed for that instance, even if the
     * product features change later.
     */
    private val locksWidgetViewModel: LocksWidgetViewModel by viewModels {
        LocksWidgetViewModel.getFactory(
            isCreditLockAvailable(),
            isPaydayLockAvailable(),
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // With a null attribute set, both colours are resolved from the theme. Their order in the
        // array defines indices 0 and 1 for getColor below.
        val attrs =
            requireContext().obtainStyledAttributes(
                null,
                intArrayOf(
                    com.avast.android.ui.R.attr.colorSuccess,
                    com.avast.android.ui.R.attr.colorOnSurfaceSecondary,
                ),
                0,
                0,
            )
        // The default 0 applies if the theme does not define the attribute.
        colorSuccess = attrs.getColor(0, 0)
        colorOnSurfaceSecondary = attrs.getColor(1, 0)
        // Recycling returns the TypedArray for reuse, so the values must be read before this call.
        attrs.recycle()

        // The colours must already be set here, because showFtux and showContent read them when
        // the first state arrives.
        setupClickListener()
        observeLocksState()
    }

    private fun setupClickListener() {
        binding.widgetContainer.setOnClickListener {
            // The event name is the dashboard subsection value and the tapped event value, joined
            // by a colon.
            AnalyticsTracker().trackEvent(
                WeldeRaIdentityConstants.SubSection.DASHBOARD.value + ":" +
                    WeldeRaIdentityConstants.EventName.LOCKS_WIDGET_TAPPED.value,
            )
            startActivity(Intent(requireContext(), LocksFreezesHomeActivity::class.java))
        }
    }

    private fun observeLocksState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on the next start.
            // This avoids touching the binding while the view is not visible.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels the handling of a state if a newer one arrives. Error is
                // rendered the same way as Empty.
                locksWidgetViewModel.locksWidgetState.collectLatest { state ->
                    when (state) {
                        is ViewState.Loading -> showLoading()
                        is ViewState.Content -> showContent(state.content)
                        is ViewState.Empty -> showEmpty()
                        is ViewState.Error -> showEmpty()
                        is ViewState.FTUX -> showFtux()
                    }
                }
            }
        }
    }

    private fun showLoading() {
        binding.loadingGroup.visibility = View.VISIBLE
        binding.subtitleTv.visibility = View.GONE
        binding.tilesContainer.visibility = View.GONE
        // Taps are ignored while loading, so the home screen cannot be opened from the spinner
        // state.
        binding.widgetContainer.isEnabled = false
    }

    private fun showEmpty() {
        binding.loadingGroup.visibility = View.GONE
        binding.subtitleTv.visibility = View.GONE
        binding.tilesContainer.visibility = View.GONE
        // Everything is hidden, but the widget stays tappable so the user can still reach the home
        // screen.
        binding.widgetContainer.isEnabled = true
    }

    private fun showFtux() {
        binding.loadingGroup.visibility = View.GONE
        binding.widgetContainer.isEnabled = true

        // Counts the true flags: with both locks available this gives 2, so the subtitle is
        // formatted with 0 and 2; with none it gives 0 and the subtitle is hidden.
        val totalLocks = listOf(isCreditLockAvailable(), isPaydayLockAvailable()).count { it }

        binding.subtitleTv.text =
            getString(
                R.string.lf_x_of_y_locked,
                0,
                totalLocks,
            )
        binding.subtitleTv.setTextColor(colorOnSurfaceSecondary)
        binding.subtitleTv.visibility =
            if (totalLocks > 0) {
                View.VISIBLE
            } else {
                View.GONE
            }

        binding.tilesContainer.visibility = View.VISIBLE

        // Each tile appears only when its lock is available, and always with the unlock icon,
        // since nothing counts as locked in this state.
        binding.creditLockTile.visibility =
            if (isCreditLockAvailable()) View.VISIBLE else View.GONE
        if (isCreditLockAvailable()) {
            binding.creditLockIcon.setImageResource(R.drawable.lf_ic_unlock)
        }

        binding.paydayLockTile.visibility =
            if (isPaydayLockAvailable()) View.VISIBLE else View.GONE
        if (isPaydayLockAvailable()) {
            binding.paydayLockIcon.setImageResource(R.drawable.lf_ic_unlock)
        }

        binding.widgetContainer.isEnabled = true
    }

    private fun showContent(content: LocksCard) {
        binding.loadingGroup.visibility = View.GONE
        binding.widgetContainer.isEnabled = true

        // Unlike FTUX, the subtitle is always shown here, even when the card reports zero total
        // locks.
        binding.subtitleTv.text =
            getString(
                R.string.lf_x_of_y_locked,
                content.lockedCount,
                content.totalLocks,
            )
        // For example, lockedCount 1 uses the success colour, and lockedCount 0 falls back to the
        // secondary colour.
        binding.subtitleTv.setTextColor(
            if (content.lockedCount > 0) colorSuccess else colorOnSurfaceSecondary,
        )
        binding.subtitleTv.visibility = View.VISIBLE

        binding.tilesContainer.visibility = View.VISIBLE

        // Tile visibility comes from the card's own flags rather than from the authenticator.
        binding.creditLockTile.visibility =
            if (content.isCreditLockAvailable) View.VISIBLE else View.GONE
        if (content.isCreditLockAvailable) {
            // A locked credit lock gets the success icon; otherwise it gets the unlock icon.
            binding.creditLockIcon.setImageResource(
                if (content.creditIsLocked) {
                    R.drawable.lf_ic_lock_success
                } else {
                    R.drawable.lf_ic_unlock
                },
            )
        }

        binding.paydayLockTile.visibility =
            if (content.isPaydayLockAvailable) View.VISIBLE else View.GONE
        if (content.isPaydayLockAvailable) {
            binding.paydayLockIcon.setImageResource(
                if (content.paydayIsLocked) {
                    R.drawable.lf_ic_lock_success
                } else {
                    R.drawable.lf_ic_unlock
                },
            )
        }
    }
}
