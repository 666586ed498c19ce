package com.rendavia.feature.financialmonitoring.ui;

import org.jetbrains.annotations.NotNull;

public final class SelectListItemBottomSheetFragmentKt {
    @NotNull
    private static final String LOG_TAG = "SelectListItemBottomSheetFragment";
    /**
     * -1 lies outside any zero-based index range.
     */
    private static final int DEFAULT_POSITION = -1;
}
