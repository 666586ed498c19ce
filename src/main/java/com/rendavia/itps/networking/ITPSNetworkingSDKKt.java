/*
 * Holds one public string constant that serves as this SDK's tag.
 */
package com.rendavia.itps.networking;

import org.jetbrains.annotations.NotNull;

public final class ITPSNetworkingSDKKt {
    @NotNull
    public static final String SDK_TAG = "ITPS-KMP NETWORKING SDK";
}
