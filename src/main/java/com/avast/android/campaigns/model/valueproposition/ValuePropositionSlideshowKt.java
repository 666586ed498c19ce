package com.avast.android.campaigns.model.valueproposition;

import org.jetbrains.annotations.Nullable;

public final class ValuePropositionSlideshowKt {
    public static final int DEFAULT_DURATION = 5;

    /**
     * Null maps to the literal 5, not to DEFAULT_DURATION, so changing one does not change the
     * other.
     */
    public static final int orDefault(@Nullable Integer value) {
        return value != null ? value.intValue() : 5;
    }
}
