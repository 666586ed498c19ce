/*
 * Builds the list of credit provider tabs and tracks which tab is selected. Construction launches
 * loadProviders in viewModelScope. For TELUS members it shows a single Canada TransUnion tab.
 * Otherwise it shows the primary bureau, if available or upgradable, followed by the secondary and
 * tertiary bureaus. The result is published as Content, Empty or Error. selectProvider accepts an
 * index only while Content is showing, and Factory obtains instances from CreditProvider.
 */
package com.rendavia.credit.model.score.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.rendavia.credit.model.CreditProvider
import com.rendavia.credit.model.resources.MR
import com.rendavia.credit.model.score.model.ui.CreditProviderInfo
import com.rendavia.credit.model.utils.CreditExceptionHandler
import com.rendavia.credit.model.utils.CreditProductFeatureHelper
import com.rendavia.credit.network.client.models.Bureau
import com.rendavia.credit.template.engine.model.Provider
import com.rendavia.itps.kmp.core.utils.ViewState
import dev.icerock.moko.resources.desc.Resource
import dev.icerock.moko.resources.desc.StringDesc
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class CreditProviderTabsViewModel : ViewModel() {

    /**
     * Stays Loading until the coroutine below sets Content, Empty or Error.
     */
    private val _availableProvidersUiState =
        MutableStateFlow<ViewState<List<CreditProviderInfo>, String>>(ViewState.Loading())
    val availableProvidersUiState: StateFlow<ViewState<List<CreditProviderInfo>, String>> =
        _availableProvidersUiState.asStateFlow()

    /**
     * Starts at 0, the first tab, and changes only through selectProvider.
     */
    private val _selectedProviderIndex = MutableStateFlow(0)
    val selectedProviderIndex: StateFlow<Int> = _selectedProviderIndex.asStateFlow()

    init {
        loadProviders()
    }

    private fun loadProviders() {
        viewModelScope.launch {
            try {
                // The TELUS check takes precedence over every bureau check, so those members get
                // exactly one tab.
                if (CreditProductFeatureHelper.isTelusCreditScoreAvailableOrUpgradable()) {
                    // For TELUS members, only show Canada TransUnion
                    val providersList = listOf(
                        CreditProviderInfo(
                            displayName = StringDesc.Resource(MR.strings.credit_navigation_title_TU),
                            id = Provider.CATU
                        )
                    )
                    _availableProvidersUiState.value = ViewState.Content(providersList)
                } else {
                    val providersList = mutableListOf<CreditProviderInfo>()

                    // The primary bureau is added first, so when present it sits at index 0.
                    if (CreditProductFeatureHelper.isPrimaryCreditScoreAvailableOrUpgradable()) {
                        val primaryBureau = CreditProductFeatureHelper.getPrimaryBureau()
                        providersList.add(primaryBureau.toCreditProviderInfo())
                    }
                    // Other bureaus are appended in the helper's order. For example, a primary
                    // plus two others gives tabs at indices 0, 1 and 2.
                    CreditProductFeatureHelper.getSecondaryAndTertiaryBureausForTabs()
                        .map {
                            it.toCreditProviderInfo()
                        }
                        .also {
                            providersList.addAll(it)
                        }
                    // Empty only when there is no primary bureau and the helper returns no
                    // bureaus.
                    _availableProvidersUiState.value = if (providersList.isEmpty()) {
                        ViewState.Empty
                    } else {
                        ViewState.Content(providersList)
                    }
                }
            } catch (e: Exception) {
                // The same fallback text is used for the log and for the Error state when the
                // exception has no message.
                CreditExceptionHandler.logToSumo(
                    e.message ?: "An error occurred while loading providers"
                )
                _availableProvidersUiState.value = ViewState.Error(
                    e.message ?: "An error occurred while loading providers"
                )
            }
        }
    }

    /**
     * Calls are ignored while Loading, Empty or Error is showing. With three tabs, index -1 or 3
     * leaves the selection unchanged.
     */
    fun selectProvider(index: Int) {
        val currentState = _availableProvidersUiState.value
        if (currentState is ViewState.Content &&
            index >= 0 &&
            index < currentState.content.count()
        ) {
            _selectedProviderIndex.value = index
        }
    }

    private fun Bureau.toCreditProviderInfo(): CreditProviderInfo {
        // The when has no else branch, so every Bureau entry must map to a title string.
        val title = when (this) {
            Bureau.TRANSUNION -> MR.strings.title_transunion
            Bureau.EQUIFAX -> MR.strings.title_equifax
            Bureau.EXPERIAN -> MR.strings.title_experian
        }

        return CreditProviderInfo(
            displayName = StringDesc.Resource(title),
            id = CreditProductFeatureHelper.mapBureauToProvider(this)
        )
    }

    companion object {
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                // Creation is delegated to the CreditProvider singleton rather than calling the
                // constructor here.
                CreditProvider.getInstance().getCreditProviderTabsViewModel()
            }
        }
    }
}
