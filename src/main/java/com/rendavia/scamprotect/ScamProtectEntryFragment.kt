/*
 * Hosts the scam protection Compose UI inside a fragment. It reads an optional JSON string from
 * the navigation arguments, decodes it to ScamCaseDetails, and starts the nav graph on the case
 * details screen when a case is present, otherwise on the entry screen. The analytics tracker is
 * injected through ScamProtectKoinComponent and handed down as a composition local. The UI itself
 * runs inside the isolated Koin context from ScamProtectKoinContext.koinApp.
 */
package com.rendavia.scamprotect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.avast.android.ui.compose.UiTheme
import com.rendavia.itps.networking.api.models.ScamCaseDetails
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import com.rendavia.weldera.util.analytics.LocalAnalyticsTracker
import com.rendavia.scamprotect.compose.components.screen.ScamProtectNavGraph
import com.rendavia.scamprotect.compose.components.screen.Screen
import com.rendavia.scamprotect.koin.ScamProtectKoinComponent
import com.rendavia.scamprotect.koin.ScamProtectKoinContext
import kotlinx.serialization.json.Json
import org.koin.compose.KoinIsolatedContext
import org.koin.core.component.inject

class ScamProtectEntryFragment : Fragment(), ScamProtectKoinComponent {

    private val args: ScamProtectEntryFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            setContent {
                // The decode runs inside setContent and is not remembered, so it runs again
                // whenever this scope recomposes. A string that is not valid ScamCaseDetails JSON
                // makes decodeFromString throw here.
                val scamCase = args.scamCaseDetails?.let {
                    val json = Json
                    json.decodeFromString<ScamCaseDetails>(it)
                }
                // The tracker is resolved through this fragment's ScamProtectKoinComponent before
                // KoinIsolatedContext is entered, then provided to the UI via
                // LocalAnalyticsTracker.
                val analyticsTracker by inject<AnalyticsTracker>()
                KoinIsolatedContext(ScamProtectKoinContext.koinApp) {
                    CompositionLocalProvider(LocalAnalyticsTracker provides analyticsTracker) {
                    UiTheme {
                        // The fragment's own NavController is handed to the nav graph, so Compose
                        // screens navigate on the same host as the fragment.
                        val navHostController = this@ScamProtectEntryFragment.findNavController()
                        // Open the case details directly when a case was passed in, else the entry screen
                        ScamProtectNavGraph(
                            navHostController,
                            if (scamCase != null) Screen.CaseDetails(scamCase, "") else Screen.ScamProtectEntry,
                        )
                    }
                    }
                }
            }
        }
}
