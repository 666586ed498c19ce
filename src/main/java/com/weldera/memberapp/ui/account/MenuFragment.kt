package com.weldera.memberapp.ui.account

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.avast.android.ui.compose.UiTheme
import com.weldera.memberapp.R
import com.weldera.memberapp.ui.account.reimagine.ui.ReimagineMenuScreen
import com.weldera.memberapp.ui.common.HomeActivity
import com.weldera.memberapp.ui.settings.reimagine.ui.ReimagineLegalPoliciesScreen
import com.weldera.memberapp.ui.settings.reimagine.ui.ReimagineSettingsScreen
import com.weldera.memberapp.utility.marketing.ReimagineDashboardPrefs

class MenuFragment : Fragment() {

    /**
     * Lazy because requireContext() fails before the fragment is attached.
     */
    private val prefs: ReimagineDashboardPrefs by lazy { ReimagineDashboardPrefs(requireContext()) }

    /**
     * Back handler that pops the Compose NavHost back stack before falling back to the activity
     */
    private var backPressedCallback: OnBackPressedCallback? = null

    /**
     * Reference you can use elsewhere to navigate the Compose NavHost on the new UI path
     * Only set when the new UI is hosted
     **/
    var composeNavController: NavHostController? = null
        private set

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return if (prefs.isDashboardOptIn) {
            // Set edge-to-edge before creating view
            WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)

            // Make status bar transparent for edge-to-edge
            val window = requireActivity().window
            window.statusBarColor = Color.TRANSPARENT

            ComposeView(requireContext()).apply {
                setContent {
                    UiTheme {
                        val composeNavController = rememberNavController()

                        // The controller is published only after the first composition, so a back
                        // press before that finds null and goes straight to the activity.
                        LaunchedEffect(Unit) {
                            this@MenuFragment.composeNavController = composeNavController
                        }

                        NavHost(
                            navController = composeNavController,
                            startDestination = "Start",
                            modifier = Modifier,
                        ) {
                            // Visibility is set on each composition of a destination, so popping
                            // back to Start shows the bottom nav again.
                            composable("Start") {
                                (activity as? HomeActivity)?.setReimagineBottomNavVisibility(true)
                                ReimagineMenuScreen(composeNavController)
                            }
                            composable("Settings") {
                                // Hide bottom nav when showing settings screen
                                (activity as? HomeActivity)?.setReimagineBottomNavVisibility(false)
                                ReimagineSettingsScreen(composeNavController)
                            }
                            composable("LegalPolicies") {
                                // Hide bottom nav when showing policies screen
                                (activity as? HomeActivity)?.setReimagineBottomNavVisibility(false)
                                ReimagineLegalPoliciesScreen(composeNavController)
                            }
                        }
                    }
                }
            }
        } else {
            // Let the system fit the legacy layout inside the system bars
            WindowCompat.setDecorFitsSystemWindows(requireActivity().window, true)

            FrameLayout(requireContext()).apply {
                id = R.id.legacy_account_container_id
                // No manual insets listener needed with setDecorFitsSystemWindows
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Programmatically add the legacy account fragment
        if (!prefs.isDashboardOptIn) {
            view.findViewById<FrameLayout>(R.id.legacy_account_container_id)?.let { containerView ->
                containerView.post {
                    // Only add the fragment if still attached and not already added
                    if (isAdded && childFragmentManager.findFragmentByTag("legacy_accounts_menu") == null) {
                        val tx = childFragmentManager.beginTransaction()
                        tx.replace(containerView.id, AccountFragment(), "legacy_accounts_menu")
                        tx.commit()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Add back press handler when fragment is resumed
        backPressedCallback?.remove()
        // Each resume registers a fresh, enabled callback, so one disabled by an earlier press
        // does not persist. Removing the old one first keeps a single handler; tying it to
        // viewLifecycleOwner also removes it with the view.
        backPressedCallback = requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            val controller = composeNavController
            // popBackStack() returns false once only the start destination is left. The callback
            // is then disabled before re-dispatching, so the next enabled callback or the activity
            // handles the press instead of this callback being called again in a loop.
            if (controller == null || !controller.popBackStack()) {
                isEnabled = false
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    override fun onDestroyView() {
        // Clean up callback when view is destroyed
        backPressedCallback?.remove()
        backPressedCallback = null
        // Cleared so callers never navigate a NavHost whose view is gone.
        composeNavController = null
        super.onDestroyView()
    }
}
