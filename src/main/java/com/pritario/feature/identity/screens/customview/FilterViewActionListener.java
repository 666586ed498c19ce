/*
 * Callbacks from a filter view: a tapped chip's text, a selected time period, or a bottom-sheet
 * tap with a period.
 */
package com.pritario.feature.identity.screens.customview;

import org.jetbrains.annotations.NotNull;

public interface FilterViewActionListener {

    void onChipTapped(@NotNull String itemText);
    void onTimeSelected(@NotNull String timePeriod);
    void onBottomSheetTapped(@NotNull String timePeriod);
}
