package com.obnera.downloadablecontent;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.obnera.downloadablecontent";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "fatInternet";

  public static final String FLAVOR_abi = "fat";

  public static final String FLAVOR_server = "internet";

  public static final String SQL_COMPRESSED_FILE = "obnera.zip";

  public static final String SQL_LENGTH_FILE = "obnera.length";

  public static final String SQL_SCRIPT_FILE = "obnera.sql";

  public static final int MIN_ALLOWED_DB_VERSION = 12;
}
