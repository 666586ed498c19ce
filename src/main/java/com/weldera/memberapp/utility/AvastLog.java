package com.weldera.memberapp.utility;

import com.avast.android.logging.Alf;

import org.jetbrains.annotations.NotNull;

/**
 * Singleton holding one shared Alf logger tagged "WelderaIdentity". The private constructor keeps
 * INSTANCE the only object.
 */
public final class AvastLog {
    @NotNull
    public static final AvastLog INSTANCE = new AvastLog();
    @NotNull
    public static final Alf app = new Alf("WelderaIdentity");

    private AvastLog() {
    }

    @NotNull
    public final Alf getApp() {
        return app;
    }
}
