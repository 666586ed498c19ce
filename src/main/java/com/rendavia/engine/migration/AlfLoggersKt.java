package com.rendavia.engine.migration;

import com.avast.android.logging.Alf;

import org.jetbrains.annotations.NotNull;

/**
 * Single logger tagged "migration_engine", created once when the class loads.
 */
public final class AlfLoggersKt {
    @NotNull
    private static final Alf LOGGER;

    @NotNull
    public static final Alf getLOGGER() {
        return LOGGER;
    }

    static {
        LOGGER = new Alf("migration_engine");
    }
}
