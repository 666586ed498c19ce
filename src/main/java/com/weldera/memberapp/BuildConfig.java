package com.weldera.memberapp;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.lanretro.weldera.memberapp";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "prod";

  public static final int VERSION_CODE = 359;

  public static final String VERSION_NAME = "3.2";

  public static final String EMAIL_LINK_DOMAIN = "account.example";
}
