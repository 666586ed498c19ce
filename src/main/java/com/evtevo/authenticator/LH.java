package com.evtevo.authenticator;

import com.avast.android.logging.Alf;

import org.jetbrains.annotations.NotNull;

/**
 * Holds one logger per authenticator area, each created once when the class loads and tagged with
 * an "auth." prefix.
 */
public final class LH {
  @NotNull
  public static final LH INSTANCE = new LH();

  @NotNull
  private static final Alf accountManager = new Alf("auth.AccountManager");

  @NotNull
  private static final Alf oidcAccountProvisioner = new Alf("auth.OidcAccountProvisioner");

  @NotNull
  private static final Alf oidcTokens = new Alf("auth.OidcTokens");

  @NotNull
  private static final Alf authentication = new Alf("auth.Authentication");

  @NotNull
  private static final Alf secretSharing = new Alf("auth.SecretSharing");

  /**
   * Private, so INSTANCE is the only instance.
   */
  private LH() {
  }

  @NotNull
  public final Alf getAccountManager() {
    return accountManager;
  }

  @NotNull
  public final Alf getOidcAccountProvisioner() {
    return oidcAccountProvisioner;
  }

  @NotNull
  public final Alf getOidcTokens() {
    return oidcTokens;
  }

  @NotNull
  public final Alf getAuthentication() {
    return authentication;
  }

  @NotNull
  public final Alf getSecretSharing() {
    return secretSharing;
  }
}
