package com.avast.android.notifications.providers.shepherd2;

/**
 * Empty resource class of this library package.
 */
public final class R {
  private R() {}
}
