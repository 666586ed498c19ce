package com.avast.android.utils.android;

/**
 * Functional interface used to consume a size in pixels passed as the parameter.
 */
public interface SizeProvider {
  /**
   * Height in pixels. It can be called once for every insets dispatch, so implementations should
   * tolerate repeated calls.
   */
  void provideSize(int px);
}
