/*
 * Chooses between a Compose dashboard and a legacy fragment-hosted one, based on
 * prefs.isDashboardOptIn. The flag is read again in onViewCreated, so both callbacks must see the
 * same value. The Compose branch draws edge to edge and, when a tour is pending, shows a shimmer
 * for two seconds with the bottom navigation hidden. The legacy branch returns a bare FrameLayout
 * with a fixed id and fills it with a HomePageFragment child afterwards.
 */
package com.weldera.memberapp.ui.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import com.avast.android.ui.compose.UiTheme
import com.weldera.memberapp.R
import com.weldera.memberapp.ui.common.HomeActivity
import com.weldera.memberapp.ui.dashboard.reimagine.ReimagineDashboardScreen
import com.weldera.memberapp.ui.dashboard.reimagine.widgets.DashboardShimmerLoading
import com.weldera.memberapp.ui.homepage.HomePageFragment
import com.weldera.memberapp.ui.tour.LocalTourTargetState
import com.weldera.memberapp.ui.tour.TourTargetStateProvider
import com.weldera.memberapp.utility.marketing.ReimagineDashboardPrefs
import kotlinx.coroutines.delay

class DashboardRootFragment : Fragment() {

    /**
     * Lazy because requireContext only works once the fragment is attached; the first read happens
     * in onCreateView.
     */
    private val prefs by lazy { ReimagineDashboardPrefs(requireContext()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        if (prefs.isDashboardOptIn) {
            WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
            requireActivity().window.statusBarColor = android.graphics.Color.TRANSPARENT
            return ComposeView(requireContext()).apply {
                setContent {
                    UiTheme {
                        val shouldShowTour = prefs.shouldShowReimagineTour
                        // The shimmer starts true only when a tour is pending, so without a tour
                        // the dashboard screen renders on the first frame.
                        val showShimmer = remember { mutableStateOf(shouldShowTour) }
                        val activity = remember { requireActivity() as? HomeActivity }

                        // Show the shimmer for a moment before the tour starts
                        LaunchedEffect(shouldShowTour) {
                            if (shouldShowTour) {
                                delay(2000)
                                showShimmer.value = false
                            }
                        }

                        // Keyed on the shimmer value, so this runs again on each change: the
                        // bottom nav is hidden while the shimmer is true and shown once it flips
                        // to false.
                        LaunchedEffect(showShimmer.value) {
                            activity?.setReimagineBottomNavVisibility(!showShimmer.value)
                        }

                        // Restores the bottom nav when the composition leaves, for example if the
                        // view is destroyed during the two-second shimmer.
                        DisposableEffect(Unit) {
                            onDispose {
                                activity?.setReimagineBottomNavVisibility(true)
                            }
                        }

                        if (showShimmer.value) {
                            DashboardShimmerLoading()
                        } else {
                            // If the activity is not a TourTargetStateProvider the cast yields
                            // null, and LocalTourTargetState is given null.
                            val tourTargetStateProvider = requireActivity() as? TourTargetStateProvider
                            CompositionLocalProvider(
                                LocalTourTargetState provides tourTargetStateProvider?.sharedTourTargetState,
                            ) {
                                ReimagineDashboardScreen()
                            }
                        }
                    }
                }
            }
        }

        // Turns system-window fitting back on, since an earlier Compose-branch view may have
        // turned it off on the shared activity window.
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, true)
        return FrameLayout(requireContext()).apply {
            id = R.id.legacy_dashboard_container_id
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!prefs.isDashboardOptIn) {
            val container = view.findViewById<FrameLayout>(R.id.legacy_dashboard_container_id)
            // The transaction is posted to run later, and the isAdded check skips it if the
            // fragment was detached before the runnable ran.
            container?.post {
                if (!isAdded) return@post
                // The tag lookup stops a second HomePageFragment from being added when the child
                // fragment manager has already restored one, for example after recreation.
                if (childFragmentManager.findFragmentByTag("legacy_dashboard") == null) {
                    childFragmentManager.beginTransaction()
                        .replace(container.id, HomePageFragment(), "legacy_dashboard")
                        .commit()
                }
            }
        }
    }
}
