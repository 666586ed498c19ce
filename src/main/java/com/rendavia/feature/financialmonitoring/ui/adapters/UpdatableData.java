/*
 * Contract for handing a new RecentActivityUiState to whatever holds data at a position.
 */
package com.rendavia.feature.financialmonitoring.ui.adapters;

import com.rendavia.financialmonitoring.model.recurring.viewmodel.RecentActivityUiState;

import org.jetbrains.annotations.NotNull;

public interface UpdatableData {
    void updateData(@NotNull RecentActivityUiState transaction, int position);
}
