/*
 * Receives a chosen bottom-sheet item together with its request key.
 */
package com.rendavia.feature.financialmonitoring.ui;

import org.jetbrains.annotations.NotNull;

public interface ItemSelectedListener {
    void onItemSelected(@NotNull String reqKey, @NotNull BottomSheetSelectionItem item);
}
