/*
 * Exposes one shared Alf logger tagged "campaigns-utils", both as a public static field and
 * through a getter on the singleton INSTANCE.
 */
package com.avast.android.campaigns.util;

import com.avast.android.logging.Alf;

import org.jetbrains.annotations.NotNull;

public final class LH {
    @NotNull
    public static final LH INSTANCE = new LH();

    @NotNull
    public static final Alf util = new Alf("campaigns-utils");

    private LH() {
    }

    @NotNull
    public final Alf getUtil$com_avast_android_avast_android_campaigns_utils() {
        return util;
    }
}
