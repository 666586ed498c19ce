/*
 * Holds one public string constant, "Web", for naming a platform.
 */
package com.rendavia.itps.networking;

import org.jetbrains.annotations.NotNull;

public final class PlatformConstantsKt {
    @NotNull
    public static final String PLATFORM_WEB = "Web";
}
