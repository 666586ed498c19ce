/*
 * Holds two private int constants, both 2, readable only inside this class.
 */
package com.weldera.memberapp.ui.dashboard;

public final class RateMeTrackerKt {
   private static final int APP_OPEN_BEFORE_START_TRACKING = 2;
   private static final int TEMPORARY_BLOCK_SESSION_INTERVAL = 2;
}
