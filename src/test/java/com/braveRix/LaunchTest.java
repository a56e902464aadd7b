package com.braveRix;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.braveRix.utils.Pref;
import com.braveRix.utils.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private Intent launch() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash's thread starts the next screen and then finishes: wait for both.
        TestSupport.waitUntil(() -> splash.isFinishing() && shadowOf(splash).peekNextStartedActivity() != null);
        return shadowOf(splash).getNextStartedActivity();
    }

    /** Without a password the splash opens MainActivity and clears the launch ad keys. */
    @Test
    public void splashOpensMainAndClearsAdKeys() throws Exception {
        for (String key : new String[]{"LAUNCH_ADS_DATA", "setting_button_data", "is_more_button"}) {
            Pref.setValue(app, key, "1");
        }
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
        for (String key : new String[]{"LAUNCH_ADS_DATA", "setting_button_data", "is_more_button"}) {
            assertEquals("", Pref.getValue(app, key, "x"));
        }
    }

    /** With a stored password the splash opens ApplicationLockActivity and keeps the ad keys. */
    @Test
    public void splashWithPasswordOpensLock() throws Exception {
        new SessionManager(app).setPassword("secret1");
        Pref.setValue(app, "LAUNCH_ADS_DATA", "ad");
        assertEquals(ApplicationLockActivity.class.getName(), launch().getComponent().getClassName());
        assertEquals("ad", Pref.getValue(app, "LAUNCH_ADS_DATA", ""));
    }

    /** The home visit counter counts up to 5 and then starts again at 0. */
    @Test
    public void visitCounterWrapsAfterFive() throws Exception {
        Pref.setValue(app, SessionManager.PREF_HOME_PAGE_VISIT_NO, 4);
        launch();
        assertEquals(5, Pref.getValue(app, SessionManager.PREF_HOME_PAGE_VISIT_NO, -1));
        launch();
        assertEquals(0, Pref.getValue(app, SessionManager.PREF_HOME_PAGE_VISIT_NO, -1));
        launch();
        assertEquals(1, Pref.getValue(app, SessionManager.PREF_HOME_PAGE_VISIT_NO, -1));
    }

    /** The stored password on the lock screen opens MainActivity and closes the lock. */
    @Test
    public void rightPasswordUnlocks() {
        new SessionManager(app).setPassword("secret1");
        ApplicationLockActivity lock = Robolectric.buildActivity(ApplicationLockActivity.class).setup().get();
        ((EditText) lock.findViewById(R.id.edPass)).setText("secret1");
        lock.findViewById(R.id.btnSave).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(lock).getNextStartedActivity().getComponent().getClassName());
        assertTrue(lock.isFinishing());
    }

    /** An empty or wrong password is refused with its message and the lock stays. */
    @Test
    public void emptyOrWrongPasswordIsRefused() {
        new SessionManager(app).setPassword("secret1");
        ApplicationLockActivity lock = Robolectric.buildActivity(ApplicationLockActivity.class).setup().get();
        EditText edPass = lock.findViewById(R.id.edPass);
        edPass.setText("  ");
        lock.findViewById(R.id.btnSave).performClick();
        assertEquals(app.getString(R.string.please_enter_pwd), ShadowToast.getTextOfLatestToast());
        edPass.setText("secret2");
        lock.findViewById(R.id.btnSave).performClick();
        assertEquals(app.getString(R.string.wrong_password), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(lock).getNextStartedActivity());
        assertFalse(lock.isFinishing());
    }
}
