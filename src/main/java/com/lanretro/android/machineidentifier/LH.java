/*
 * Holds one shared logger tagged "campaigns-data", created once in the static initializer and
 * reached through INSTANCE.getMid().
 */
package com.lanretro.android.machineidentifier;

import com.avast.android.logging.Alf;

import org.jetbrains.annotations.NotNull;

public final class LH {

  @NotNull public static final LH INSTANCE;

  @NotNull private static final Alf mid;

  private LH() {}

  @NotNull
  public final Alf getMid() {
    return mid;
  }

  static {
    INSTANCE = new LH();
    mid = new Alf("campaigns-data");
  }
}
