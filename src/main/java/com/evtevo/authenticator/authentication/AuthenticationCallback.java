/*
 * Receives one SecondaryAuthenticationResult when an authentication attempt completes.
 */
package com.evtevo.authenticator.authentication;

import org.jetbrains.annotations.NotNull;

public interface AuthenticationCallback {
  void onAuthenticationComplete(@NotNull SecondaryAuthenticationResult status);
}
