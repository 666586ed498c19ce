package com.avast.android.purchaseflow.tracking;

public final class R {
  private R() {

  }
}
