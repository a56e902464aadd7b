/*
 * Shows a server-supplied ad as a swipeable set of image pages and reports how it was viewed.
 * Loading starts in prepareView, which reads stored ad settings and the device location. It then
 * requests a two-page ad when the launching intent carries a setting button id, and a one-page ad
 * by the stored ad id otherwise. The response callback fills the shared page list and posts
 * setviewpager, which builds one fragment per page, wires the dots and taps, and starts a
 * one-second timer that raises counter. Dismiss or back sends counter, the tap flag and the viewed
 * id through callAdsViewdInfo, whose response stores new settings and finishes the activity.
 */
package com.braveRix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.GestureDetectorCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.dev.sacot41.scviewpager.DotsView;
import com.dev.sacot41.scviewpager.SCViewPager;
import com.google.gson.Gson;
import com.braveRix.adapter.TwoPageTutorialAdsAdapter;
import com.braveRix.databinding.ActivityIntroductionBinding;
import com.braveRix.fragment.TwoPageTutorialAdsFragment;
import com.braveRix.model.ImgTutorialdataListModel;
import com.braveRix.model.LaunchTutorialListModel;
import com.braveRix.model.SettinhBtmTutorialListModel;
import com.braveRix.network.ApiClient;
import com.braveRix.network.ApiInterface;
import com.braveRix.network.NetworkUtil;
import com.braveRix.services.GPSTracker;
import com.braveRix.utils.Pref;
import com.braveRix.utils.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TwoPageTutorialAdActivity extends AppCompatActivity {

    /**
     * Binding for activity_introduction; every view this class touches is reached through it.
     */
    private ActivityIntroductionBinding mBinding;

    /**
     * Rebuilt from scratch on each setviewpager call, so a second load replaces the old pages
     * instead of adding to them.
     */
    private TwoPageTutorialAdsAdapter mPageAdapter;
    /**
     * Static, so it is shared by every instance of this activity; it is overwritten with the page
     * list size on each setviewpager call.
     */
    private static int NUM_PAGES;

    /**
     * Stays null until the first onResume, and that null check is what keeps the receiver from
     * being registered twice.
     */
    LocalBroadcastManager lbm;
    private DotsView mDotsView;
    private SCViewPager mViewPager;
    /**
     * Page data indexed by pager position; each request's response clears it before refilling, and
     * setviewpager, the page listener and the tap handler all read it.
     */
    ArrayList<ImgTutorialdataListModel> imgTutorialdataListModelList = new ArrayList<>();
    /**
     * Replaced by the setting_button_data object from a successful adViewed response and written
     * back to preferences.
     */
    SettinhBtmTutorialListModel setting_button_data = new SettinhBtmTutorialListModel();
    /**
     * The fragment of the page most recently given its data, either by the first-page setup or by
     * onPageSelected.
     */
    TwoPageTutorialAdsFragment twoPageTutorialAdsFragment;
    /**
     * Starts at 1 and rises once per timer tick, about once a second while pages are shown; it is
     * never reset, and its value is sent as a string in the view report.
     */
    int counter = 1;
    /**
     * 0 until a page with a link is tapped, then 1 for the rest of the activity; it is reported to
     * the server and also keeps the timer running across onPause.
     */
    int is_button_clicked = 0;
    /**
     * Taken from the ad response; stays 0 if no ad loaded, and that 0 is what the view report then
     * sends.
     */
    int is_viewed_ad_id = 0;
    /**
     * Null whenever no timer is running; cancelTimer and onResume rely on that to avoid stacking
     * timers.
     */
    Timer timer;
    /**
     * Read from the stored setting_button_data in prepareView; the + "" turns the stored field
     * into its string form, and the empty default is sent when nothing is stored.
     */
    String setting_button_remove_id = "";
    GestureDetectorCompat tapGestureDetector;
    /**
     * Filled from the stored LAUNCH_ADS_DATA JSON and used only by the one-page request.
     */
    String ad_id = "";
    GPSTracker gpsTracker;
    /**
     * Both coordinates stay 0.0 unless GPSTracker could give a location; they are sent to the
     * server as strings such as "0.0".
     */
    double currentlat = 0.0;
    double currentlong = 0.0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_introduction);
        tapGestureDetector = new GestureDetectorCompat(TwoPageTutorialAdActivity.this,new TapGestureListener());
        // The data load is started right after the layout and tap detector exist, because
        // setviewpager later attaches the detector to the pager.
        prepareView();
    }

    private void setviewpager() {
        // One fragment per page item; with an empty list the adapter gets no fragments and no
        // timer is started.
        mPageAdapter = new TwoPageTutorialAdsAdapter(getSupportFragmentManager());
        if (imgTutorialdataListModelList.size() > 0) {
            for (int j = 0; j < imgTutorialdataListModelList.size(); j++) {
                mPageAdapter.addFragment(new TwoPageTutorialAdsFragment());
            }
            // An earlier timer is cancelled first, so a reload cannot leave two timers raising
            // counter.
            cancelTimer();
            timer = new Timer();
            // The first delay is 0, so counter rises at once: from 1 it reaches 2 immediately and
            // about 5 after three seconds.
            timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    counter++;
                }
            }, 0, 1000);
        }

        // The bottom row is hidden only for exactly one page; an empty list still shows it.
        if (imgTutorialdataListModelList.size() == 1) {
            mBinding.rlBottomview.setVisibility(View.GONE);
        } else {
            mBinding.rlBottomview.setVisibility(View.VISIBLE);
        }
        NUM_PAGES = imgTutorialdataListModelList.size();
        mBinding.dotsviewMain.setDotRessource(R.drawable.dot_selected, R.drawable.dot_unselected);
        mBinding.dotsviewMain.setNumberOfPage(NUM_PAGES);
        mPageAdapter.setNumberOfPage(NUM_PAGES);
        mPageAdapter.setFragmentBackgroundColor(R.color.theme_100);
        mBinding.viewpagerMainActivity.setAdapter(mPageAdapter);
        mBinding.viewpagerMainActivity.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mBinding.dotsviewMain.selectDot(position);
                // instantiateItem hands back the fragment the adapter already holds for the
                // current page, so the data goes to the visible fragment rather than a new one.
                twoPageTutorialAdsFragment = (TwoPageTutorialAdsFragment) mBinding.viewpagerMainActivity
                        .getAdapter().instantiateItem(mBinding.viewpagerMainActivity, mBinding.viewpagerMainActivity.getCurrentItem());
                twoPageTutorialAdsFragment.setposition(position, imgTutorialdataListModelList.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // onPageSelected does not fire for the page shown first, so the first fragment gets its
        // data here. An ad without pages leaves the pager empty and dismiss still closes.
        if (imgTutorialdataListModelList.size() > 0) {
            twoPageTutorialAdsFragment = (TwoPageTutorialAdsFragment) mBinding.viewpagerMainActivity
                    .getAdapter().instantiateItem(mBinding.viewpagerMainActivity, mBinding.viewpagerMainActivity.getCurrentItem());
            twoPageTutorialAdsFragment.setposition(0, imgTutorialdataListModelList.get(0));
        }

        mBinding.imgdismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callAdsViewdInfo();
            }
        });
        // Taps go to the gesture detector, but false is returned so the pager still receives the
        // touch and swiping keeps working.
        mBinding.viewpagerMainActivity.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                tapGestureDetector.onTouchEvent(motionEvent);
                return false;
            }
        });
    }

    private void prepareView() {
        // The translucent overlay covers the screen while the request is pending; both response
        // handlers hide it again.
        mBinding.ivMain.setVisibility(View.VISIBLE);
        mBinding.ivMain.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimaryTra));
        mBinding.dotsviewMain.setNumberOfPage(0);
        mBinding.dotsviewMain.selectDot(0);
        // Stored JSON is parsed only when the preference is non-empty, so ad_id stays "" when no
        // launch ad data has been saved.
        if (!TextUtils.isEmpty(Pref.getValue(TwoPageTutorialAdActivity.this, "LAUNCH_ADS_DATA", ""))) {
            LaunchTutorialListModel launchTutorialListModel = new Gson().fromJson(Pref.getValue(TwoPageTutorialAdActivity.this, "LAUNCH_ADS_DATA", ""), LaunchTutorialListModel.class);
            Log.e("LaunchScreen", "999   "+launchTutorialListModel.ad_id+" data "+launchTutorialListModel.setting_button_data.setting_button_name);
            if(!launchTutorialListModel.equals("") ) {
                ad_id = launchTutorialListModel.ad_id;
            }
        }

        // This preference is written by callAdsViewdInfo, so the remove id sent here comes from
        // the previous view report.
        if (!TextUtils.isEmpty(Pref.getValue(TwoPageTutorialAdActivity.this, "setting_button_data", ""))) {
            SettinhBtmTutorialListModel settinhBtmTutorialListModel = new Gson().fromJson(Pref.getValue(TwoPageTutorialAdActivity.this, "setting_button_data", ""), SettinhBtmTutorialListModel.class);
            if(!settinhBtmTutorialListModel.equals("") ) {
                setting_button_remove_id = settinhBtmTutorialListModel.setting_button_remove_id + "";
            }
        }

        gpsTracker = new GPSTracker(TwoPageTutorialAdActivity.this);

        // Without a location the settings alert is shown and nothing is requested; the receiver's
        // "true" message later runs this method again to retry.
        if (gpsTracker.canGetLocation()){
            currentlat = gpsTracker.getLatitude();
            currentlong = gpsTracker.getLongitude();
        } else {
            gpsTracker.showSettingsAlert();
            return;
        }


        if (NetworkUtil.isOnline(this)) {
            Log.e("IntroScreen", "000");
            // A non-empty setting_button_id extra selects the two-page request with dots;
            // otherwise the one-page request runs and the dots are hidden.
            if (!TextUtils.isEmpty(getIntent().getStringExtra("setting_button_id"))) {
                callLaunchTwoPageAdsAPI(getIntent().getStringExtra("setting_button_id"));
                mBinding.dotsviewMain.setVisibility(View.VISIBLE);
            } else {
                callOnePageAdsAPI();
                mBinding.dotsviewMain.setVisibility(View.GONE);
            }
            mBinding.pg.setVisibility(View.VISIBLE);
        } else {
            // Offline, the activity closes immediately after the toast instead of waiting.
            Toast.makeText(getApplicationContext(), "" + getString(R.string.NO_INTERNET_CONNECTION), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered once, on the first resume, for the action "filter_string". It stays through
        // pauses, so the answer sent while the location settings are open arrives, and is
        // released at destroy.
        if (lbm == null) {
            lbm = LocalBroadcastManager.getInstance(this);
            lbm.registerReceiver(receiver, new IntentFilter("filter_string"));
        }
        // A timer cancelled at pause counts on once the pages are back on screen.
        if (timer == null && imgTutorialdataListModelList.size() > 0) {
            timer = new Timer();
            timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    counter++;
                }
            }, 1000, 1000);
        }
    }

    @Override
    protected void onDestroy() {
        if (lbm != null) {
            lbm.unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Extract data included in the Intent
            if (intent != null) {
                String message = intent.getStringExtra("key");

                // "true" repeats the whole preparation including the location check, "false" does
                // nothing, and "is_cancel" requests the ad without a location, so the coordinates
                // stay 0.0 unless a fix was read earlier.
                if (message.equals("true")) {
                    prepareView();
                } else if (message.equals("false")) {
                } else if (message.equals("is_cancel")) {
                    // Unlike prepareView, being offline here neither shows a toast nor finishes
                    // the activity.
                    if (NetworkUtil.isOnline(TwoPageTutorialAdActivity.this)) {
                        Log.e("IntroScreen", "000");
                        if (!TextUtils.isEmpty(getIntent().getStringExtra("setting_button_id"))) {
                            callLaunchTwoPageAdsAPI(getIntent().getStringExtra("setting_button_id"));
                            mBinding.dotsviewMain.setVisibility(View.VISIBLE);
                        } else {
                            callOnePageAdsAPI();
                            mBinding.dotsviewMain.setVisibility(View.GONE);
                        }
                        mBinding.pg.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    };

    @Override
    public void onBackPressed() {
        // The default back handling runs first and the view report is enqueued after it; the
        // report's callbacks may call finish again.
        super.onBackPressed();
        callAdsViewdInfo();
    }

    private void callOnePageAdsAPI() {
        ApiInterface apiInterface = ApiClient.getClient(TwoPageTutorialAdActivity.this).create(ApiInterface.class);
        // ad_id is "" when no launch ad data was stored; the coordinates are concatenated into
        // strings such as "0.0".
        Call<ResponseBody> call = apiInterface.onePageAd(ad_id,currentlat+"",currentlong+"");

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    mBinding.ivMain.setVisibility(View.GONE);
                    mBinding.pg.setVisibility(View.GONE);
                    // The list is cleared before parsing, so a repeated load, for example after a
                    // "true" broadcast, replaces the pages instead of appending to them.
                    imgTutorialdataListModelList.clear();
                    if (response.isSuccessful()) {
                        String responseBody = response.body().string();
                        JSONObject jsonObject = new JSONObject(responseBody);
                        Log.e("launchScreen", "response " + response.toString());
                        // optString also turns a numeric status into text, so both 200 and "200"
                        // in the body match; a status other than 200 or 402 leaves the activity
                        // open without showing pages.
                        if (jsonObject.optString("status").equals("200")) {
                            is_viewed_ad_id = jsonObject.optInt("is_viewed_ad_id");
                            Gson gson = new Gson();
                            for (int i = 0; i < jsonObject.optJSONArray("imgdata").length(); i++) {
                                ImgTutorialdataListModel imgTutorialdataListModel = gson.fromJson(jsonObject.optJSONArray("imgdata").getJSONObject(i).toString(), ImgTutorialdataListModel.class);
                                imgTutorialdataListModelList.add(imgTutorialdataListModel);
                            }
                            mBinding.rlMain.setVisibility(View.VISIBLE);
                            // setviewpager is posted to the pager's queue with a short delay
                            // instead of being called directly from inside this callback.
                            mBinding.viewpagerMainActivity.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    setviewpager();
                                }
                            },10);

                        } else if (jsonObject.optString("status").equals("402")) {
                            Toast.makeText(TwoPageTutorialAdActivity.this, jsonObject.optString("message") + "", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    } else {
                        // The error body is parsed as JSON only to be logged; a body that is not
                        // JSON throws JSONException, and that path also finishes.
                        String responseBody = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(responseBody);
                        Log.e("launchScreen", "error " + jsonObject.toString());
                        finish();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                    finish();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Utils.dismissProgress();
                finish();
            }
        });
    }

    private void callLaunchTwoPageAdsAPI(String id) {

        ApiInterface apiInterface = ApiClient.getClient(this).create(ApiInterface.class);
        // Same flow as the one-page request, but keyed by the setting button id passed in the
        // intent.
        Call<ResponseBody> call = apiInterface.twoPageAd(id,currentlat+"",currentlong+"");

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    mBinding.pg.setVisibility(View.GONE);
                    mBinding.ivMain.setVisibility(View.GONE);
                    // Cleared before parsing for the same reason as in the one-page request, so a
                    // repeated response never stacks pages.
                    imgTutorialdataListModelList.clear();
                    if (response.isSuccessful()) {
                        String responseBody = response.body().string();
                        JSONObject jsonObject = new JSONObject(responseBody);
                        Log.e("launchScreen", "response " + response.toString());
                        if (jsonObject.optString("status").equals("200")) {
                            is_viewed_ad_id = jsonObject.optInt("is_viewed_ad_id");
                            Gson gson = new Gson();
                            for (int i = 0; i < jsonObject.optJSONArray("imgdata").length(); i++) {
                                ImgTutorialdataListModel imgTutorialdataListModel = gson.fromJson(jsonObject.optJSONArray("imgdata").getJSONObject(i).toString(), ImgTutorialdataListModel.class);
                                imgTutorialdataListModelList.add(imgTutorialdataListModel);
                            }
                            mBinding.rlMain.setVisibility(View.VISIBLE);
                            mBinding.viewpagerMainActivity.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    setviewpager();
                                }
                            },10);
                        } else if (jsonObject.optString("status").equals("402")) {
                            Toast.makeText(TwoPageTutorialAdActivity.this, jsonObject.optString("message") + "", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    } else {
                        Log.e("launchScreen", "error " + response.errorBody().toString());
                        String responseBody = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(responseBody);
                        finish();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                    finish();
                }
            }

            // As with the one-page request, a failed request closes the activity.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Utils.dismissProgress();
                finish();
            }
        });
    }

    private void callAdsViewdInfo() {

        Call<ResponseBody> call;
        ApiInterface apiInterface = ApiClient.getClient(TwoPageTutorialAdActivity.this).create(ApiInterface.class);

        // The literal "2" marks a report for the two-page ad (intent carries setting_button_id)
        // and "1" for the one-page ad. A two-page ad viewed for a few seconds with a link tapped
        // sends, for example, counter "5" and clicked "1".
        if (!TextUtils.isEmpty(getIntent().getStringExtra("setting_button_id"))) {
            call = apiInterface.adViewed(is_viewed_ad_id + "", setting_button_remove_id + "", counter + "", is_button_clicked + "", "2",currentlat+"",currentlong+"",Pref.getValue(TwoPageTutorialAdActivity.this,"launch_package_id",""));
        } else {
            call = apiInterface.adViewed(is_viewed_ad_id + "", setting_button_remove_id + "", counter + "", is_button_clicked + "", "1",currentlat+"",currentlong+"",Pref.getValue(TwoPageTutorialAdActivity.this,"launch_package_id",""));
        }
        Log.e("launchScreen", "77777");
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    Utils.dismissProgress();
                    // The timer is stopped once the server answers, so counter is not raised
                    // further before finish.
                    cancelTimer();
                    if (response.isSuccessful()) {
                        String responseBody = response.body().string();
                        JSONObject jsonObject = new JSONObject(responseBody);
                        Log.e("launchScreen", "1234 " + jsonObject.toString());
                        // is_more_button is saved from any successful body, even when the status
                        // is not 200.
                        Pref.setValue(TwoPageTutorialAdActivity.this,"is_more_button",jsonObject.optString("is_more_button"));
                        if (jsonObject.optString("status").equals("200")) {
                            Gson gson = new Gson();
                            setting_button_data = gson.fromJson(jsonObject.optString("setting_button_data"), SettinhBtmTutorialListModel.class);
                            // Stored as JSON so the next prepareView can read
                            // setting_button_remove_id from it.
                            Pref.setValue(TwoPageTutorialAdActivity.this, "setting_button_data", gson.toJson(setting_button_data));
                        }
                        finish();
                    } else {
                        String responseBody = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(responseBody);
                        Log.e("launchScreen", "adViewed " + jsonObject.toString());
                        finish();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                    finish();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A failed report only hides the progress indicator; the activity stays open and
                // the timer is not cancelled, so pressing dismiss again retries.
                Utils.dismissProgress();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // After a link tap the timer keeps running while the browser is in front, so that time is
        // counted too; otherwise counting pauses until onResume restarts it.
        if(is_button_clicked==0){
            cancelTimer();
        }
    }

    /**
     * Setting the field to null is what lets onResume and setviewpager tell that no timer is
     * running.
     */
    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

    class TapGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            int position = mBinding.viewpagerMainActivity.getCurrentItem();

            if (!TextUtils.isEmpty(imgTutorialdataListModelList.get(position).link_url)) {

                // The flag is set before the URL is checked, so it stays 1 even when no app can
                // open the link.
                is_button_clicked = 1;

                try {
                    String url = imgTutorialdataListModelList.get(position).link_url;

                    Uri webpage = Uri.parse(url).normalizeScheme();

                    if (!url.toLowerCase().startsWith("http://") && !url.toLowerCase().startsWith("https://")) {
                        webpage = Uri.parse("http://" + url);
                    }

                    Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                    // When no installed app handles the view intent, nothing opens and no
                    // exception is raised.
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            // Returning true marks the tap as handled by the detector; the pager still got the
            // touch through the touch listener.
            return true;
        }
    }

    /**
     * Strikes through the characters at indices 8 to 11, since the end index 12 is exclusive; text
     * typed at the start of the span is struck and at its end is not. A string shorter than 12
     * characters makes setSpan throw IndexOutOfBoundsException.
     */
    private void multiLineStrikeThrough(TextView textview, String s) {
        textview.setText(s, TextView.BufferType.SPANNABLE);
        ((Spannable) textview.getText()).setSpan(
                new StrikethroughSpan(), 8, 12,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        );
    }
}
