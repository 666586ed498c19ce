package com.lanretro.mobilesecurity.Malt;

public final class R {
  private R() {
  }
}
