package com.pritario.oxygenclient;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final boolean SNAPSHOT_BUILD = false;
  public static final boolean IDE_BUILD = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.pritario.oxygenclient";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION = "4.0.2";
  public static final String COMMIT_HASH = "3b8de344d4c05fc9b5158c10f8d44a9c99c265b0";
  public static final String COMMIT_HASH_SHORT = "3b8de34";
}
