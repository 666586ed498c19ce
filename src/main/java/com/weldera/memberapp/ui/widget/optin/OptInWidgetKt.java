/*
 * Holds string constants: a private log tag and the public launch_reimagine event name.
 */
package com.weldera.memberapp.ui.widget.optin;

import org.jetbrains.annotations.NotNull;

public final class OptInWidgetKt {
   @NotNull
   private static final String LOG_TAG = "OptInWidget";
   @NotNull
   public static final String EVENT_LAUNCH_REIMAGINE = "launch_reimagine";
}
