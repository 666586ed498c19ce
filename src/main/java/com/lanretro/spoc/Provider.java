/*
 * Holds a replaceable singleton that hands out new Utilities and PropertyManager objects on each
 * call; set swaps the instance for tests.
 */
package com.lanretro.spoc;

import android.content.Context;

import androidx.annotation.VisibleForTesting;

import com.lanretro.propertymanager.PropertyManager;

class Provider {
  private static Provider sInstance = new Provider();

  static Provider get() {
    return sInstance;
  }

  @VisibleForTesting
  static void set(Provider provider) {
    sInstance = provider;
  }

  Utilities getUtilities(Context context) {
    return new Utilities(context);
  }

  PropertyManager getPropertyManager() {
    return new PropertyManager();
  }
}
