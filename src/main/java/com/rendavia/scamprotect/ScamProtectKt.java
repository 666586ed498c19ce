/*
 * Holds a private TAG constant set to ScamProtect.
 */
package com.rendavia.scamprotect;

import org.jetbrains.annotations.NotNull;

public final class ScamProtectKt {

    @NotNull
    private static final String TAG = "ScamProtect";
}
