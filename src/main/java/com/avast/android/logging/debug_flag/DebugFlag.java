/*
 * Declares a readable and writable switch for debug behaviour.
 */
package com.avast.android.logging.debug_flag;

public interface DebugFlag {
  void setDebugFlagEnabled(boolean isDebugEnabled);

  boolean isDebugFlagEnabled();
}
