package com.weldera.memberapp.ui.homepage;

import org.jetbrains.annotations.NotNull;

/**
 * Home page constants.
 */
public final class HomePageFragmentKt {
   /**
    * This public string constant is inlined into Java callers.
    */
   @NotNull
   public static final String EVENT_LAUNCH_IDPPM = "launchIDPPM";
   @NotNull
   private static final String FM_ACTIVATION_ENTRY_POINT_TAG = "credit_fm_activation_home_dialog";
}
