/*
 * Applies each ui state emitted by the plans view model to a PlansFragment, logging it first. None
 * clears the stored state, notifies the purchase listener, sets its result as a
 * LicenseActionResult and navigates back. PurchasePlans is stored, sets the action bar and loader,
 * then goes to handleActions; Loading shows the loader and clears the stored state.
 */
package com.pritario.feature.licensing.iap

import androidx.appcompat.app.AppCompatActivity
import com.avast.android.ui.R
import com.pritario.appsdk.setResult
import com.pritario.feature.licensing.LH
import com.pritario.license.provider.model.StoreCatalogAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** A flow collector for an update of the ui state */
internal class SetUiStateCollector<T: PlansViewModel.UIState>(
    private val scope: CoroutineScope,
    private val plansFragment: PlansFragment
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val uiState = value
        LH.lf.d("$plansFragment.setUIState: uiState=$uiState")
        return when (uiState) {
            is PlansViewModel.UIState.None -> {
                plansFragment.uiState = null
                plansFragment.purchaseListener?.onPurchaseExit()
                plansFragment.setResult(uiState.result, LicenseActionResult::class.java)
                plansFragment.navigateBack()
            }
            is PlansViewModel.UIState.PurchasePlans -> {
                // Read before the new state is stored, so handleActions receives the previous
                // state's campaign, or null after None or Loading cleared it.
                val campaign = plansFragment.uiState?.campaign
                plansFragment.uiState = uiState
                // For a restore the action bar is hidden and loading stays on.
                if (uiState.storeCatalogAction == StoreCatalogAction.Restore) {
                    (plansFragment.requireActivity() as? AppCompatActivity)?.apply {
                        supportActionBar?.hide()
                    }
                    plansFragment.updateLoading(true)
                } else {
                    val actionBar = (plansFragment.requireActivity() as? AppCompatActivity)?.supportActionBar
                    if (uiState.plansSpec == PlansSpec.PLANS_SPEC4 ) {
                        actionBar?.apply {
                            hide()
                        }
                    } else {
                        // The close icon replaces the up indicator only for freemium flows, and
                        // the bar is shown either way.
                        if (uiState.freemiumFlowSupported) {
                            actionBar?.apply { setHomeAsUpIndicator(R.drawable.ui_ic_close) }
                        }
                        actionBar?.apply { show() }
                    }
                    plansFragment.updateLoading(false)
                }
                plansFragment.handleActions(uiState,campaign)
            }
            PlansViewModel.UIState.Loading -> {
                plansFragment.updateLoading(true)
                plansFragment.uiState = null
            }
        }
    }
}
