package com.lanretro.spoc;

public final class R {
  private R() {
  }
}
