/*
 * Hosts the ID vault entry screen and decides whether it shows the vault, sends the user to log
 * in, or leaves. Each new view hides the action bar, looks up the vault feature, resets the shared
 * re-login state and checks in the background whether a re-login is needed. While the view is at
 * least STARTED, account updates either start a vault engine login or mark the state FAILED. The
 * Compose content observes that single state flow and switches on it. initVaultEngine uses
 * viewLifecycleOwner, so it only works once a view exists.
 */
package com.rendavia.idvault.compose.screen

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.avast.android.ui.compose.UiTheme
import com.rendavia.idvault.IDVault
import com.rendavia.idvault.IdVaultFeature
import com.rendavia.idvault.R
import com.rendavia.idvault.koin.IdVaultKoinContext
import com.rendavia.itps.logging.analytics.shared.WeldeRaAnalytics
import com.torvovan.idvault.data.VaultSDKResponse
import com.pritario.appsdk.findWithId
import com.pritario.appsdk.navigate
import com.pritario.appsdk.requireApp
import com.evtevo.authenticator.account.AccountManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.koin.compose.KoinIsolatedContext

class IDVaultEntryFragment : Fragment() {

    /**
     * Null when the app has no feature with this id; it is passed to the nav graph as it is.
     */
    private var idVaultFeature: IdVaultFeature? = null
    /**
     * Written by the re-login check, the account collector and the engine login; each write
     * recomposes the content below.
     */
    private val reLoginStateFlow = MutableStateFlow(ReLoginStatus.NOT_NEEDED)
    /**
     * Holds the latest engine login so a newer account emission can cancel the earlier attempt.
     */
    private var vaultEngineJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (activity as AppCompatActivity).supportActionBar?.hide()
        idVaultFeature = requireApp()
            .features
            .findWithId("id_vault") as IdVaultFeature?
        reLoginStateFlow.value = ReLoginStatus.NOT_NEEDED
        lifecycleScope.launch {
            // Runs in the fragment's scope rather than the view's. It only ever moves the state to
            // NEEDED; the state is reset above for each new view.
            if (IDVault.isReLoginNeeded(requireContext())) {
                reLoginStateFlow.value = ReLoginStatus.NEEDED
            }
        }
        val flow = AccountManager.instance.accountDataFlow
        val lifecycleOwner = viewLifecycleOwner
        // Collects account updates while the view is at least STARTED.
        lifecycleOwner.lifecycleScope.launch {
            // Collection restarts on each return to STARTED. If the flow replays its latest
            // account, initVaultEngine runs again, and the cancel at its start stops the earlier
            // login.
            lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect { account ->
                    if (account != null && AccountManager.instance.isOidcTokenValid()) {
                        initVaultEngine()
                    } else {
                        // A null account or an invalid token both land here, which pops this
                        // screen.
                        reLoginStateFlow.value = ReLoginStatus.FAILED
                    }
                }
            }
        }
        return ComposeView(requireContext()).apply {
            setContent {
                // Starts from the flow's current value, so the first frame matches the state
                // already set.
                val reLoginStatus by reLoginStateFlow.collectAsState()
                when (reLoginStatus) {
                    ReLoginStatus.NEEDED -> {
                        // Navigation to login is started once on entering this state, and an empty
                        // themed surface is drawn meanwhile.
                        LaunchedEffect(Unit) { initiateUserLogin() }
                        UiTheme {}
                    }
                    // Both states draw the same vault content. SUCCESS only marks that the engine
                    // login finished.
                    ReLoginStatus.NOT_NEEDED, ReLoginStatus.SUCCESS -> VaultEntryView()

                    ReLoginStatus.FAILED -> {
                        // Pops once per entry into FAILED, because the effect is keyed on Unit.
                        LaunchedEffect(Unit) { findNavController().popBackStack() }
                    }
                }

            }
        }
    }

    @Composable
    private fun VaultEntryView() {
        // Vault dependencies resolve from this separate Koin application rather than any global
        // one.
        KoinIsolatedContext(IdVaultKoinContext.koinApp) {
            UiTheme {
                IdVaultNavGraph(
                    idVaultFeature,
                    remember(this) {
                        {
                            // Inclusive pop removes the whole vault navigation graph, not just the
                            // current destination.
                            findNavController().popBackStack(
                                R.id.id_vault_navigation, true
                            )
                        }
                    },
                    findNavController(),
                )
            }
        }
    }

    private fun initiateUserLogin() {
        findNavController().navigate(Uri.parse("internal://licensing/login"), true)
    }

    private fun initVaultEngine() {
        vaultEngineJob?.cancel()
        // Scoped to the view lifecycle, so destroying the view cancels a login still in flight.
        vaultEngineJob = viewLifecycleOwner.lifecycleScope.launch {
            WeldeRaAnalytics.log("ID_VAULT_SDK_INIT: Init in initVaultEngine")
            val response = IDVault.loginToVaultEngine(requireContext())
            if (response is VaultSDKResponse.Success) {
                idVaultFeature?.getStatus()
                reLoginStateFlow.value = ReLoginStatus.SUCCESS
            } else {
                // Any response other than Success pops only the top back-stack entry, unlike the
                // full-graph pop used when the vault closes.
                findNavController().popBackStack()
            }
        }
    }

}
