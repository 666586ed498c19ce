package com.avast.android.shepherd2;

public final class R {
  private R() {

  }
}
