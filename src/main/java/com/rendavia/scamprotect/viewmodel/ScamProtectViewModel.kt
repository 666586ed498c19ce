/*
 * Holds the scam-protection screen state as a UiState flow plus a refreshing flag. On construction
 * it launches one coroutine that first waits for a non-null app config, then collects the
 * manager's case results. Each Success result becomes a ScamProtectData, and any other result
 * becomes a connectivity or API error. refreshScamProtect only raises the flag and asks the
 * manager to fetch, so it depends on that collection having been started in init.
 */
package com.rendavia.scamprotect.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rendavia.itps.networking.api.models.Country
import com.rendavia.itps.networking.api.models.getScamProtectLiveAgentNumber
import com.rendavia.weldera.util.AvastLog
import com.rendavia.weldera.util.ErrorType
import com.rendavia.weldera.util.OsUtil
import com.rendavia.weldera.util.SiteDirector
import com.rendavia.weldera.util.UiState
import com.rendavia.scamprotect.data.ScamProtectManager
import com.rendavia.scamprotect.data.ScamProtectResult
import com.rendavia.scamprotect.koin.ScamProtectKoinComponent
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import org.koin.core.component.inject

class ScamProtectViewModel : ViewModel(), ScamProtectKoinComponent {

    private val scamProtectManager: ScamProtectManager by inject()
    private val context: Context by inject()

    /**
     * Starts as Loading and stays there until the first case result or an exception replaces it.
     */
    private val _scamProtectData = MutableStateFlow<UiState<ScamProtectData>>(UiState.Loading)
    val scamProtectData: StateFlow<UiState<ScamProtectData>> = _scamProtectData

    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing: MutableStateFlow<Boolean> = _isRefreshing

    init {
        loadScamProtectData()
    }

    private fun loadScamProtectData() {
        viewModelScope.launch {
            try {
                // Wait for app config to be available before triggering other calls
                val config = scamProtectManager.appConfigResponse
                    .first { it != null }

                // Collect the scam protect cases responses
                scamProtectManager.scamProtectCasesResponse.collect { result ->
                    if (result is ScamProtectResult.Success) {
                        // The config is read once by first, so later config emissions do not
                        // change these fields. A missing learn-more URL is passed to addUrlParams
                        // as an empty string, and the phone number is always looked up for JAPAN.
                        val data = ScamProtectData(
                            commonCasesLearnMoreURL = SiteDirector.addUrlParams(
                                config?.endPoints?.scamProtectLearnMoreUrl ?: ""
                            ),
                            liveSupportPhoneNumber = config?.tollFreeNumbers?.getScamProtectLiveAgentNumber(
                                Country.JAPAN
                            ),
                            casesList = result.scamProtectSuccessResponse.data?.caseDetails,
                            name = result.scamProtectSuccessResponse.data?.memberData?.memberName
                        )
                        _scamProtectData.value = UiState.Success(data)
                        _isRefreshing.value = false
                    } else {
                        // Any non-Success result is split by current connectivity: WIFI_ERROR when
                        // the device is offline, otherwise API_ERROR.
                        if (!OsUtil.isConnected(context)) {
                            _scamProtectData.value =
                                UiState.Error(ErrorType.WIFI_ERROR.error)
                        } else {
                            _scamProtectData.value =
                                UiState.Error(ErrorType.API_ERROR.error)
                        }
                        _isRefreshing.value = false
                    }
                }
            } catch (e: Exception) {
                // An exception from either the config wait or the collection ends this coroutine,
                // so no later case results are collected.
                AvastLog.app.e("getScamProtectData() failed to fetch: ${e.message}")
                _scamProtectData.value =
                    UiState.Error(ErrorType.API_ERROR.error)
                _isRefreshing.value = false
            }
        }
    }

    /**
     * The fetch result is not returned here. It arrives through the scamProtectCasesResponse
     * collection started in init, which clears the refreshing flag on any result or on an exception.
     */
    fun refreshScamProtect() {
        _isRefreshing.value = true
        scamProtectManager.getScamProtectCases()
    }
}
