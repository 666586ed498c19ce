/*
 * Hosts the reimagined entry card in a ComposeView and lets a host trigger a refresh through
 * Refreshable. The fragment-scoped view model is used only by onRefreshTriggered, which forwards
 * to refreshTxmConnections. The card is composed without this view model being passed to it.
 */
package com.rendavia.feature.financialmonitoring.ui.entrypoints

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.avast.android.ui.compose.UiTheme
import com.rendavia.financialmonitoring.model.accounts.viewmodel.TxmEntryPointViewModel
import com.rendavia.feature.financialmonitoring.ui.compose.FMReimagineEntryCard
import com.rendavia.itps.kmp.core.Refreshable

/**
 * Fragment entry point for the Financial Monitoring feature (Reimagine version).
 * Hosts the Compose UI for displaying the feature entry point card.
 */
class FMFeatureReimagineEntrypointFragment : Fragment(), Refreshable {

    /**
     * The view model is created lazily on first access and scoped to this fragment, so a refresh
     * must arrive only after the fragment is attached.
     */
    private val txmEntryPointViewModel: TxmEntryPointViewModel by viewModels { TxmEntryPointViewModel.Factory }

    override fun onRefreshTriggered() {
        txmEntryPointViewModel.refreshTxmConnections()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ComposeView(requireContext()).apply {
            // As with the bottom sheet, the composition is disposed with the fragment's view
            // lifecycle.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                UiTheme {
                    FMReimagineEntryCard()
                }
            }
        }
    }
}
