package com.weldera.memberapp.ui.dashboard;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the private log tag string for dashboard view model logging.
 */
public final class DashboardViewModelKt {
   @NotNull
   private static final String LOG_TAG = "DashboardViewModel";
}
