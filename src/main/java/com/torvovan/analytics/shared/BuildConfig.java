package com.torvovan.analytics.shared;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");

  public static final String LIBRARY_PACKAGE_NAME = "com.torvovan.analytics.shared";

  public static final String BUILD_TYPE = "debug";
}
