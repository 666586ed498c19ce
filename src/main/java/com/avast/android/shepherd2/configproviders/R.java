package com.avast.android.shepherd2.configproviders;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
  private R() {
  }
}
