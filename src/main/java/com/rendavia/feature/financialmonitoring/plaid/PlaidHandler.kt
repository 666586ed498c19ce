package com.rendavia.feature.financialmonitoring.plaid

import android.app.Application
import androidx.activity.result.ActivityResultLauncher
import com.rendavia.financialmonitoring.model.accounts.viewmodel.PlaidLinkState
import com.rendavia.financialmonitoring.network.client.member.generated.model.Connection
import com.plaid.link.Plaid
import com.plaid.link.PlaidHandler as PlaidHandlerSdk
import com.plaid.link.configuration.LinkTokenConfiguration
import kotlinx.coroutines.flow.Flow

/**
 * Handles Plaid link flow state management and UI coordination.
 */
internal class PlaidHandler(
    private val application: Application
) {
    /**
     * Holds the handler from the most recent Ready state. It stays null until the first Ready
     * arrives.
     */
    private var plaidLinkHandler: PlaidHandlerSdk? = null

    /**
     * Handles the Plaid link state flow and coordinates UI actions.
     *
     * @param linkStateFlow Flow of PlaidLinkState
     * @param launcher Plaid launcher for starting the link flow
     * @param onPlaidSetupComplete Called with the connections when setup completes successfully
     * @param onCancelled Called when user cancels or exits the flow
     * @param onError Called with error message when an error occurs
     */
    suspend fun handlePlaidLinkState(
        linkStateFlow: Flow<PlaidLinkState>,
        launcher: ActivityResultLauncher<PlaidHandlerSdk>,
        onPlaidSetupComplete: (Connection) -> Unit,
        onCancelled: () -> Unit,
        onError: (String) -> Unit = {},
    ) {
        // collect suspends until the flow completes, so the caller's coroutine is tied up for the
        // whole link session.
        linkStateFlow.collect { linkState ->
            when (linkState) {
                is PlaidLinkState.Ready -> {
                    val linkTokenConfig = LinkTokenConfiguration.Builder()
                        .token(linkState.linkToken)
                        .build()
                    // Each Ready state builds a new handler from its token and replaces the
                    // previous one.
                    plaidLinkHandler = Plaid.create(application, linkTokenConfig)
                    plaidLinkHandler?.let { handler ->
                        launcher.launch(handler)
                    }
                }

                is PlaidLinkState.SetupComplete -> {
                    onPlaidSetupComplete(linkState.connections)
                }

                PlaidLinkState.Cancelled -> {
                    onCancelled()
                }

                is PlaidLinkState.Error -> {
                    // onError defaults to a no-op, so error messages are dropped unless the caller
                    // passes a handler.
                    onError(linkState.message)
                }

                // Idle, Loading and the token exchange wait for a later state; nothing to do yet.
                PlaidLinkState.Idle, PlaidLinkState.Loading, is PlaidLinkState.ExchangeTokenLoading -> Unit

                is PlaidLinkState.Exit -> {
                    // Exit is reported the same way as Cancelled, so callers cannot tell the two
                    // apart.
                    onCancelled()
                }
            }
        }
    }
}
