/*
 * Exposes one shared Alf, built with a fixed string, as a static field and through
 * INSTANCE.getApp.
 */
package com.rendavia.weldera.core;

import com.avast.android.logging.Alf;

import org.jetbrains.annotations.NotNull;

public final class AvastLog {
   @NotNull
   public static final AvastLog INSTANCE = new AvastLog();
   public static final Alf app = new Alf("WeldeRa");

   private AvastLog() {
   }

   @NotNull
   public final Alf getApp() {
      return app;
   }
}
