/*
 * Defines the tracker identifier "alf" that AbstractAlfConverter reports.
 */
package com.avast.android.tracking2.logging;

import org.jetbrains.annotations.NotNull;

public final class AlfTrackerKt {
    @NotNull
    public static final String TRACKER_ID = "alf";
}
