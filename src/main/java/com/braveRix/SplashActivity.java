/*
 * Runs at launch: it starts crash reporting, analytics and a Facebook event logger, begins loading
 * a full-screen interstitial ad and advances a visit counter. After a one-second background delay
 * it opens either the main screen or the lock screen. The choice depends on whether the session
 * manager holds a password; with none, three stored preference strings are cleared before the main
 * screen opens. The logger and the ad live in static fields, so they stay reachable after this
 * activity finishes.
 */
package com.braveRix;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import com.crashlytics.android.Crashlytics;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.braveRix.utils.Pref;
import com.braveRix.utils.SessionManager;

import io.fabric.sdk.android.Fabric;

public class SplashActivity extends BaseActivity {
    public static AppEventsLogger logger;
    public static InterstitialAd mInterstitialAdSplash;
    /**
     * Starts at 0 for each instance, and the navigating branch runs once per onCreate, so the
     * logged item id is 1.
     */
    int count = 0;
    private FirebaseAnalytics firebaseAnalytics;


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fabric.with(this, new Crashlytics());
        setContentView(R.layout.activity_splash);
        logger = AppEventsLogger.newLogger(this);

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Enable analytics automatically.
        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
        firebaseAnalytics.setMinimumSessionDuration(5000);


        // Cleared on every launch, before either screen opens.
        Pref.setValue(getApplicationContext(), "is_lock_popup", "");

        FacebookSdk.setAutoLogAppEventsEnabled(true);
        logger.logEvent("First Open App");

        mInterstitialAdSplash = new InterstitialAd(this);
        mInterstitialAdSplash.setAdUnitId(getString(R.string.interstitial_full_screen));
        mInterstitialAdSplash.loadAd(new AdRequest.Builder().build());

        ImageView ivMain = (ImageView) findViewById(R.id.ivMain);
        // The counter cycles from 0 to 5: below 5 it increments and at 5 it resets, so a stored 4
        // becomes 5 and the next launch turns 5 into 0.
        if (Pref.getValue(getApplicationContext(), SessionManager.PREF_HOME_PAGE_VISIT_NO, 0) < 5) {
            Pref.setValue(getApplicationContext(), SessionManager.PREF_HOME_PAGE_VISIT_NO, Pref.getValue(getApplicationContext(), SessionManager.PREF_HOME_PAGE_VISIT_NO, 0) + 1);
        } else {
            Pref.setValue(getApplicationContext(), SessionManager.PREF_HOME_PAGE_VISIT_NO, 0);
        }

        // Short splash delay, then open the lock screen or the main screen.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // An interrupt only cuts the wait short: navigation sits in finally, so it still
                // runs.
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    // Left during the delay (back, or recreated after a rotation): open nothing.
                    if (isFinishing() || isDestroyed()) {
                        return;
                    }
                    if (TextUtils.isEmpty(mSessionManger.getPassword())) {
                        count = count + 1;

                        Bundle params = new Bundle();
                        params.putInt(FirebaseAnalytics.Param.ITEM_ID, count);
                        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);

                        // These three preference strings are reset only on the path without a
                        // password.
                        Pref.setValue(SplashActivity.this, "LAUNCH_ADS_DATA", "");
                        Pref.setValue(SplashActivity.this, "setting_button_data", "");
                        Pref.setValue(SplashActivity.this, "is_more_button", "");
                        startActivity(new Intent(SplashActivity.this, MainActivity.class));
                        finish();
                    } else {
                        startActivity(new Intent(SplashActivity.this, ApplicationLockActivity.class));
                        finish();
                    }
                }

            }
        }).start();
    }

}
