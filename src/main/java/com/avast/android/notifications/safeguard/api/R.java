package com.avast.android.notifications.safeguard.api;

public final class R {
  private R() {

  }
}
