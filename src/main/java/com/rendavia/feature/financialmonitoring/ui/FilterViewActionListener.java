/*
 * Callbacks a filter view raises for chip taps, bottom-sheet taps and time choices.
 */
package com.rendavia.feature.financialmonitoring.ui;

import org.jetbrains.annotations.NotNull;

public interface FilterViewActionListener {
    void onBottomSheetTapped(@NotNull String chipType);

    void onChipTapped(@NotNull String chipType);

    void onTimeSelected(@NotNull String time);
}
