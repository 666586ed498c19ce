/*
 * Holds the key names for the configuration and result extras, kept private, plus a public key_pin
 * constant that other classes can read.
 */
package com.evtevo.authenticator.authentication;

import org.jetbrains.annotations.NotNull;

public final class SecondaryAuthenticationSetupActivityKt {
  @NotNull
  private static final String EXTRA_KEY_CONFIGURATION;

  @NotNull
  private static final String EXTRA_RESULT;

  @NotNull
  public static final String KEY_PIN = "key_pin";

  static {
    EXTRA_KEY_CONFIGURATION = "extra_key_configuration";
    EXTRA_RESULT = "extra_result";
  }
}
