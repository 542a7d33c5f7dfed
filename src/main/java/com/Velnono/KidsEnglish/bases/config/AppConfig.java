package com.Velnono.KidsEnglish.bases.config;

public class AppConfig {
    /**
     * The base of the app's web API, to which GenericRequest appends its paths.
     */
    public static final String BASE_URL = "http://ads.example/api";
}
