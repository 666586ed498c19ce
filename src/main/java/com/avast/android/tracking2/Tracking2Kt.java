/*
 * Holds one shared string key that is named for the tracking filtering rules.
 */
package com.avast.android.tracking2;

import org.jetbrains.annotations.NotNull;

public final class Tracking2Kt {
    @NotNull
    public static final String KEY_FILTERING_RULES = "tracking2FilteringRules";
}
