/*
 * Holds two private string constants: a log tag and the text used as the placeholder for an
 * unknown SSID.
 */
package com.avast.android.utils.device;

import org.jetbrains.annotations.NotNull;

public final class ConnectivityStateProviderKt {
   @NotNull
   private static final String TAG = "ConnectivityStateProvider";
   @NotNull
   private static final String UNKNOWN_SSID_VALUE = "<unknown ssid>";
}
