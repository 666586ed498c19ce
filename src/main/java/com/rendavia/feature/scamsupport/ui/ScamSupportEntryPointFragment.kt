package com.rendavia.feature.scamsupport.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.avast.android.ui.compose.UiTheme
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import com.rendavia.scamsupport.model.support.viewmodel.ScamSupportEntryPointViewModel

internal class ScamSupportEntryPointFragment : Fragment() {

    /**
     * Created through the view model's own factory and scoped to this fragment.
     */
    internal val scamSupportEntryPointViewModel: ScamSupportEntryPointViewModel by viewModels {
        ScamSupportEntryPointViewModel.factory
    }

    private val tracker = AnalyticsTracker()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is a ComposeView built in code, so there is no layout to inflate.
        return ComposeView(requireContext()).apply {
            setContent {
                UiTheme {
                    // Keyed on the fragment so the same lambda survives recomposition and the
                    // screen is not handed a new callback each time.
                    val onTileClick = remember(this@ScamSupportEntryPointFragment) {
                        {
                            // Track analytics event
                            tracker.trackEvent(WeldeRaIdentityConstants.EventName.SP_DASHBOARD_TILE_TAPPED)
                            // Launch dedicated Activity
                            startActivity(Intent(requireContext(), ScamSupportHomeActivity::class.java))
                        }
                    }

                    ScamSupportEntryPointScreen(
                        viewModel = scamSupportEntryPointViewModel,
                        onTileClick = onTileClick
                    )
                }
            }
        }
    }
}
