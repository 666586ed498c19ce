/*
 * Holds one shared Alf instance built with the tag campaigns-data. It is reachable as the static
 * field data or through the getter, which returns that same object.
 */
package com.avast.android.campaigns.logger;

import com.avast.android.logging.Alf;

import org.jetbrains.annotations.NotNull;

public final class LH {

    @NotNull
    public static final LH INSTANCE = new LH();

    @NotNull
    public static final Alf data = new Alf("campaigns-data");

    private LH() {
    }

    @NotNull
    public final Alf getData$com_avast_android_avast_android_campaigns_data() {
        return data;
    }
}
