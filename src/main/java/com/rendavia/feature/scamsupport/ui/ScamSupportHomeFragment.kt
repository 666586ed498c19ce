package com.rendavia.feature.scamsupport.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.compose.rememberNavController
import com.avast.android.ui.compose.UiTheme
import com.rendavia.feature.scamsupport.ui.navigation.ScamSupportScreenTransition
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.generated.NavGraphs

/**
 * The start destination of scamsupport_nav_graph, for hosts that open the feature's graph: the
 * scam support screens' compose graph, from its home screen on.
 */
class ScamSupportHomeFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                UiTheme {
                    DestinationsNavHost(
                        navGraph = NavGraphs.root,
                        startRoute = NavGraphs.root.defaultStartDirection,
                        defaultTransitions = ScamSupportScreenTransition,
                        navController = rememberNavController(),
                    )
                }
            }
        }
}
