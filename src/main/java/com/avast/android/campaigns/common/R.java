package com.avast.android.campaigns.common;

public final class R {
  private R() {
  }
}
