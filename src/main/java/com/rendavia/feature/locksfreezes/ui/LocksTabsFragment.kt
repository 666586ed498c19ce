/*
 * Segmented-control host whose tab list is chosen in onCreate, after super.onCreate, from the
 * freezes-only argument, as pairs of a title string resource and a fragment class name. Outside
 * freezes-only mode, it watches the activity-scoped locks state and redirects to onboarding while
 * that state is FTUX.
 */
package com.rendavia.feature.locksfreezes.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.rendavia.feature.locksfreezes.R
import com.rendavia.itps.kmp.core.utils.ViewState
import com.rendavia.itps.ui.SegmentedControlFragment
import com.rendavia.locksfreezes.model.locks.LocksViewModel
import kotlinx.coroutines.launch

/**
 * The start screen of lf_nav_graph: the locks and freezes tabs (only the freezes tab when the
 * graph is opened with ARG_FREEZES_ONLY). While the locks data asks for onboarding, the locks
 * onboarding screen is shown first.
 */
class LocksTabsFragment : SegmentedControlFragment() {

    private val freezesOnly: Boolean by lazy {
        arguments?.getBoolean(LocksFreezesHomeActivity.ARG_FREEZES_ONLY, false) ?: false
    }

    /**
     * Activity-scoped, so it is the same instance for every fragment that asks this activity for a
     * LocksViewModel.
     */
    private val locksViewModel: LocksViewModel by activityViewModels { LocksViewModel.Factory }

    override var activeTab: Int = 0
    override var allowSlide: Boolean = false
    override var tabDefs: Array<Pair<Int, String>> = arrayOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val freezesTab = R.string.lf_freeze to FreezesFragment::class.java.name
        // Freezes-only mode gives a single tab. Otherwise the locks tab comes first, so index 0 is
        // locks.
        tabDefs = if (freezesOnly) {
            arrayOf(freezesTab)
        } else {
            arrayOf(R.string.lf_lock to LocksFragment::class.java.name, freezesTab)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // In freezes-only mode the locks state is never watched, so onboarding never opens from
        // here.
        if (freezesOnly) return
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                locksViewModel.uiState.collect { state ->
                    val navController = findNavController()
                    // The destination check stops a repeated FTUX emission, or one that arrives
                    // after navigating away, from calling this action outside lf_tabs, where
                    // navigating by this action id would throw.
                    if (state is ViewState.FTUX && navController.currentDestination?.id == R.id.lf_tabs) {
                        navController.navigate(R.id.action_lf_tabs_to_lf_onboarding)
                    }
                }
            }
        }
    }
}
