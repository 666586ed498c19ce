package com.pritario.regionlocator;

public final class RegionLocatorKt {
  /**
   * Accepts any string of length two or three; the characters themselves are not checked.
   */
  static final boolean validCountryCode(String $this$validCountryCode) {
    return $this$validCountryCode.length() == 2 || $this$validCountryCode.length() == 3;
  }
}
