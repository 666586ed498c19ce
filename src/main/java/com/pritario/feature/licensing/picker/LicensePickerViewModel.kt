/*
 * Builds the picker's UI state from the license list in the saved state and marks the entry that
 * matches the license Provider reports as current. uiState stays null until initializeUIState is
 * called. It is set back to null when the list is missing or empty.
 */
package com.pritario.feature.licensing.picker

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.pritario.feature.licensing.Provider
import com.pritario.license.provider.model.License
import com.pritario.license.provider.model.RegisteredLicense

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn

@StabilityInferred(parameters = 0)
class LicensePickerViewModel(
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    @StabilityInferred(parameters = 0)
    data class LicensePickerRequest(
        val current: RegisteredLicense?,
        val licenses: List<RegisteredLicense>
    )

    /**
     * Eager sharing starts collecting as soon as the view model is built. Until Provider emits,
     * the value is null, so no entry can match it.
     */
    private val currentLicense: StateFlow<License?> = Provider
        .licenseFlow
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val _uiState = MutableStateFlow<LicensePickerRequest?>(null)
    val uiState: Flow<LicensePickerRequest?> = _uiState.asStateFlow()

    fun initializeUIState() {
        val licenses =
            savedStateHandle.get<List<RegisteredLicense>>("arg_license_picker") ?: emptyList()
        // Clearing to null here drops any state from an earlier call instead of leaving it in
        // place.
        if (licenses.isEmpty()) {
            _uiState.value = null
            return
        }
        // The first entry whose id equals the current license's id is taken. For example, with ids
        // [a, b] and current b, entry b is chosen; with no match, current is null.
        val current = licenses.firstOrNull {
            it.id == currentLicense.value?.id
        }
        _uiState.value = LicensePickerRequest(current = current, licenses = licenses)
    }
}
