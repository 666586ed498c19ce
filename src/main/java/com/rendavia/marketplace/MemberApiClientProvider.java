/*
 * Gives a member API client its environment, client id and access token, plus the primary
 * subscription start date; the token and the date are fetched by suspending calls.
 */
package com.rendavia.marketplace;

public abstract interface MemberApiClientProvider {
  
  /**
   * Delivers the start date as a string through the continuation; the interface states no date
   * format.
   */
  @org.jetbrains.annotations.Nullable()
  public abstract java.lang.Object getPrimarySubscriptionStartDate(@org.jetbrains.annotations.NotNull()
  kotlin.coroutines.Continuation<? super java.lang.String> $completion);
  
  @org.jetbrains.annotations.NotNull()
  public abstract com.rendavia.itps.kmp.core.AppEnvironment getEnvironment();
  
  @org.jetbrains.annotations.NotNull()
  public abstract java.lang.String getClientId();
  
  @org.jetbrains.annotations.Nullable()
  public abstract java.lang.Object getAccessToken(@org.jetbrains.annotations.NotNull()
  kotlin.coroutines.Continuation<? super java.lang.String> $completion);
}
