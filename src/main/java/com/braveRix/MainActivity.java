/*
 * Runs the home screen: taps lead to the settings, info, lock and vibration screens, a banner and
 * an interstitial ad are shown, and a paid remove-ads product is offered through a
 * BillingProcessor. Purchase state is read once in onCreate and read again on every onResume. That
 * is where the static isPurchase flag (unlock product or either subscription) is set and used to
 * hide the remove-ads text and the banner. onProductPurchased updates the remove-ads flag as soon
 * as that purchase completes. Location permission is requested on create and again after returning
 * from the app settings page, and refusing it from the dialog closes the app's task.
 */
package com.braveRix;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.braveRix.databinding.ActivityMainBinding;
import com.braveRix.utils.ConnectionDetector;
import com.braveRix.utils.Pref;
import com.braveRix.utils.SessionManager;
import com.braveRix.utils.Utils;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;
import java.util.Timer;

public class MainActivity extends BaseActivity implements BillingProcessor.IBillingHandler {
    /**
     * Credentials passed to Utils.getAccessToken in onResume; the token it returns feeds
     * Utils.getExpireDate for the stored purchase.
     */
    public static String CLIENT_ID = "YOUR_CLIENT_ID";
    public static String CLIENT_SECRET = "YOUR_CLIENT_SECRET";
    public static String REFRESH_TOKEN = "YOUR_REFRESH_TOKEN";
    /**
     * Static so the interstitial is reachable without an instance; it is created in onCreate,
     * which always runs before onResume loads a request into it.
     */
    static public InterstitialAd mInterstitialAd;
    private Timer timer = new Timer();
    /**
     * Cleared in onPause and set again near the end of onResume; showInterstitial shows an ad only
     * while this is true.
     */
    private boolean isActivityIsVisible = true;
    BillingProcessor bp;
    ConnectionDetector cd;
    /**
     * Product ids: the one-time remove-ads product, then the monthly and yearly subscriptions that
     * onResume checks with isSubscribed.
     */
    public String KEY_REMOVE_ADDS = "ivibe_lite_remove_ads", KEY_UNLOCK_SUBSCRIBER_MONTH = "com.braverix.unlockfeatures.monthly", KEY_UNLOCK_SUBSCRIBER_YEAR = "com.braverix.unlockfeatures.yearly";
    /**
     * Remove-ads ownership: read in onCreate, refreshed in onResume and set to true by
     * onProductPurchased.
     */
    public boolean isPurchaseAdds = false;
    /**
     * Set in onResume when the unlock product or either subscription is owned; the Info tab uses
     * it to choose which info screen to open.
     */
    static public boolean isPurchase = false;
    int display_full_screen_add_once = 0;
    public boolean isSubscribe_month = false;
    public boolean isSubscribe_year = false;
    private AnimationDrawable mAnimation;
    private ActivityMainBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // permitAll lifts every StrictMode thread check, so work run on the main thread, such as
        // the delayed Runnable posted in onResume, is not checked for disk or network access.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                .permitAll().build();
        StrictMode.setThreadPolicy(policy);

        // Created before any ownership check; the remove-ads state read here is read again on each
        // onResume.
        bp = new BillingProcessor(this, null, null);
        isPurchaseAdds = bp.isPurchased(KEY_REMOVE_ADDS);
        cd = new ConnectionDetector(MainActivity.this);

