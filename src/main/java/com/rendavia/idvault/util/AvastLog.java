/*
 * Holds one shared Alf instance, created once in the static initializer with a fixed tag string.
 * Every caller that goes through INSTANCE.getApp() receives that same object.
 */
package com.rendavia.idvault.util;

import androidx.compose.runtime.internal.StabilityInferred;

import com.avast.android.logging.Alf;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class AvastLog {
    public static final int $stable;
    @NotNull
    public static final AvastLog INSTANCE = new AvastLog();
    @NotNull
    private static final Alf app;

    private AvastLog() {
    }

    @NotNull
    public final Alf getApp() {
        return app;
    }

    static {
        $stable = 8;
        app = new Alf("ITPS_SDK");
    }
}
