package com.daldalin.scratchandwin;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.daldalin.scratchandwin";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 15;
  public static final String VERSION_NAME = "2.3";
  public static final String API = "https://backend.example/";
  public static final String HEADERPASS = "YOUR_HEADER_PASS";
  public static final String HEADERUSER = "YOUR_HEADER_USER";
}
