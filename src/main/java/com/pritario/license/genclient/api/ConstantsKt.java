/*
 * Collects the HTTP header names shared by the license client, together with NETWORK_CODE, whose
 * value of -1 lies outside the range of real HTTP status codes.
 */
package com.pritario.license.genclient.api;

import org.jetbrains.annotations.NotNull;

public final class ConstantsKt {
  public static final int NETWORK_CODE = -1;

  @NotNull
  public static final String HEADER_AUTHORIZATION = "Authorization";

  @NotNull
  public static final String HEADER_USER_AGENT_NLOK = "X-NLOK-User-Agent";

  @NotNull
  public static final String HEADER_USER_AGENT_SYMC = "X-SYMC-USER-AGENT";

  @NotNull
  public static final String HEADER_TRACE_ID = "X-NLOK-TRACE-ID";

  @NotNull
  public static final String HEADER_TENANT_ID = "X-NLOK-TENANT-ID";

  @NotNull
  public static final String HEADER_CALLBACK_TOKEN = "X-NLOK-Callback-Token";

  @NotNull
  public static final String HEADER_ATTEMPT_COUNT = "X-NLOK-Attempt-Count";

  @NotNull
  public static final String HEADER_ROOT = "X-NLOK-Root";

  /**
   * ETag is the standard HTTP entity tag header used for cache validation.
   */
  @NotNull
  public static final String HEADER_E_TAG = "ETag";
}
