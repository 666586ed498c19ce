/*
 * Publishes the entry-point card's view state as a StateFlow that starts in Loading. Construction
 * triggers the first fetch, and refreshScamSupportTileData repeats it. Each fetch first sets
 * Loading, then a coroutine replaces it with a Content card built from string and image resources.
 */
package com.rendavia.scamsupport.model.support.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.rendavia.itps.kmp.core.utils.ViewState
import com.rendavia.scamsupport.model.ScamSupportProvider
import com.rendavia.scamsupport.model.resources.MR

import dev.icerock.moko.resources.desc.Resource
import dev.icerock.moko.resources.desc.StringDesc

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ScamSupportEntryPointViewModel() : ViewModel() {

    /**
     * Only this class writes the state; the mutable flow stays private behind the read-only view
     * below.
     */
    private val _scamSupportEntryPointViewState =
        MutableStateFlow<ViewState<ScamSupportEntryPointCardStats, ScamSupportErrorData>>(
            ViewState.Loading()
        )
    val scamSupportEntryPointViewState: StateFlow<ViewState<ScamSupportEntryPointCardStats, ScamSupportErrorData>> = _scamSupportEntryPointViewState.asStateFlow()

    init {
        // Runs during construction, so the first collector may already see Content rather than the
        // initial Loading.
        fetchScamSupportTileData()
    }

    fun refreshScamSupportTileData() {
        fetchScamSupportTileData(refresh = true)
    }

    private fun fetchScamSupportTileData(refresh: Boolean = false) {
        // Set synchronously before launching, so each refresh shows Loading again; StateFlow
        // conflation means a slow collector can skip straight to Content.
        _scamSupportEntryPointViewState.value = ViewState.Loading()

        // Tied to viewModelScope, so a pending update is dropped once the view model is cleared.
        viewModelScope.launch {
            // The card is always ACTIVE here, with fixed resource text and icon.
            _scamSupportEntryPointViewState.value = ViewState.Content(
                ScamSupportEntryPointCardStats(
                    cardState = ScamSupportEntryPointCardState.ACTIVE,
                    title = StringDesc.Resource(MR.strings.scamsupport_screen_title),
                    subtitle = StringDesc.Resource(MR.strings.scamsupport_tile_subtitle),
                    icon = MR.images.scam_support_expert_help
                )
            )
        }
    }

    companion object {
        // The view model instance is owned by the shared provider, not created here.
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                ScamSupportProvider.getInstance().getScamSupportEntryPointViewModel()
            }
        }
    }
}
