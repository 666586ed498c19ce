/*
 * Exposes one public, non-null string constant, DEFAULT_SKU, to other classes.
 */
package com.weldera.memberapp.ui.dashboard;

import org.jetbrains.annotations.NotNull;

public final class RateMeTrackerMemberKt {
   @NotNull
   public static final String DEFAULT_SKU = "LL_DEFAULT";
}
