/*
 * Exposes one shared Alf logger, tagged ITPS_SDK, through a singleton.
 */
package com.rendavia.weldera.util;

import androidx.compose.runtime.internal.StabilityInferred;

import com.avast.android.logging.Alf;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class AvastLog {

    /**
     * Assigned once in the static initializer and read by Compose stability inference.
     */
    public static final int $stable;
    @NotNull
    public static final AvastLog INSTANCE = new AvastLog();
    @NotNull
    public static final Alf app = new Alf("ITPS_SDK");

    static {
        $stable = 8;
    }


    @NotNull
    public final Alf getApp() {
        return app;
    }
}
