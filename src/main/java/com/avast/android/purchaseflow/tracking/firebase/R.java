package com.avast.android.purchaseflow.tracking.firebase;

public final class R {
  private R() {

  }
}
