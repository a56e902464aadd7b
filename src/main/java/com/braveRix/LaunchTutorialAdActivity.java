/*
 * Fetches the launch ads for the device's location, shows each image in a paged view with dots,
 * and reports the view when the user dismisses or goes back. onCreate reads the location and, when
 * online, calls callLaunchAdsAPI. A "200" answer is parsed into launchTutorialListModel and saved,
 * and then drives setviewpager after a short delay; setviewpager starts a once-a-second counter.
 * callAdsViewdInfo later sends that counter with the ad id and the saved package id, stops the
 * timer and closes the screen. A failed or non-200 launch answer closes the screen at once.
 */
package com.braveRix;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.braveRix.adapter.LaunchTutorialAdsAdapter;
import com.braveRix.databinding.ActivityIntroductionBinding;
import com.braveRix.fragment.LaunchTutorialAdsFragment;
import com.braveRix.model.LaunchTutorialListModel;
import com.braveRix.model.SettinhBtmTutorialListModel;
import com.braveRix.network.ApiClient;
import com.braveRix.network.ApiInterface;
import com.braveRix.network.NetworkUtil;
import com.braveRix.services.GPSTracker;
import com.braveRix.utils.Pref;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.Timer;
import java.util.TimerTask;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the launch ad pages from the app's server and keeps the launch ad as "LAUNCH_ADS_DATA",
 * with its "launch_package_id", for the other ad screens. Dismissing or going back reports the
 * view, with its duration, before closing.
 */
public class LaunchTutorialAdActivity extends AppCompatActivity {

