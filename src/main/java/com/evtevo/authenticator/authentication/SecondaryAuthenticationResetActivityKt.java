/*
 * Holds the key names for the configuration and result extras, both private and set in the static
 * initializer.
 */
package com.evtevo.authenticator.authentication;

import org.jetbrains.annotations.NotNull;

public final class SecondaryAuthenticationResetActivityKt {
  @NotNull
  private static final String EXTRA_KEY_CONFIGURATION;

  @NotNull
  private static final String EXTRA_RESULT;

  static {
    EXTRA_KEY_CONFIGURATION = "extra_key_configuration";
    EXTRA_RESULT = "extra_result";
  }
}
