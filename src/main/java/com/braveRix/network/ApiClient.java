package com.braveRix.network;

import android.content.Context;

import com.braveRix.utils.General;

import retrofit2.Retrofit;

/**
 * Retrofit on the app server's base URL. Answers are read as raw bodies, so no converter is added.
 */
public class ApiClient {

    private static Retrofit retrofit;

    public static Retrofit getClient(Context context) {
        if (retrofit == null || !retrofit.baseUrl().toString().equals(General.BASE_URL)) {
            retrofit = new Retrofit.Builder().baseUrl(General.BASE_URL).build();
        }
        return retrofit;
    }
}
