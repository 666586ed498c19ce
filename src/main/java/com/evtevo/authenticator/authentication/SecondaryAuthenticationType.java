package com.evtevo.authenticator.authentication;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Represents the possible options for authentication, whether that is secondary or primary authentication.
 */
public enum SecondaryAuthenticationType {
  /**
   * Signifies that the device has biometrics capabilities.
   */
  Biometric,
  /**
   * Signifies that the user prefers to use a pin code.
   */
  Pin,
  /**
   * Signifies that the app will perform primary authentication each time the user opens the app.
   */
  None;

  /**
   * Built once from values() in declaration order (Biometric, Pin, None), so reordering the
   * constants changes both their ordinals and the order of the entries.
   */
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  @NotNull
  public static EnumEntries<SecondaryAuthenticationType> getEntries() {
    return $ENTRIES;
  }
}
