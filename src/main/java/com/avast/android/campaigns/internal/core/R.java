package com.avast.android.campaigns.internal.core;

final public class R {
  private R() {
  }
}
