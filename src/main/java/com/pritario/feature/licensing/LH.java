/*
 * Singleton holding one Logger, taken once at class load from the logger package's LH instance;
 * getLf hands back that same object on every call.
 */
package com.pritario.feature.licensing;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pritario.license.logger.Logger;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class LH {

  public static final int $stable = 8;

  @NotNull
  private static final Logger logger;

  @NotNull
  public static final LH INSTANCE;

  private LH() {

  }

  @NotNull
  public final Logger getLf() {
    return logger;
  }

  static {
    LH logHolder = new LH();
    INSTANCE = logHolder;
    // Fetched once here, so getLf never refetches it.
    logger = com.pritario.license.logger.LH.INSTANCE.getLf();
  }
}