    private ActivityIntroductionBinding mBinding;
    /**
     * Starts as an empty model so that callAdsViewdInfo has an object to read if the user
     * dismisses before the ads arrive.
     */
    private LaunchTutorialListModel launchTutorialListModel = new LaunchTutorialListModel();
    /**
     * Seconds the ad has been on screen, sent as the view duration.
     */
    private int counter = 1;
    /**
     * Created only in setviewpager, so it stays null when no pages were shown; callAdsViewdInfo
     * checks for that before cancelling it.
     */
    private Timer timer;
    /**
     * Set once in onCreate and sent both with the ad request and with the view report.
     */
    private double currentlat;
    private double currentlong;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_introduction);
        mBinding.ivMain.setVisibility(View.VISIBLE);
        mBinding.dotsviewMain.setNumberOfPage(0);
        // Without a location, the ad is asked for at 0.0, 0.0.
        GPSTracker gpsTracker = new GPSTracker(this);
        currentlat = gpsTracker.getLatitude();
        currentlong = gpsTracker.getLongitude();
        mBinding.imgdismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callAdsViewdInfo();
            }
        });
        // When offline, the screen shows a message and closes without asking for ads.
        if (NetworkUtil.isOnline(this)) {
            // The progress bar stays visible until onResponse hides it; onFailure closes the
            // screen without hiding it.
            mBinding.pg.setVisibility(View.VISIBLE);
            callLaunchAdsAPI();
        } else {
            Toast.makeText(getApplicationContext(), R.string.NO_INTERNET_CONNECTION, Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private void callLaunchAdsAPI() {
        ApiInterface apiInterface = ApiClient.getClient(this).create(ApiInterface.class);
        // The coordinates are sent as text through concatenation, e.g. 12.5 becomes "12.5" and a
        // missing location becomes "0.0".
        apiInterface.launchAd(currentlat + "", currentlong + "").enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mBinding.pg.setVisibility(View.GONE);
                mBinding.ivMain.setVisibility(View.GONE);
                try {
                    // An unsuccessful HTTP answer is parsed as an empty object, whose status is ""
                    // and whose message is empty, so the code goes straight on to finish.
                    JSONObject jsonObject = new JSONObject(response.isSuccessful() ? response.body().string() : "{}");
                    // The status is compared as a string; optString also turns a numeric 200 in
                    // the JSON into "200".
                    if (jsonObject.optString("status").equals("200")) {
                        Gson gson = new Gson();
                        launchTutorialListModel = gson.fromJson(jsonObject.toString(), LaunchTutorialListModel.class);
                        Pref.setValue(LaunchTutorialAdActivity.this, "LAUNCH_ADS_DATA", gson.toJson(launchTutorialListModel));
                        Pref.setValue(LaunchTutorialAdActivity.this, "launch_package_id", jsonObject.optString("launch_package_id"));
                        mBinding.rlMain.setVisibility(View.VISIBLE);
                        // The pager is filled 10 ms later through its own message queue, after
                        // rlMain has been made visible.
                        mBinding.viewpagerMainActivity.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                setviewpager();
                            }
                        }, 10);
                        // Returning here keeps the screen open; every other path through
                        // onResponse, including a parse exception, reaches finish.
                        return;
                    }
                    if (!TextUtils.isEmpty(jsonObject.optString("message"))) {
                        Toast.makeText(LaunchTutorialAdActivity.this, jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                finish();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                finish();
            }
        });
    }

    /**
     * One page per image entry; the first page gets its entry here, the others when selected.
     */
    private void setviewpager() {
        // With no images nothing is shown and the timer never starts, so the counter stays at 1
        // until the user dismisses or goes back.
        if (launchTutorialListModel.imgdata.isEmpty()) {
            return;
        }
        final LaunchTutorialAdsAdapter adapter = new LaunchTutorialAdsAdapter(getSupportFragmentManager());
        for (int i = 0; i < launchTutorialListModel.imgdata.size(); i++) {
            // Each page starts as an empty fragment; showPage gives it its entry later.
            adapter.addFragment(new LaunchTutorialAdsFragment());
        }
        timer = new Timer();
        // The first tick runs at once, so by 2.5 s on screen the counter has ticked at 0, 1 and 2
        // s and reads 4, starting from 1.
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                counter++;
            }
        }, 0, 1000);
        // A single image hides the bottom bar with the dots; two or more images show it.
        mBinding.rlBottomview.setVisibility(launchTutorialListModel.imgdata.size() == 1 ? View.GONE : View.VISIBLE);
        mBinding.dotsviewMain.setDotRessource(R.drawable.dot_selected, R.drawable.dot_unselected);
        mBinding.dotsviewMain.setNumberOfPage(launchTutorialListModel.imgdata.size());
        mBinding.viewpagerMainActivity.setAdapter(adapter);
        mBinding.viewpagerMainActivity.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mBinding.dotsviewMain.selectDot(position);
                showPage(adapter, position);
            }
        });
        // onPageSelected does not fire for the starting page, so page 0 is filled here by hand.
        showPage(adapter, 0);
    }

    private void showPage(LaunchTutorialAdsAdapter adapter, int position) {
        // The fragment for this position comes from the adapter and gets the index and the whole
        // model, from which it picks its own entry.
        LaunchTutorialAdsFragment fragment = (LaunchTutorialAdsFragment) adapter.instantiateItem(mBinding.viewpagerMainActivity, position);
        fragment.setposition(position, launchTutorialListModel);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        callAdsViewdInfo();
    }

    /**
     * Reports the view of the launch ad (type "0"); the answer's setting button and more-button
     * flag are kept for the settings screen. Any answer closes the screen.
     */
    private void callAdsViewdInfo() {
        // The stored setting button data, when present, gives the remove id sent with the report;
        // without it an empty string is sent.
        String settingButtonData = Pref.getValue(this, "setting_button_data", "");
        String removeId = TextUtils.isEmpty(settingButtonData) ? ""
                : new Gson().fromJson(settingButtonData, SettinhBtmTutorialListModel.class).setting_button_remove_id + "";
        ApiInterface apiInterface = ApiClient.getClient(this).create(ApiInterface.class);
        // The counter is sent as text, e.g. 7 seconds as "7".
        apiInterface.adViewed(launchTutorialListModel.is_viewed_ad_id, removeId, counter + "", "0", "0",
                currentlat + "", currentlong + "", Pref.getValue(this, "launch_package_id", ""))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (timer != null) {
                            timer.cancel();
                        }
                        try {
                            if (response.isSuccessful()) {
                                JSONObject jsonObject = new JSONObject(response.body().string());
                                // is_more_button is stored from any successful answer, while
                                // setting_button_data is stored only when the status is "200".
                                Pref.setValue(LaunchTutorialAdActivity.this, "is_more_button", jsonObject.optString("is_more_button"));
                                if (jsonObject.optString("status").equals("200")) {
                                    Pref.setValue(LaunchTutorialAdActivity.this, "setting_button_data", jsonObject.optString("setting_button_data"));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        finish();
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        finish();
                    }
                });
    }
}
