/*
 * Drives the ad screens under Robolectric against the local AppServer and checks what they show,
 * open and store. setUp starts the server, grants fine-location permission and enables GPS with a
 * fixed last known position. GPSTracker therefore finds a fix and no location alert holds the
 * load, unless a test turns the providers off. Screens load asynchronously, so tests wait with
 * TestSupport.waitUntil before asserting. Results are read back through Pref keys such as
 * LAUNCH_ADS_DATA, setting_button_data and is_more_button. Screens opened through ad are tracked
 * so that tearDown can unregister their receivers.
 */
package com.braveRix;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.braveRix.fragment.LaunchTutorialAdsFragment;
import com.braveRix.fragment.TwoPageTutorialAdsFragment;
import com.braveRix.model.LaunchTutorialListModel;
import com.braveRix.model.SettinhBtmTutorialListModel;
import com.braveRix.utils.Pref;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import appserver.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdPagesTest {

    /**
     * A fresh directory for each test, used here as a server root that holds only catalog.json.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shadow of the app's LocationManager, through which tests switch providers and set the fixes
     * that GPSTracker then reads.
     */
    private final ShadowLocationManager location = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
    private final List<TwoPageTutorialAdActivity> ads = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        // GPSTracker checks ACCESS_FINE_LOCATION before reading any provider; without it the
        // coordinates stay 0.0.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(48.1);
        here.setLongitude(11.6);
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // With GPS enabled and a last known fix, canGetLocation is true and the screens start
        // loading at once.
        location.setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    @After
    public void tearDown() {
        for (TwoPageTutorialAdActivity a : ads) {
            // Removes each screen's "filter_string" receiver from LocalBroadcastManager, so none
            // stays registered after the test.
            LocalBroadcastManager.getInstance(a).unregisterReceiver(a.receiver);
        }
    }

    private TwoPageTutorialAdActivity ad(String buttonId) {
        // A null setting_button_id makes the screen load the one-page ad named in LAUNCH_ADS_DATA.
        // A non-null one requests the two-page ad of that button, as the tests below show.
        Intent intent = new Intent(app, TwoPageTutorialAdActivity.class).putExtra("setting_button_id", buttonId);
        // setup creates, starts, resumes and shows the activity, so its load has already begun
        // when this returns.
        TwoPageTutorialAdActivity a = Robolectric.buildActivity(TwoPageTutorialAdActivity.class, intent).setup().get();
        ads.add(a);
        return a;
    }

    private static PagerAdapter pages(Activity a) {
        // Null until the screen has received its ad, which several tests use as the sign that
        // loading finished.
        return ((ViewPager) a.findViewById(R.id.viewpager_main_activity)).getAdapter();
    }

    private static boolean shown(Activity a, int image) {
        View v = a.findViewById(image);
        // A non-null drawable is taken to mean the image has loaded; a missing view counts as not
        // shown.
        return v != null && ((ImageView) v).getDrawable() != null;
    }

    private static String opened(Activity a) {
        // getNextStartedActivity consumes the recorded intent, so two calls in a row read two
        // different starts.
        return shadowOf(a).getNextStartedActivity().getDataString();
    }

    private void tap(View v) {
        // A down and an up 10 ms apart at the same point form a tap that goes through the pager's
        // own touch handling, which performClick would bypass.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    /** The one-page ad of the cached launch ad id shows its images, opens its link on a tap, and dismiss reports the view and stores the answer. */
    @Test
    public void onePageAdShowsOpensAndReports() throws Exception {
        // A cached launch ad holding only an id is enough for the one-page request.
        Pref.setValue(app, "LAUNCH_ADS_DATA", "{\"ad_id\":\"103\"}");
        ComponentName browser = new ComponentName("org.browser", "org.browser.Main");
        // Registers an activity that resolves http ACTION_VIEW intents, so opening the ad's link
        // finds a target.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, filter);
        TwoPageTutorialAdActivity a = ad(null);
        TestSupport.waitUntil(() -> shown(a, R.id.imageMain) && shown(a, R.id.imageMain2));
        assertEquals(1, pages(a).getCount());
        // The one-page layout hides the bottom view that holds the dots.
        assertEquals(View.GONE, a.findViewById(R.id.rlBottomview).getVisibility());
        tap(a.findViewById(R.id.viewpager_main_activity));
        TestSupport.waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals("http://shop.example.com/Purple?ref=Vibe", opened(a));
        a.findViewById(R.id.imgdismiss).performClick();
        TestSupport.waitUntil(a::isFinishing);
        // Dismissing a one-page ad stores is_more_button "0" along with the server's setting
        // button 11. Pressing back on the launch ad stores "1" instead.
        assertEquals("0", Pref.getValue(app, "is_more_button", ""));
        assertEquals(11, button().setting_button_id);
    }

    private SettinhBtmTutorialListModel button() {
        // Parses the stored setting_button_data; an empty value makes Gson return null.
        return new Gson().fromJson(Pref.getValue(app, "setting_button_data", ""), SettinhBtmTutorialListModel.class);
    }

    /** A setting button id asks for the two-page ad, shown with its dots. */
    @Test
    public void settingButtonShowsTwoPages() throws Exception {
        TwoPageTutorialAdActivity a = ad("12");
        TestSupport.waitUntil(() -> pages(a) != null && shown(a, R.id.imageMain));
        // Button 12 gets two pages, one dot per page and a visible bottom view, the opposite of
        // the one-page layout.
        assertEquals(2, pages(a).getCount());
        assertEquals(2, ((ViewGroup) a.findViewById(R.id.dotsview_main)).getChildCount());
        assertEquals(View.VISIBLE, a.findViewById(R.id.dotsview_main).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.rlBottomview).getVisibility());
    }

    /** An unknown ad shows the server's message and closes, for both requests, and a server that is down closes the one-page screen. */
    @Test
    public void missingAdOrServerDownCloses() throws Exception {
        TwoPageTutorialAdActivity two = ad("77");
        TestSupport.waitUntil(two::isFinishing);
        assertEquals("No ad for button 77", ShadowToast.getTextOfLatestToast());
        Pref.setValue(app, "LAUNCH_ADS_DATA", "{\"ad_id\":\"999\"}");
        TwoPageTutorialAdActivity one = ad(null);
        TestSupport.waitUntil(one::isFinishing);
        assertEquals("No ad 999", ShadowToast.getTextOfLatestToast());
        // Port 0 takes a free port. Stopping the server at once leaves an address where nothing
        // answers, and pointAt sends the app there.
        AppServer down = AppServer.start(0, new File("stubs/appserver"));
        down.stop();
        TestSupport.pointAt(down);
        TwoPageTutorialAdActivity failed = ad(null);
        TestSupport.waitUntil(failed::isFinishing);
        // A failed request closes the screen without the pager's adapter ever being set.
        assertNull(pages(failed));
    }

    /** An ad without pages leaves an empty pager that dismiss still closes. */
    @Test
    public void adWithoutPagesCanBeDismissed() throws Exception {
        Pref.setValue(app, "LAUNCH_ADS_DATA", "{\"ad_id\":\"104\"}");
        TwoPageTutorialAdActivity a = ad(null);
        TestSupport.waitUntil(() -> pages(a) != null);
        // Ad 104 has no pages, so the adapter exists with zero items and dismiss is the only way
        // out.
        assertEquals(0, pages(a).getCount());
        a.findViewById(R.id.imgdismiss).performClick();
        TestSupport.waitUntil(a::isFinishing);
    }

    /** Once an ad screen is destroyed, location answers no longer reach it and its removed pages load nothing. */
    @Test
    public void destroyedScreenIgnoresLateCalls() throws Exception {
        Pref.setValue(app, "LAUNCH_ADS_DATA", "{\"ad_id\":\"103\"}");
        // Built without extras, so this screen loads the one-page ad from LAUNCH_ADS_DATA.
        ActivityController<TwoPageTutorialAdActivity> screen = Robolectric.buildActivity(TwoPageTutorialAdActivity.class).setup();
        TwoPageTutorialAdActivity a = screen.get();
        TestSupport.waitUntil(() -> shown(a, R.id.imageMain));
        TwoPageTutorialAdsFragment page = a.twoPageTutorialAdsFragment;
        screen.pause().stop().destroy();
        // Sent synchronously after destroy; the progress bar staying gone shows that the destroyed
        // screen's receiver did not start a load.
        LocalBroadcastManager.getInstance(app).sendBroadcastSync(new Intent("filter_string").putExtra("key", "is_cancel"));
        assertEquals(View.GONE, a.findViewById(R.id.pg).getVisibility());
        // A page method called after its screen is destroyed must return without throwing.
        page.setposition(0, a.imgTutorialdataListModelList.get(0));

        ActivityController<LaunchTutorialAdActivity> launch = Robolectric.buildActivity(LaunchTutorialAdActivity.class).setup();
        TestSupport.waitUntil(() -> shown(launch.get(), R.id.imageMain));
        Fragment first = launch.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LaunchTutorialAdsFragment).findFirst().get();
        // The same check for a launch ad page, fed the ad data that the launch screen stored.
        launch.pause().stop().destroy();
        ((LaunchTutorialAdsFragment) first).setposition(0, new Gson().fromJson(Pref.getValue(app, "LAUNCH_ADS_DATA", ""), LaunchTutorialListModel.class));
    }

    /** With location off the tracker's alert holds the load: cancel loads at once, settings load only once a change turns location on. */
    @Test
    public void locationAlertAnswers() throws Exception {
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // With both providers off, canGetLocation is false and the screen shows the settings alert
        // instead of loading.
        location.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        TwoPageTutorialAdActivity cancelled = ad(null);
        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.location_is_off), ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        assertEquals(View.GONE, cancelled.findViewById(R.id.pg).getVisibility());
        // Cancelling sends "is_cancel", which lets the screen load straight away.
        alert.cancel();
        TestSupport.waitUntil(() -> pages(cancelled) != null);

        TwoPageTutorialAdActivity settings = ad(null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitUntil(() -> shadowOf(settings).peekNextStartedActivity() != null);
        assertEquals(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(settings).getNextStartedActivity().getAction());
        // A provider change while both providers are still off makes the receiver send "false",
        // which must not start a load.
        app.sendBroadcast(new Intent(LocationManager.PROVIDERS_CHANGED_ACTION));
        long end = System.currentTimeMillis() + 500;
        // Half a second of waiting gives a wrongly started load time to show itself before the
        // check.
        TestSupport.waitUntil(() -> System.currentTimeMillis() > end);
        assertEquals(View.GONE, settings.findViewById(R.id.pg).getVisibility());
        // Turning the network provider on is the change that makes the receiver send "true" and
        // lets the load finish.
        location.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        TestSupport.waitUntil(() -> pages(settings) != null);
    }

    /** The launch ad pages come from the server, are kept as LAUNCH_ADS_DATA with their package id, and back reports the view. */
    @Test
    public void launchAdPagesAreKeptAndReported() throws Exception {
        LaunchTutorialAdActivity a = Robolectric.buildActivity(LaunchTutorialAdActivity.class).setup().get();
        // Both page images must load before the stored data is checked.
        TestSupport.waitUntil(() -> pages(a) != null && shown(a, R.id.imageMain) && shown(a, R.id.imageMain2));
        assertEquals(2, pages(a).getCount());
        assertEquals(2, ((ViewGroup) a.findViewById(R.id.dotsview_main)).getChildCount());
        LaunchTutorialListModel kept = new Gson().fromJson(Pref.getValue(app, "LAUNCH_ADS_DATA", ""), LaunchTutorialListModel.class);
        assertEquals("101", kept.ad_id);
        assertEquals(2, kept.imgdata.size());
        assertEquals("launch-pack-1", Pref.getValue(app, "launch_package_id", ""));
        a.onBackPressed();
        // Back sends the view report; the stored setting button marks its answer, and only then is
        // finishing checked.
        TestSupport.waitUntil(() -> !Pref.getValue(app, "setting_button_data", "").isEmpty());
        assertTrue(a.isFinishing());
        assertEquals(11, button().setting_button_id);
        assertEquals("1", Pref.getValue(app, "is_more_button", ""));
    }

    /** Intro offer pages four images with dots, buy now opens the shown page's link at the struck price, dismiss closes. */
    @Test
    public void introOfferBuyNowFollowsPage() {
        IntroductionAdActivity a = Robolectric.buildActivity(IntroductionAdActivity.class).setup().get();
        ViewPager pager = a.findViewById(R.id.viewpager_main_activity);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(4, ((ViewGroup) a.findViewById(R.id.dotsview_main)).getChildCount());
        TextView buy = a.findViewById(R.id.tvBuyNow);
        Spanned price = (Spanned) buy.getText();
        // The first strikethrough span in the button text marks the old price.
        StrikethroughSpan strike = price.getSpans(0, price.length(), StrikethroughSpan.class)[0];
        assertEquals("$179", price.subSequence(price.getSpanStart(strike), price.getSpanEnd(strike)).toString());
        buy.performClick();
        // Each page has its own link, so the opened URL changes after the pager moves to page 1.
        assertTrue(opened(a).contains("pjatr.com"));
        pager.setCurrentItem(1);
        buy.performClick();
        assertTrue(opened(a).contains("pntrac.com"));
        a.findViewById(R.id.imgdismiss).performClick();
        assertTrue(a.isFinishing());
    }

    /** Not strong enough shows the server's page, or the bundled one when the server has none; buy now without a link opens nothing, and a server that is down drops the loading dialog. */
    @Test
    public void notStrongEnoughPage() throws Exception {
        NotStrongEnoughViewActivity a = Robolectric.buildActivity(NotStrongEnoughViewActivity.class).setup().get();
        WebView web = a.findViewById(R.id.myWebView);
        TestSupport.waitUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("Stronger vibrations"));
        // From here on, a start with no matching activity throws, so the assertNull below shows
        // that buy now started nothing.
        shadowOf(app).checkActivities(true);
        a.findViewById(R.id.tvBuyNow).performClick();
        assertNull(shadowOf(a).getNextStartedActivity());

        // A server root holding only catalog.json has no page for this screen, so the bundled page
        // must appear.
        Files.copy(new File("stubs/appserver/catalog.json").toPath(), tmp.getRoot().toPath().resolve("catalog.json"));
        AppServer bare = AppServer.start(0, tmp.getRoot());
        TestSupport.pointAt(bare);
        try {
            NotStrongEnoughViewActivity b = Robolectric.buildActivity(NotStrongEnoughViewActivity.class).setup().get();
            WebView bundled = b.findViewById(R.id.myWebView);
            TestSupport.waitUntil(() -> shadowOf(bundled).getLastLoadDataWithBaseURL() != null);
            assertTrue(shadowOf(bundled).getLastLoadDataWithBaseURL().data.contains("Not strong enough?"));
        } finally {
            // Stopped in finally so the port is freed even if the assertion fails.
            bare.stop();
        }
        NotStrongEnoughViewActivity down = Robolectric.buildActivity(NotStrongEnoughViewActivity.class).setup().get();
        // The app still points at the stopped server, so the request fails and the failure path
        // must dismiss the dialog.
        TestSupport.waitUntil(() -> !down.progressDialog.isShowing());
    }
}
