package com.avast.android.notifications.safeguard;

/**
 * Empty resource class of this library package.
 */
public final class R {
  private R() {}
}
