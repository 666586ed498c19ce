/*
 * Holds private string labels for four authentication outcomes: a kill switch API error, a kill
 * switch returning false, a pass, and a refresh token failure.
 */
package com.weldera.memberapp.ui.pin;

import org.jetbrains.annotations.NotNull;

public final class AuthenticationPresenterKt {

  @NotNull
  private static final String ANSWERS_KILL_SWITCH_ERROR = "kill switch API error";

  @NotNull
  private static final String ANSWERS_KILL_SWITCH_FALSE = "kill switch false";

  @NotNull
  private static final String ANSWERS_PASS = "pass";

  @NotNull
  private static final String ANSWERS_REFRESH_TOKEN_FAIL = "refresh token fail";

}
