package com.avast.android.campaigns.providers.shepherd2;

public final class R {
  private R() {
  }
}
