package com.talveno.cbti;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.talveno.cbti";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 105;
  public static final String VERSION_NAME = "1.0.5";
  public static final String SERVER_URL = "https://backend.example/v3/patient/";
  public static final String HOST_URL = "https://backend.example/";
  public static final String PATIENT_API_URL = "https://backend.example/v3/patient/";
}
