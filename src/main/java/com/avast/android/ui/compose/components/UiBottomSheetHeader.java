/*
 * Singleton that holds default header settings for the bottom sheet. By default the separator is
 * shown and the close button is hidden. The title is limited to one line and is not centered, and
 * the subtitle is limited to two lines.
 */
package com.avast.android.ui.compose.components;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * Default values for the bottom sheet header.
 */
@StabilityInferred(parameters = 1)
public final class UiBottomSheetHeader {
    @org.jetbrains.annotations.NotNull
    public static final com.avast.android.ui.compose.components.UiBottomSheetHeader INSTANCE = new UiBottomSheetHeader();
    public static final boolean DEFAULT_SHOW_SEPARATOR = true;
    public static final boolean DEFAULT_SHOW_CLOSE_BUTTON = false;
    public static final int DEFAULT_TITLE_MAX_LINES = 1;
    public static final int DEFAULT_SUBTITLE_MAX_LINES = 2;
    public static final boolean DEFAULT_TITLE_CENTER_ALIGNED = false;
    public static final int $stable = 0;
    
    private UiBottomSheetHeader() {
        super();
    }
}
