/*
 * Holds the shared loggers as static Alf fields, tagged "Campaigns" and "IpmDev".
 */
package com.avast.android.campaigns.internal.core;

import com.avast.android.logging.Alf;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

/**
 * Gathers the loggers used in Campaigns.
 */
public final class LH {

    public static final @NotNull LH INSTANCE = new LH();

    private LH() {
    }

    @JvmField
    public static final @NotNull Alf campaigns = new Alf("Campaigns");

    @JvmField
    public static final @NotNull Alf ipmDev = new Alf("IpmDev");
}
