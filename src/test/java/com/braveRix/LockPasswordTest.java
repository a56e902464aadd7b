/*
 * Robolectric tests of the lock settings screen and the password entry screen; each test builds
 * its activity fresh and checks what it stored through SessionManager and Pref. The review test
 * follows one path in order: the switches start disabled, the review answer enables them and opens
 * the store page, and the password switch starts PasswordActivity for request 2 and shows a
 * confirmation once result 2 comes back. The password screen tests cover trimming, the order in
 * which refusals are checked, and that a refusal saves nothing.
 */
package com.braveRix;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.braveRix.utils.Pref;
import com.braveRix.utils.SessionManager;
import com.facebook.appevents.AppEventsLogger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LockPasswordTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Built on the same application as the activities, so its getters read back whatever the
     * screens under test stored.
     */
    private final SessionManager session = new SessionManager(app);

    @Before
    public void setUp() {
        // SplashActivity.logger is static and no splash runs in these tests, so it is set before
        // each one.
        SplashActivity.logger = AppEventsLogger.newLogger(app);
    }

    private static String message(Dialog d) {
        // Reads the standard message view of a platform dialog; a dialog without that view makes
        // this throw a NullPointerException.
        return ((TextView) d.findViewById(android.R.id.message)).getText().toString();
    }

    /** The leave-review answer unlocks both switches, which then store the screen lock and the password. */
    @Test
    public void reviewUnlocksLockSettings() {
        LockActivity a = Robolectric.buildActivity(LockActivity.class).setup().get();
        CompoundButton lock = a.findViewById(R.id.swenable_screenloack);
        CompoundButton pass = a.findViewById(R.id.swpassword_protection);
        // With nothing bought and no review given, both switches are expected to start disabled.
        assertFalse(lock.isEnabled());
        assertFalse(pass.isEnabled());

        // The row is tapped, not the switch, because the switch is still disabled at this point.
        a.findViewById(R.id.llenable_screenloack).performClick();
        AlertDialog review = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(a.getString(R.string.leave_review_of_app_popup), message(review));
        review.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs work posted to the main looper by the button, so the stored flag and the enabled
        // switches can be checked.
        shadowOf(getMainLooper()).idle();
        assertEquals("true", Pref.getValue(app, "is_write_review", ""));
        assertTrue(lock.isEnabled());
        assertTrue(pass.isEnabled());
        assertEquals("market://details?id=com.braveRix", shadowOf(a).getNextStartedActivity().getDataString());

        lock.setChecked(true);
        assertTrue(session.getScreenLock());
        lock.setChecked(false);
        assertFalse(session.getScreenLock());

        // The switch is set as pressed before it is checked, so that it is pressed when its change
        // listener runs, as it would be during a real tap.
        pass.setPressed(true);
        pass.setChecked(true);
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(PasswordActivity.class.getName(), asked.intent.getComponent().getClassName());
        assertEquals(2, asked.requestCode);
        // Result code 2 is the code PasswordActivity sets after a good save, as
        // goodPasswordIsSaved checks.
        shadowOf(a).receiveResult(asked.intent, 2, new Intent());
        shadowOf(getMainLooper()).idle();
        assertEquals(a.getString(R.string.your_pwd_successfully_saved), message(ShadowDialog.getLatestDialog()));

        // The password is stored directly so that switching off can be seen clearing it to the
        // empty string.
        session.setPassword("secret1");
        pass.setChecked(false);
        assertEquals("", session.getPassword());
    }

    /** A bought unlock enables both lock switches at once. */
    @Test
    public void unlockEnablesSwitches() {
        TestSupport.buy(SettingActivity.KEY_UNLOCK);
        LockActivity a = Robolectric.buildActivity(LockActivity.class).setup().get();
        assertTrue(a.findViewById(R.id.swenable_screenloack).isEnabled());
        assertTrue(a.findViewById(R.id.swpassword_protection).isEnabled());
    }

    /** A good password, spaces trimmed, is saved and returns result 2. */
    @Test
    public void goodPasswordIsSaved() {
        // The two fields carry different spaces, "  secret1 " and "secret1  ", which both trim to
        // "secret1", so they match and that value is saved.
        PasswordActivity a = Robolectric.buildActivity(PasswordActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.edpass1)).setText("  secret1 ");
        ((EditText) a.findViewById(R.id.edpass2)).setText("secret1  ");
        a.findViewById(R.id.btnSave).performClick();
        assertEquals("secret1", session.getPassword());
        assertEquals(2, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
    }

    /** Empty, unconfirmed, mismatched and short passwords are refused in that order without saving. */
    @Test
    public void badPasswordsAreRefused() {
        PasswordActivity a = Robolectric.buildActivity(PasswordActivity.class).setup().get();
        // Each case passes every earlier check and fails only at its own. " " is empty after
        // trimming; "  " leaves the confirmation empty; "abc" and "abd" differ; " abcde " trims to
        // the matching "abcde", whose 5 characters are refused as too short. One activity serves
        // every case because a refusal does not finish it.
        String[][] cases = {{" ", "abc"}, {"abc", "  "}, {"abc", "abd"}, {" abcde ", "abcde"}};
        int[] toasts = {R.string.please_enter_pwd, R.string.please_enter_confirm_pwd,
                R.string.both_pwd_not_match, R.string.password_must_be_char};
        for (int i = 0; i < cases.length; i++) {
            ((EditText) a.findViewById(R.id.edpass1)).setText(cases[i][0]);
            ((EditText) a.findViewById(R.id.edpass2)).setText(cases[i][1]);
            a.findViewById(R.id.btnSave).performClick();
            assertEquals(a.getString(toasts[i]), ShadowToast.getTextOfLatestToast());
        }
        assertEquals("", session.getPassword());
        assertFalse(a.isFinishing());
    }
}
