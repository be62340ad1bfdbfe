package com.renvemex.RenveMexMobile;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.renvemex.RenveMexMobile";
    public static final String API = "iepav2/api9.php";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String VERSION_NAME = "3.4.3";
    public static final int VERSION_CODE = 107;
    public static final String SERVER_URL = "https://www.app-server.example/";
}
