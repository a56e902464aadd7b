/*
 * Static helpers for email validation, a single shared progress dialog, ad event logging through
 * SplashActivity.logger, and two blocking HTTP calls for Google Play subscriptions. getAccessToken
 * and getExpireDate both go through call, which turns any non-2xx answer into an IOException. Both
 * catch that exception and map it to "". A caller first gets a token and then passes it to
 * getExpireDate. Both block the calling thread, because OkHttp's execute waits for the answer.
 */
package com.braveRix.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;

import com.braveRix.SplashActivity;

import org.json.JSONObject;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Utils {

    /**
     * The one dialog shared by showProgress and dismissProgress.
     */
    private static ProgressDialog progressDialog;

    public static boolean isValidEmail(CharSequence email) {
        // Null or empty input is invalid before the pattern is even tried.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static void showProgress(Context context) {
        // Dismissing first keeps a second call from leaving an earlier dialog on screen with no
        // reference left to close it.
        dismissProgress();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so the next call starts fresh.
        progressDialog = null;
    }

    public static void logAdImpressionEvent(String type) {
        logAdEvent("ad_impression", type);
    }

    public static void logAdClickEvent(String type) {
        logAdEvent("ad_click", type);
    }

    private static void logAdEvent(String event, String type) {
        Bundle params = new Bundle();
        // Both event kinds carry the ad type under the single parameter ad_type.
        params.putString("ad_type", type);
        SplashActivity.logger.logEvent(event, params);
    }

    /**
     * Trades the refresh token for an access token at Google's token endpoint, on the calling
     * thread. Returns "" on any failure.
     */
    public static String getAccessToken(String clientId, String clientSecret, String refreshToken) {
        try {
            Request request = new Request.Builder().url(General.GOOGLE_TOKEN_URL)
                    .post(new FormBody.Builder()
                            .add("grant_type", "refresh_token")
                            .add("client_id", clientId)
                            .add("client_secret", clientSecret)
                            .add("refresh_token", refreshToken)
                            .build())
                    .build();
            // optString yields "" when the answer has no access_token, which matches the failure
            // value.
            return new JSONObject(call(request)).optString("access_token");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Reads the subscription from Google Play, on the calling thread. Returns its expiry date
     * (yyyy-MM-dd) once it has been cancelled, "" while it renews or when it can't be read.
     */
    public static String getExpireDate(String packageName, String subscriptionId, String accessToken, String purchaseToken) {
        try {
            // Each path piece is appended and encoded separately. addPathSegments splits
            // purchases/subscriptions on the slash, so the URL ends
            // .../applications/{package}/purchases/subscriptions/{id}/tokens/{token}?access_token=...
            HttpUrl url = HttpUrl.get(General.GOOGLE_SUBSCRIPTION_URL).newBuilder()
                    .addPathSegment(packageName)
                    .addPathSegments("purchases/subscriptions")
                    .addPathSegment(subscriptionId)
                    .addPathSegment("tokens")
                    .addPathSegment(purchaseToken)
                    .addQueryParameter("access_token", accessToken)
                    .build();
            JSONObject subscription = new JSONObject(call(new Request.Builder().url(url).build()));
            // Only a subscription carrying cancelReason yields a date. If such an answer lacks
            // expiryTimeMillis, getLong throws and the result is "".
            if (!subscription.has("cancelReason")) {
                return "";
            }
            // Formatted in the device's default time zone, so the day can differ from the UTC day
            // of the expiry.
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    .format(new Date(subscription.getLong("expiryTimeMillis")));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The body of a successful answer; any other answer throws.
     */
    private static String call(Request request) throws IOException {
        // try-with-resources closes the response and releases its connection, even when the status
        // check throws.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            return response.body().string();
        }
    }
}
