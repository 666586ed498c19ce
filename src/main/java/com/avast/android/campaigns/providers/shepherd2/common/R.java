package com.avast.android.campaigns.providers.shepherd2.common;

public final class R {
  private R() {
  }
}
