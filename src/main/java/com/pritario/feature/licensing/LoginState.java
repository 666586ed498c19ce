/*
 * Three login states, NONE, USER and EXPIRED, with getEntries giving them as an immutable list in
 * declaration order.
 */
package com.pritario.feature.licensing;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum LoginState {
  NONE,
  USER,
  EXPIRED;
  private static final EnumEntries $ENTRIES;

  @NotNull
  public static EnumEntries<LoginState> getEntries() {
    return $ENTRIES;
  }

  static {
    // The array order sets the order getEntries returns.
    LoginState[] loginStateArr = new LoginState[3];
    loginStateArr[0] = NONE;
    loginStateArr[1] = USER;
    loginStateArr[2] = EXPIRED;
    $ENTRIES = EnumEntriesKt.enumEntries(loginStateArr);
  }
}
