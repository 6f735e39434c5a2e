package com.dormetix.pancaapps.rest;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client of the portal API. The base URL is the system property
 * pancaapps.api, by default the portal server on this machine.
 */
public class ApiClient {
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8089/";

    public static Retrofit getClient() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("pancaapps.api", DEFAULT_BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
