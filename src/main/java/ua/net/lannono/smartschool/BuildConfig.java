package ua.net.lannono.smartschool;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "example.smartschool";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "2.0.59";
  public static final int VERSION_CODE = 59;
  // Fields from build type: release
  public static final boolean IS_HERMES_ENABLED = true;
  public static final boolean IS_NEW_ARCHITECTURE_ENABLED = true;
}