        // Asks for fine location as soon as the screen is created; any denial leads to
        // showSettingsDialog.
        requestLocationPermission();
        mBinding.txtremoveAdd.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Log.e("isPurchaseAdds", isPurchaseAdds + "---");
                // When remove-ads is already owned, the flag is passed to idHideAdd, the banner is
                // hidden and the user is told, instead of being offered the purchase again.
                if (isPurchaseAdds) {
                    mSessionManger.idHideAdd(isPurchaseAdds);
                    displayHideAdds();

                    opendialog(getString(R.string.app_name), getString(R.string.All_Ad_already_removed), true, false);
                } else {
                    // Offline, no price can be fetched, so the no-internet dialog appears instead
                    // of the offer.
                    if (cd.isConnectingToInternet()) {
                        String title = getString(R.string.Remove_Ads);
                        // A null listing means no price is available, so the add-google-account
                        // message is shown instead of the purchase dialog.
                        if (bp.getPurchaseListingDetails(KEY_REMOVE_ADDS) != null) {
                            // The store's priceText is appended directly to the resource string,
                            // so any spacing before the price must come from the string resource.
                            String message = getString(R.string.remove_all_ads_banner) + bp.getPurchaseListingDetails(KEY_REMOVE_ADDS).priceText;
                            // Both buttons are visible; the purchase button starts the billing
                            // flow for KEY_REMOVE_ADDS.
                            oprnDialog2(title, message, getString(R.string.no_cancel), getString(R.string.yes_Purchase), true, true,
                                    KEY_REMOVE_ADDS);
                        } else {
                            opendialog(getResources().getString(R.string.app_name),
                                    getString(R.string.add_google_account), true,
                                    false);
                        }
                    } else {
                        opendialog(getResources().getString(R.string.app_name),
                                getResources().getString(R.string.NO_INTERNET_CONNECTION), true, false);
                    }
                }
            }
        });
        // Any touch event delivered to this layout opens VibrationActivity with no transition
        // animation; returning false leaves the event unconsumed.
        mBinding.mainLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                startnewactivity(VibrationActivity.class);
                overridePendingTransition(0, 0);
                return false;
            }
        });

        // Only created here; a request is loaded into it on each onResume.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));

        // Requests the banner at once; displayHideAdds and the isPurchase check in onResume hide
        // it later when ads are removed or the app is unlocked.
        displayAdds();
        mBinding.llSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SplashActivity.logger.logEvent("Settings tab click");
                startnewactivity(SettingActivity.class);
            }
        });
        mBinding.layoutInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SplashActivity.logger.logEvent("Info tab click");
                // isPurchase is recomputed on every onResume, so this choice reflects ownership as
                // of the last time the screen resumed.
                if (isPurchase) {
                    startnewactivity(InfoActivity_afterPackPurchase.class);
                } else {
                    startnewactivity(InfoActivity.class);
                }
            }
        });
        mBinding.llLock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SplashActivity.logger.logEvent("Lock tab click");
                startnewactivity(LockActivity.class);
            }
        });

        // Logs an impression when the interstitial opens and a click when it takes the user out of
        // the app.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdOpened() {
                super.onAdOpened();
                Utils.logAdImpressionEvent("interstitial");
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
                Utils.logAdClickEvent("interstitial");
            }
        });
    }

    /**
     * Only hides the banner when getAddsIsHide is true; the remove-ads text is left as it is, and
     * nothing here makes the banner visible again.
     */
    private void displayHideAdds() {
        if (mSessionManger.getAddsIsHide()) {
            mBinding.adView.setVisibility(View.GONE);
        }
    }

    private void displayInterstitialAd() {

        final AdRequest adRequest = new AdRequest.Builder().build();

        MainActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mInterstitialAd.loadAd(adRequest);
                mInterstitialAd.setAdListener(new AdListener() {

                    public void onAdLoaded() {
                        if (display_full_screen_add_once == 0) {
                            showInterstitial();
                            display_full_screen_add_once = 1;
                        }
                    }
                });
            }
        });


    }

    private void showInterstitial() {
        if (isActivityIsVisible) {
            // Show the ad if it's ready.
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();

            }
        }
    }

    private void displayAdds() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mBinding.adView.loadAd(adRequest);
    }

    /**
     * Marks the screen hidden before pausing the banner, so showInterstitial will not show an ad
     * while paused.
     */
    public void onPause() {
        isActivityIsVisible = false;
        if (mBinding.adView != null) {
            mBinding.adView.pause();
        }

        super.onPause();
    }

    @Override
    protected void onResume() {
        // A fresh interstitial request is made on every resume.
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        Pref.setValue(getApplicationContext(), "is_lock_popup", "yes");
        Log.e("YYY", "On Resume called");
        // Ownership is re-read on each resume, so a purchase completed since the last visit takes
        // effect when the user returns.
        isPurchaseAdds = bp.isPurchased(KEY_REMOVE_ADDS);
        isSubscribe_month = bp.isSubscribed(KEY_UNLOCK_SUBSCRIBER_MONTH);
        isSubscribe_year = bp.isSubscribed(KEY_UNLOCK_SUBSCRIBER_YEAR);
        // Example: unlock product not owned, monthly false, yearly true gives isPurchase true, so
        // the remove-ads text and banner are hidden below.
        isPurchase = bp.isPurchased(SettingActivity.KEY_UNLOCK) || isSubscribe_month || isSubscribe_year;

        // The expiry lookup runs only when both a product id and a purchase token were stored; it
        // runs 100 ms later on the main thread, and its result is saved under TAG_CANCELLATION.
        if (!TextUtils.isEmpty(Pref.getValue(this, "TAG_PRODUCT_ID", ""))
                && !TextUtils.isEmpty(Pref.getValue(this, "TAG_PURCHASE_TOKEN", ""))) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    String date = Utils.getExpireDate(getApplicationContext().getPackageName(),
                            Pref.getValue(MainActivity.this, "TAG_PRODUCT_ID", ""),
                            Utils.getAccessToken(CLIENT_ID, CLIENT_SECRET, REFRESH_TOKEN),
                            Pref.getValue(MainActivity.this, "TAG_PURCHASE_TOKEN", ""));
                    Log.e("SubDetail", "666 " + date);
                    Pref.setValue(MainActivity.this, "TAG_CANCELLATION", date);
                    TextUtils.isEmpty(date);
                }
            }, 100);

        }


        // When remove-ads is owned, idHideAdd receives a fresh isPurchased result, and then the
        // banner is hidden.
        if (isPurchaseAdds) {
            mSessionManger.idHideAdd(bp.isPurchased(KEY_REMOVE_ADDS));
            displayHideAdds();
        }


        isActivityIsVisible = true;
        if (mBinding.adView != null) {
            mBinding.adView.resume();
        }
        // The splash interstitial is offered only while ads are not hidden, and only on the resume
        // where the stored visit count equals 4; the count is then reset to 0.
        if (mSessionManger.getAddsIsHide() == false) {
            if (Pref.getValue(getApplicationContext(), SessionManager.PREF_HOME_PAGE_VISIT_NO, 0) == 4) {
                MainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // This only attaches a listener, so the splash ad is shown when that
                        // interstitial next reports loaded, not at this moment.
                        SplashActivity.mInterstitialAdSplash.setAdListener(new AdListener() {
                            public void onAdLoaded() {
                                if (SplashActivity.mInterstitialAdSplash.isLoaded()) {
                                    SplashActivity.mInterstitialAdSplash.show();
                                }
                            }
                        });
                    }
                });

                Pref.setValue(getApplicationContext(), SessionManager.PREF_HOME_PAGE_VISIT_NO, 0);
            }
        }

        // Unlocked or subscribed users lose both the remove-ads text and the banner, even when the
        // remove-ads product itself was never bought.
        if (isPurchase) {
            mBinding.txtremoveAdd.setVisibility(View.GONE);
            mBinding.adView.setVisibility(View.GONE);
        }


        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Destroy the AdView.
        if (mBinding.adView != null) {
            // Frees the banner, then the billing processor; the null check on bp covers a destroy
            // before onCreate assigned it.
            mBinding.adView.destroy();
        }
        if (bp != null)
            bp.release();
        timer.cancel();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        // The billing library gets the first chance at every result; only results it does not
        // handle reach super.
        if (!bp.handleActivityResult(requestCode, resultCode, data))
            super.onActivityResult(requestCode, resultCode, data);

        // returning from the app settings screen
        if (requestCode == 101) {
            // 101 is the request code used by openSettings, so returning from the app details page
            // runs the permission check again, and the settings dialog reappears if location is
            // still denied.
            requestLocationPermission();
        }
    }

    @Override
    public void onBillingInitialized() {
    }

    @Override
    public void onPurchaseHistoryRestored() {

    }

    @Override
    public void onBillingError(int i, Throwable throwable) {

    }

    @Override
    public void onProductPurchased(String arg, TransactionDetails arg1) {

        Log.e("Info Details", "onProductPurchased " + arg1);
        // Only the remove-ads product changes state here; unlock and subscription purchases are
        // picked up by the next onResume.
        if (arg.equals(KEY_REMOVE_ADDS)) {
            mSessionManger.idHideAdd(true);
            isPurchaseAdds = true;
        }

    }

    private void openDialog(final String KEY) {

        final Dialog openDialog = new Dialog(MainActivity.this);
        openDialog.setContentView(R.layout.cust_doalog);
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.gravity = Gravity.CENTER;
        openDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        TextView txtCancel = (TextView) openDialog.findViewById(R.id.txtCancel);
        TextView txtPurchse = (TextView) openDialog.findViewById(R.id.txtPurchse);

        txtCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                openDialog.cancel();
            }
        });
        txtPurchse.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                openDialog.cancel();
                bp.purchase(MainActivity.this, KEY);
            }
        });

        openDialog.show();
    }

    /**
     * Builds a purchase dialog from the given title, message and button labels; a false visibility
     * flag hides its button, and the purchase button closes the dialog before starting the billing
     * flow for IN_APP_KEY.
     */
    private void oprnDialog2(final String title1, final String messgae1, final String Cancle, final String purchase1,
                             final boolean isVisiblePurchase, final boolean isVisibleCancel, final String IN_APP_KEY) {

        // Connectivity is checked again here, so every caller gets the no-internet dialog when
        // offline, whether or not it checked first.
        if (cd.isConnectingToInternet()) {

            final Dialog openDialog = new Dialog(MainActivity.this);
            openDialog.setContentView(R.layout.cust_doalog2);
            WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
            wmlp.gravity = Gravity.CENTER;
            // Stretches the dialog to the full screen width while its height follows the content.
            openDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            TextView txtCancel = (TextView) openDialog.findViewById(R.id.txtCancel);
            TextView txtPurchse = (TextView) openDialog.findViewById(R.id.txtPurchse);
            TextView txtTitle = (TextView) openDialog.findViewById(R.id.txtTitle);
            TextView txtContaint = (TextView) openDialog.findViewById(R.id.txtContaint);

            txtTitle.setText(title1);
            txtContaint.setText(messgae1);
            txtCancel.setText(Cancle);
            txtPurchse.setText(purchase1);
            if (isVisiblePurchase == false) {
                txtPurchse.setVisibility(View.GONE);
            }
            if (isVisibleCancel == false) {
                txtCancel.setVisibility(View.GONE);
            }

            txtCancel.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    openDialog.cancel();
                }
            });
            txtPurchse.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    openDialog.cancel();
                    bp.purchase(MainActivity.this, IN_APP_KEY);
                }
            });

            openDialog.show();
        } else {
            opendialog(getResources().getString(R.string.app_name),
                    getResources().getString(R.string.NO_INTERNET_CONNECTION), true, false);
        }
    }

    private void requestLocationPermission() {
        // Requests fine location through Dexter with callbacks on the calling thread, so the
        // listener can show the settings dialog directly; a permanent or an ordinary denial both
        // lead there.
        Dexter.withActivity(this)
                .withPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // check for permanent denial of any permission
                        if (report.isAnyPermissionPermanentlyDenied() || report.getDeniedPermissionResponses().size() > 0) {
                            // show alert dialog navigating to Settings
                            showSettingsDialog();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continues the request without showing any rationale first.
                        token.continuePermissionRequest();
                    }
                })
                .withErrorListener(new PermissionRequestErrorListener() {
                    @Override
                    public void onError(DexterError error) {
                        // A Dexter error only shows a toast; the permission is not requested again
                        // here.
                        Toast.makeText(getApplicationContext(), "Error occurred! ", Toast.LENGTH_SHORT).show();
                    }
                })
                .onSameThread()
                .check();
    }

    /**
     * GOTO SETTINGS opens the app details page, while Cancel calls finishAffinity, closing this
     * activity and those below it in the task that share its affinity.
     */
    private void showSettingsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Need Permissions");
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
        builder.setPositiveButton("GOTO SETTINGS", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                openSettings();
                dialog.cancel();

            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                finishAffinity();
            }
        });
        builder.show();
    }

    // navigating user to app settings
    private void openSettings() {
        // Targets this app's own details page through a package: URI; request code 101 routes the
        // return back to onActivityResult.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 101);
    }
}
