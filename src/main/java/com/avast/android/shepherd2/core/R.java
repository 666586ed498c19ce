package com.avast.android.shepherd2.core;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
  private R() {
  }
}
