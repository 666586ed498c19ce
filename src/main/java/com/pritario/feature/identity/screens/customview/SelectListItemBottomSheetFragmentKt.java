/*
 * Holds two private constants: a default position of -1 and a log tag naming the selection
 * bottom-sheet fragment.
 */
package com.pritario.feature.identity.screens.customview;

import org.jetbrains.annotations.NotNull;

public final class SelectListItemBottomSheetFragmentKt {

    private static final int DEFAULT_POSITION = -1;

    @NotNull
    private static final String LOG_TAG = "SelectListItemBottomSheetFragment";
}
