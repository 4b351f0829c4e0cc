package com.zendesk.android;

public final class BuildConfig {
  public static final String APPLICATION_ID = "com.zendesk.android";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "playStore";

  public static final int VERSION_CODE = 1751459022;

  public static final String VERSION_NAME = "2.65.0";

  public static final int MIGRATION_TARGET_VERSION = 8;

  public static final boolean AUTOMATION_RUN = false;

  public static final boolean DEBUG = false;
}
