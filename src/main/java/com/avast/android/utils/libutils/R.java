package com.avast.android.utils.libutils;

public final class R {
  private R() {}
}
