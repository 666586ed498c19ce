package com.avast.android.notifications.converter.firebase;

/**
 * Empty resource class of this library package.
 */
public final class R {
  private R() {}
}
