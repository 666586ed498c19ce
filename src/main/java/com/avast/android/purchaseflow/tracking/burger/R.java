package com.avast.android.purchaseflow.tracking.burger;

public final class R {
  private R() {

  }
}
