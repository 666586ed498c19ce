/*
 * Keeps the debug switch as a plain field of each object; it reads false until it is set.
 */
package com.avast.android.logging.debug_flag;

public final class InstanceDebugFlag implements DebugFlag {
  private boolean isDebugEnabled;

  @Override
  public void setDebugFlagEnabled(boolean isDebugEnabled) {
    this.isDebugEnabled = isDebugEnabled;
  }

  @Override
  public boolean isDebugFlagEnabled() {
    return isDebugEnabled;
  }
}
