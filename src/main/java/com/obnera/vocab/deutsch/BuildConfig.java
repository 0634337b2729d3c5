package com.obnera.vocab.deutsch;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.obnera.vocab.deutsch";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "melderelFatInternet";

  public static final int VERSION_CODE = 149;

  public static final String VERSION_NAME = "8.0.0";

  public static final String FLAVOR_abi = "fat";

  public static final String FLAVOR_market = "melderel";

  public static final String FLAVOR_server = "internet";

  public static final String GOOGLE_API_CLIENT_ID = "YOUR_GOOGLE_API_CLIENT_ID";
}
