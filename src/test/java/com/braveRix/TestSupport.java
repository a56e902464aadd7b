package com.braveRix;

import android.app.Application;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.braveRix.utils.General;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import appserver.AppServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared by the tests: the stand-in server, waiting for the app's own threads, and a bought
 * product in the billing client's cache (the only way anything answers paid).
 */
public final class TestSupport {

    private static AppServer server;

    /**
     * Starts the stand-in server on a free port, once, and points General's settings at it.
     */
    public static void startServer() throws IOException {
        if (server == null) {
            server = AppServer.start(0, new File("stubs/appserver"));
        }
        pointAt(server);
    }

    public static void pointAt(AppServer appServer) {
        String base = "http://127.0.0.1:" + appServer.port() + "/";
        General.BASE_URL = base;
        General.IMG_URL = base + "img/";
        General.GOOGLE_TOKEN_URL = base + "google/oauth2/token";
        General.GOOGLE_SUBSCRIPTION_URL = base + "google/androidpublisher/v3/applications/";
    }

    /**
     * Runs the main looper, its clock moving with real time, until the condition holds, for at
     * most ten seconds.
     */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
        }
        fail("condition not met in 10 s");
    }

    /**
     * Records the product as bought in the billing client's own cache.
     */
    public static void buy(String productId) {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(app.getPackageName() + "_preferences.products.cache.v2_6",
                        productId + ">>>>>{\"productId\":\"" + productId + "\",\"purchaseToken\":\"token\"}>>>>>signature")
                .commit();
    }
}
