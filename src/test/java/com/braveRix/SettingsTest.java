/*
 * Robolectric tests of the settings screen: the pattern switches and the timer lists they store,
 * the purchase gate on paid patterns, the brightness seek bar, the newsletter dialog against the
 * running server, the dialogs for unpaid users, rows whose targets depend on stored button data,
 * and the visit counter that alternates ad screens. Tests call open() again after changing
 * preferences, because the screen reads them when it is built. Dialog checks go through shown(),
 * which idles the main looper, checks the dialog and dismisses it. Start checks go through
 * opens(), which first drains the intents already started.
 */
package com.braveRix;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.braveRix.model.PeriodTimeModel;
import com.braveRix.utils.Pref;
import com.braveRix.utils.SessionManager;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final SessionManager session = new SessionManager(app);

    @Before
    public void setUp() {
        SplashActivity.logger = AppEventsLogger.newLogger(app);
    }

    /**
     * Each call builds and sets up a new SettingActivity, so it reflects preferences stored since
     * the previous one.
     */
    private static SettingActivity open() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    private static CompoundButton sw(Activity a, int id) {
        return a.findViewById(id);
    }

    /**
     * Renders each step as vibTime/period, separated by spaces. Two steps 1000/1250 and 1000/2500
     * give "1000/1250 1000/2500"; trim drops the trailing space, and an empty list gives "". A
     * null list would throw, which is why paidPatternNeedsUnlock checks null directly.
     */
    private static String steps(ArrayList<PeriodTimeModel> list) {
        StringBuilder s = new StringBuilder();
        for (PeriodTimeModel m : list) {
            s.append(m.vibTime).append('/').append(m.period).append(' ');
        }
        return s.toString().trim();
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    private static Dialog answer(Activity a, int id) {
        a.findViewById(id).performClick();
        return shown();
    }

    /**
     * Idling first lets a dialog posted by the click appear. Dismissing it keeps dialogs from
     * stacking, so the next click's dialog is the latest, and the dismissed dialog's views can
     * still be read.
     */
    private static Dialog shown() {
        shadowOf(getMainLooper()).idle();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        d.dismiss();
        return d;
    }

    private static Intent opens(Activity a, int id) {
        // The empty loop drains intents started by setup or earlier clicks, so the returned intent
        // comes from this click alone.
        while (shadowOf(a).getNextStartedActivity() != null) {
        }
        a.findViewById(id).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    /** Switching on the free full-speed pattern saves position 1 and its list and turns the others off. */
    @Test
    public void freePatternIsSaved() {
        SettingActivity a = open();
        sw(a, R.id.swFullSpeed).setChecked(true);
        assertEquals(1, session.getSwitchPosition());
        // The full-speed pattern is a single step, vibrating for 100 and with period 110.
        assertEquals("100/110", steps(session.getTimerList()));
        assertTrue(sw(a, R.id.swFullSpeed).isChecked());
        assertFalse(sw(a, R.id.swFastPluse).isChecked());
        assertFalse(sw(a, R.id.swHeatBeat).isChecked());
    }

    /** Turning off the only chosen pattern is refused and it stays on. */
    @Test
    public void lastPatternStaysOn() {
        SettingActivity a = open();
        // On a fresh install only fast pulse is checked, stored as position 0. Turning it off is
        // refused and flips it back on.
        sw(a, R.id.swFastPluse).setChecked(false);
        assertEquals(a.getString(R.string.you_have_one_vibration_pattern), ShadowToast.getTextOfLatestToast());
        assertTrue(sw(a, R.id.swFastPluse).isChecked());
        assertEquals(0, session.getSwitchPosition());
    }

    /** A paid pattern answers unpaid and cancelled users with the offer, and is saved once bought. */
    @Test
    public void paidPatternNeedsUnlock() {
        SettingActivity a = open();
        String offer = a.getString(R.string.add_google_account);
        sw(a, R.id.swHeatBeat).setChecked(true);
        assertEquals(offer, text(shown(), android.R.id.message));
        assertFalse(sw(a, R.id.swHeatBeat).isChecked());
        assertEquals(0, session.getSwitchPosition());
        // Nothing has been stored yet, so the timer list reads as null rather than empty.
        assertNull(session.getTimerList());

        TestSupport.buy(SettingActivity.KEY_UNLOCK);
        // The screen is rebuilt after buying so the purchase is read; heart beat then stores
        // position 6 with its two steps.
        a = open();
        sw(a, R.id.swHeatBeat).setChecked(true);
        assertEquals(6, session.getSwitchPosition());
        assertEquals("1000/1250 1000/2500", steps(session.getTimerList()));

        // Any stored cancellation value brings the offer back despite the purchase, and position
        // is expected back at 0 instead of the 6 stored before.
        Pref.setValue(app, "TAG_CANCELLATION", "2024-01-01");
        a = open();
        sw(a, R.id.swHeatBeat).setChecked(true);
        assertEquals(offer, text(shown(), android.R.id.message));
        assertFalse(sw(a, R.id.swHeatBeat).isChecked());
        assertEquals(0, session.getSwitchPosition());
    }

    /** The seek bar sets the window brightness (floor 20) and writes the system setting on release. */
    @Test
    public void seekBarSetsBrightness() throws Exception {
        SettingActivity a = open();
        SeekBar bar = a.findViewById(R.id.seekBar1);
        // The listener is called directly with fromUser true instead of dragging the thumb.
        SeekBar.OnSeekBarChangeListener l = shadowOf(bar).getOnSeekBarChangeListener();
        // Progress 5 lies below the floor, so the window gets 20/255, about 0.078.
        l.onProgressChanged(bar, 5, true);
        assertEquals(20 / 255f, a.getWindow().getAttributes().screenBrightness, 1e-6);
        l.onProgressChanged(bar, 200, true);
        // The system setting takes the raw 200 only after the touch ends; the window already has
        // 200/255, about 0.784.
        l.onStopTrackingTouch(bar);
        assertEquals(200 / 255f, a.getWindow().getAttributes().screenBrightness, 1e-6);
        assertEquals(200, Settings.System.getInt(a.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS));
    }

    /** The newsletter refuses empty and malformed addresses and shows the server's answer otherwise. */
    @Test
    public void newsletterSubscribes() throws Exception {
        TestSupport.startServer();
        SettingActivity a = open();
        // A new address each run makes the third input unknown to the server, while the fourth
        // repeats it and gets the already-subscribed answer.
        String mail = "fan" + System.nanoTime() + "@example.com";
        String[] inputs = {" ", "not-an-address", mail, mail};
        String[] toasts = {a.getString(R.string.please_provide_email_address),
                a.getString(R.string.please_provide_valid_email),
                mail + " is subscribed to the newsletter", mail + " is already subscribed"};
        for (int i = 0; i < inputs.length; i++) {
            // The dialog is reopened for each input. The wait covers answers that arrive after a
            // network round trip, and the dismiss keeps the next dialog the latest.
            a.findViewById(R.id.llNewsLetter).performClick();
            Dialog d = ShadowDialog.getLatestDialog();
            ((EditText) d.findViewById(R.id.edt_subscribe)).setText(inputs[i]);
            d.findViewById(R.id.tv_subscribe).performClick();
            String toast = toasts[i];
            TestSupport.waitUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
            d.dismiss();
        }
    }

    /** Help, remove-ads, get-more and restore purchase answer an unpaid user with their dialogs. */
    @Test
    public void unpaidDialogs() {
        SettingActivity a = open();
        // The help dialog uses its own txtContaint view, while the three offers use the standard
        // message view.
        assertEquals(a.getString(R.string.vibration_soung_setting), text(answer(a, R.id.ivNotVibration), R.id.txtContaint));
        String offer = a.getString(R.string.add_google_account);
        assertEquals(offer, text(answer(a, R.id.ivRemoveAdd), android.R.id.message));
        assertEquals(offer, text(answer(a, R.id.ivGetMoreVib), android.R.id.message));
        assertEquals(offer, text(answer(a, R.id.llRestorePurchase), android.R.id.message));
    }

    /** The mystery, more-ads and not-strong-enough rows open their screens, the stored button deciding. */
    @Test
    public void rowsOpenScreens() {
        SettingActivity a = open();
        // With no stored button data the more-ads row is hidden, and the mystery row opens
        // IntroductionAdActivity.
        assertEquals(View.GONE, a.findViewById(R.id.llMoreSingleAds).getVisibility());
        assertEquals(IntroductionAdActivity.class.getName(), opens(a, R.id.llMystryWithDynamicVibe).getComponent().getClassName());
        assertEquals(NotStrongEnoughViewActivity.class.getName(), opens(a, R.id.llnotStrongenough).getComponent().getClassName());

        // Stored button data renames the mystery row, sends its id 11 as the string extra "11",
        // and routes it to TwoPageTutorialAdActivity; is_more_button "1" shows the more-ads row.
        Pref.setValue(app, "setting_button_data",
                "{\"setting_button_name\":\"Mystery vibe\",\"setting_button_id\":11,\"setting_button_remove_id\":21}");
        Pref.setValue(app, "is_more_button", "1");
        a = open();
        assertEquals("Mystery vibe", ((TextView) a.findViewById(R.id.tvMystryWithDynamic)).getText().toString());
        Intent mystery = opens(a, R.id.llMystryWithDynamicVibe);
        assertEquals(TwoPageTutorialAdActivity.class.getName(), mystery.getComponent().getClassName());
        assertEquals("11", mystery.getStringExtra("setting_button_id"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.llMoreSingleAds).getVisibility());
        assertEquals(TwoPageTutorialAdActivity.class.getName(), opens(a, R.id.llMoreSingleAds).getComponent().getClassName());
    }

    /** Every third visit alternates the launch ad screen and the interstitial turn; hidden ads stop the count. */
    @Test
    public void visitsAlternateAds() {
        // The static interstitial is set because no MainActivity runs in this test.
        MainActivity.mInterstitialAd = new InterstitialAd(app);
        Pref.setValue(app, SessionManager.PREF_GLOBAL_VISIT_NO, 2);
        ActivityController<SettingActivity> c = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity a = c.get();
        // Building the screen counts one visit, so 2 becomes 3.
        assertEquals(3, Pref.getValue(app, SessionManager.PREF_GLOBAL_VISIT_NO, -1));
        while (shadowOf(a).getNextStartedActivity() != null) {
        }
        // Resuming at 3 opens the launch ad screen, resets the count to 0 and stores the turn as
        // false. The default true used when reading proves that false was actually written.
        c.pause().resume();
        assertEquals(LaunchTutorialAdActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, Pref.getValue(app, SessionManager.PREF_GLOBAL_VISIT_NO, -1));
        assertFalse(Pref.getValue(app, SessionManager.PREF_TURN_CUSTOM_ADS, true));

        // The next time the count reaches 3, no screen starts and the turn is stored as true, so
        // the two outcomes alternate; the opposite read default again proves the write.
        Pref.setValue(app, SessionManager.PREF_GLOBAL_VISIT_NO, 3);
        c.pause().resume();
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals(0, Pref.getValue(app, SessionManager.PREF_GLOBAL_VISIT_NO, -1));
        assertTrue(Pref.getValue(app, SessionManager.PREF_TURN_CUSTOM_ADS, false));

        // With ads hidden, resuming leaves the count at 0 instead of adding a visit.
        session.idHideAdd(true);
        c.pause().resume();
        assertEquals(0, Pref.getValue(app, SessionManager.PREF_GLOBAL_VISIT_NO, -1));
    }
}
