/*
 * Robolectric tests of the home screen: touch and tab navigation, the Info tab after purchase, the
 * remove-ads offer, the location permission path through Dexter, the subscription check on resume
 * and the banner. Static state in SplashActivity, MainActivity and Dexter lives longer than one
 * test, so setUp resets it before each. Most tests build the screen through main(), which grants
 * location first. The permission test builds MainActivity directly instead, so the request goes
 * through DexterActivity.
 */
package com.braveRix;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.braveRix.utils.Pref;
import com.braveRix.utils.SessionManager;
import com.facebook.appevents.AppEventsLogger;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.DexterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        SplashActivity.logger = AppEventsLogger.newLogger(app);
        // Cleared so a purchase flag left by an earlier test cannot change which screens or banner
        // appear.
        MainActivity.isPurchase = false;
        // Dexter's private static instance field is set to null by reflection, so no Dexter object
        // from an earlier test is reused.
        Field instance = Dexter.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private MainActivity main() {
        // Granting location before setup keeps MainActivity from starting the permission flow, so
        // the next started activity is the one a click opens.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private String opened(MainActivity main, int id) {
        main.findViewById(id).performClick();
        // getNextStartedActivity removes the intent it returns, so calls made one after another
        // read successive starts.
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    /** A touch on the home screen opens the vibration screen and the tabs open their screens. */
    @Test
    public void touchAndTabsOpenScreens() {
        MainActivity main = main();
        // A single ACTION_DOWN at point (1, 1), with no matching up event, is enough to open the
        // vibration screen.
        main.findViewById(R.id.mainLayout).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals(VibrationActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(SettingActivity.class.getName(), opened(main, R.id.llSettings));
        assertEquals(InfoActivity.class.getName(), opened(main, R.id.layoutInfo));
        assertEquals(LockActivity.class.getName(), opened(main, R.id.llLock));
    }

    /** Once the unlock is bought the Info tab opens the bought-pack screen. */
    @Test
    public void infoAfterUnlockOpensPackScreen() {
        TestSupport.buy(SettingActivity.KEY_UNLOCK);
        assertEquals(InfoActivity_afterPackPurchase.class.getName(), opened(main(), R.id.layoutInfo));
    }

    /** Remove ads, unpaid, answers with the add-a-Google-account dialog. */
    @Test
    public void removeAdsUnpaidAsksForGoogleAccount() {
        main().findViewById(R.id.txtremoveAdd).performClick();
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(app.getString(R.string.add_google_account), message.getText().toString());
    }

    /** A refused location permission shows the go-to-settings dialog. */
    @Test
    public void refusedLocationShowsSettingsDialog() throws Exception {
        // Location is not granted here, so the first started activity is expected to be
        // DexterActivity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DexterActivity.class.getName(), intent.getComponent().getClassName());
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, intent).setup().get();
        // The denial is delivered under the request code DexterActivity itself used, as a real
        // system answer would be.
        dexter.onRequestPermissionsResult(shadowOf(dexter).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        // The dialog is waited for instead of expected at once, because it does not appear
        // synchronously with the denial.
        TestSupport.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Need Permissions", shadowOf(dialog).getTitle().toString());
    }

    /** A stored subscription the Google endpoints refuse is cleared as TAG_CANCELLATION on resume. */
    @Test
    public void refusedSubscriptionClearsCancellation() throws Exception {
        // The server is started before the stored purchase token, product and cancellation form a
        // subscription for MainActivity to check on resume.
        TestSupport.startServer();
        Pref.setValue(app, "TAG_PRODUCT_ID", SettingActivity.KEY_UNLOCK);
        Pref.setValue(app, "TAG_PURCHASE_TOKEN", "token");
        Pref.setValue(app, "TAG_CANCELLATION", "2019-01-01");
        main();
        // The default "x" is not empty, so the wait ends only once an empty string has actually
        // been stored, not when the key is missing.
        TestSupport.waitUntil(() -> Pref.getValue(app, "TAG_CANCELLATION", "x").isEmpty());
    }

    /** The banner shows while unpaid and is hidden once remove-ads is bought. */
    @Test
    public void boughtRemoveAdsHidesBanner() {
        assertEquals(View.VISIBLE, main().findViewById(R.id.adView).getVisibility());
        assertFalse(new SessionManager(app).getAddsIsHide());
        TestSupport.buy(SettingActivity.KEY_REMOVE_ADDS);
        // A new MainActivity is built after the purchase so that onCreate reads the bought state.
        assertEquals(View.GONE, main().findViewById(R.id.adView).getVisibility());
        assertTrue(new SessionManager(app).getAddsIsHide());
    }
}
