package com.avast.android.campaigns.remoteconfig;

public final class R {
  private R() {
  }
}
