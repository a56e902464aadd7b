package com.braveRix;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.braveRix.utils.Pref;
import com.braveRix.utils.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InfoTest {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String offer(Activity a) {
        a.findViewById(R.id.txtGoodVibs).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        return ((TextView) d.findViewById(android.R.id.message)).getText().toString();
    }

    /** Info shows the help texts, answers the unpaid unlock offer with the Google account dialog and closes from the header. */
    @Test
    public void infoShowsHelpAndUnlockOffer() {
        Activity a = Robolectric.buildActivity(InfoActivity.class).setup().get();
        assertEquals(a.getString(R.string.vibrate) + " " + a.getString(R.string.turn_vibration_on_off), text(a, R.id.info_text1));
        assertEquals(a.getString(R.string.additional_vibration_pattern), text(a, R.id.info_text2));
        assertEquals(a.getString(R.string.add_google_account), offer(a));
        a.findViewById(R.id.img_left).performClick();
        assertTrue(a.isFinishing());
    }

    /** After the pack is bought Info shows the bought-pack text without the offer. */
    @Test
    public void afterPackPurchaseHidesOffer() {
        Activity a = Robolectric.buildActivity(InfoActivity_afterPackPurchase.class).setup().get();
        assertTrue(text(a, R.id.info_text1).startsWith(a.getString(R.string.vibrate)));
        assertEquals(a.getString(R.string.choose_vibratrion_from_home_screen), text(a, R.id.info_text2));
        assertEquals(View.GONE, a.findViewById(R.id.txtGoodVibs).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.info_text3).getVisibility());
    }

    /** A bought unlock says all patterns are available, but a cancelled subscription brings the offer back. */
    @Test
    public void boughtUnlockAndCancelledSubscription() {
        TestSupport.buy(SettingActivity.KEY_UNLOCK);
        Activity a = Robolectric.buildActivity(InfoActivity.class).setup().get();
        assertEquals(a.getString(R.string.all_vibration_already_available), offer(a));
        Pref.setValue(a, "TAG_CANCELLATION", "2020-01-01");
        assertEquals(a.getString(R.string.add_google_account), offer(a));
    }

    /** Every fourth visit Info opens the launch ad pages and counts again from zero. */
    @Test
    public void fourthVisitOpensLaunchAd() {
        Pref.setValue(RuntimeEnvironment.getApplication(), SessionManager.PREF_GLOBAL_VISIT_NO, 3);
        Activity a = Robolectric.buildActivity(InfoActivity.class).setup().get();
        assertEquals(LaunchTutorialAdActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, Pref.getValue(a, SessionManager.PREF_GLOBAL_VISIT_NO, -1));
    }
}
