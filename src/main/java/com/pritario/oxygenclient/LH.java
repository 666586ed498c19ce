package com.pritario.oxygenclient;

import com.avast.android.logging.Alf;

import org.jetbrains.annotations.NotNull;

public final class LH {
    @NotNull
    public static final LH INSTANCE = new LH();
    @NotNull
    private static final Alf oxygenClient;

    private LH() {
    }

    static {
        // One shared logger tagged "OxygenClient", created once when the class loads.
        oxygenClient = new Alf("OxygenClient");
    }

    @NotNull
    public final Alf getOxygenClient() {
        return oxygenClient;
    }
}
