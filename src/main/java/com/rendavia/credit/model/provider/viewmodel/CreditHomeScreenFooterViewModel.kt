/*
 * Holds the footer state for the credit home screen: the selected provider and a summary-of-rights
 * URL taken from the app config. Setting a provider stores it and then starts loading the URL for
 * the subscription country. Loading collects the app-config flow in viewModelScope and rewrites
 * only the URL field on each emission. Every write uses copy, so the provider and the URL never
 * overwrite each other.
 */
package com.rendavia.credit.model.provider.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.rendavia.credit.model.CreditProvider
import com.rendavia.credit.model.utils.CreditExceptionHandler
import com.rendavia.credit.model.utils.CreditProductFeatureHelper
import com.rendavia.credit.model.utils.CreditResult
import com.rendavia.credit.network.client.logging.CreditLoggerHelper
import com.rendavia.credit.template.engine.model.Provider
import com.rendavia.itps.kmp.core.logging.LoggerType
import com.rendavia.itps.networking.api.models.Countries
import com.rendavia.itps.networking.api.models.getSummaryOfRights
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class CreditHomeScreenFooterViewModel : ViewModel() {

    data class UiState(
        val provider: Provider = Provider.UNKNOWN,
        val summaryOfRightsUrl: String? = null,
    )

    /**
     * Only this class writes the state; observers get the read-only uiState view.
     */
    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    fun setProvider(provider: Provider) {
        _uiState.value = _uiState.value.copy(provider = provider)
        /**
         * The country is read when this runs, after the provider is already stored.
         */
        fetchSummaryOfRightsUrl(CreditProductFeatureHelper.featureInfo.subscriptionCountry)
    }

    fun fetchSummaryOfRightsUrl(subscriptionCountry: String?) {
        viewModelScope.launch {
            // onEach runs once for every app-config result, so the URL follows later config
            // updates.
            CreditProvider.getInstance().getAppConfigRepository().appConfig.onEach { appConfigResult ->
                if (appConfigResult is CreditResult.Success) {
                    val appConfig = appConfigResult.data
                    _uiState.value = _uiState.value.copy(
                        summaryOfRightsUrl = appConfig.endPoints?.getSummaryOfRights(Countries.countryWithCode(subscriptionCountry))
                    )
                } else {
                    // A non-success result clears the URL, so an older value is not left in place.
                    _uiState.value = _uiState.value.copy(summaryOfRightsUrl = null)
                }
            }.catch { exception ->
                CreditExceptionHandler.logToSumo(exception.message ?: "CreditProviderHomeScreenMetaDataViewModel: Error fetching app config")
                CreditLoggerHelper.log(
                    LoggerType.ERROR,
                    "CreditProviderHomeScreenMetaDataViewModel: Error fetching app config - ${exception.message}",
                )
                _uiState.value = _uiState.value.copy(summaryOfRightsUrl = null)
            }.launchIn(this)
        }
    }

    companion object {
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                // The view model comes from CreditProvider rather than from a direct constructor
                // call.
                CreditProvider.getInstance().getCreditHomeScreenFooterViewModel()
            }
        }
    }
}
