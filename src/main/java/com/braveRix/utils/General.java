package com.braveRix.utils;

/**
 * Where the app's server and Google's token and subscription endpoints answer. They are settings:
 * the system property "vibe.server" gives the server's base URL, by default the stand-in server
 * of stubs/appserver on this machine, which also stands in for Google.
 */
public class General {

    public static String BASE_URL = System.getProperty("vibe.server", "http://127.0.0.1:8080/");

    public static String IMG_URL = BASE_URL + "img/";

    public static String GOOGLE_TOKEN_URL = BASE_URL + "google/oauth2/token";

    public static String GOOGLE_SUBSCRIPTION_URL = BASE_URL + "google/androidpublisher/v3/applications/";
}
