/*
 * Shows the lock settings screen, with switches for screen lock and password protection that stay
 * disabled until the user owns the one-off unlock or has left a store review. A BillingProcessor
 * built in onCreate answers the purchase checks and is released in onDestroy. It also reports
 * purchase results back through the IBillingHandler callbacks and through onActivityResult. The
 * static isPurchase flag is refreshed from it in onCreate, on every resume and on taps of the
 * locked rows. onResume re-syncs the switches with stored state, lays out the banner area
 * depending on the remove-ads product, and counts visits to decide when a full-screen ad appears.
 * Purchase and subscription dialogs check connectivity and store listing details before handing
 * off to the billing library.
 */
package com.braveRix;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.braveRix.databinding.ActivityLockBinding;
import com.braveRix.utils.ConnectionDetector;
import com.braveRix.utils.Pref;
import com.braveRix.utils.SessionManager;
import com.braveRix.utils.Utils;

import java.util.Timer;

/**
 * Implements IBillingHandler so the BillingProcessor created in onCreate reports purchase events
 * back to this activity.
 */
public class LockActivity extends BaseActivity implements BillingProcessor.IBillingHandler {

    /**
     * True once the remove-ads product is known to be owned; recomputed on each resume and also
     * set in onProductPurchased.
     */
    private boolean isPurchaseAdds = false;
    BillingProcessor bp;
    /**
     * Static, so other code reading LockActivity.isPurchase sees the value last assigned here in
     * onCreate, onResume, a row click or onProductPurchased.
     */
    public static boolean isPurchase;
    ConnectionDetector cd;
    ImageView img_left;
    private ActivityLockBinding mBinding;
    /**
     * Kept in a field so the item click handler inside SelectPlan can dismiss the dialog that
     * SelectPlan itself creates.
     */
    AlertDialog alertDialog1;
    private Timer timer = new Timer();
    private boolean isActivityIsVisible = true;
    int display_full_screen_add_once = 0;
    /**
     * 0 lets the write-review link open the store; a click sets it to 1 so repeat taps do nothing,
     * and onResume resets it to 0 on every return.
     */
    int is_btn_review_clck = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_lock);
        // The activity itself is passed as the handler, and null is given as the second argument.
        bp = new BillingProcessor(this, null, this);
        // The one-off unlock is checked first; only when it is not owned are the monthly and
        // yearly subscriptions checked, and owning either one also sets isPurchase.
        isPurchase = bp.isPurchased(SettingActivity.KEY_UNLOCK);
        if (!isPurchase) {
            if (bp.isPurchased(SettingActivity.KEY_UNLOCK_SUBSCRIBER_MONTH) || bp.isPurchased(SettingActivity.KEY_UNLOCK_SUBSCRIBER_YEAR)) {
                isPurchase = true;
            }
        }
        cd = new ConnectionDetector(this);
        img_left = (ImageView) findViewById(R.id.img_left);

        // Each of these strings goes through Html.fromHtml, so any markup in it shows as styling
        // rather than as literal tags.
        String sourceString = getString(R.string.pwd_protection_screen_lock);
        mBinding.lockTxt1.setText(Html.fromHtml(sourceString));

        String pwd_protection_privacy_personal_code = getString(R.string.pwd_protection_privacy_personal_code);
        mBinding.lockTxt2.setText(Html.fromHtml(pwd_protection_privacy_personal_code));

        String double_tap_screen_deactive = getString(R.string.double_tap_screen_deactive);
        mBinding.lockTxt3.setText(Html.fromHtml(double_tap_screen_deactive));

        // The banner is loaded unconditionally here; hiding it for owners of remove-ads happens in
        // onResume through displayHideAdds.
        displayAdds();


        img_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The saved state is restored before the listener below is attached, so this setChecked
        // does not pass the value straight back to setScreenLock.
        mBinding.swenableScreenloack.setChecked(mSessionManger.getScreenLock());
        mBinding.swpasswordProtection.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // isPressed filters out programmatic changes, such as the setChecked calls in
                // onResume, so only a real tap opens the password screen or clears the password.
                if (buttonView.isPressed()) {
                    if (isChecked) {
                        Log.e("TestData", "000  " + isChecked);
                        Intent passwordIntent = new Intent(LockActivity.this, PasswordActivity.class);
                        // Request code 2 is matched in onActivityResult, where a result code of 2
                        // brings up the password-saved message.
                        startActivityForResult(passwordIntent, 2);
                    } else {
                        Log.e("TestData", "111  " + isChecked);
                        // Turning the switch off stores an empty password, and onResume reads an
                        // empty password as the switch being off.
                        mSessionManger.setPassword("");

                    }
                }

            }
        });
        mBinding.swenableScreenloack.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // There is no isPressed check here, so every change, programmatic or not, is
                // passed to setScreenLock.
                mSessionManger.setScreenLock(isChecked);

            }
        });

        mBinding.rlGoodVibes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Without the unlock this offers the one-off purchase. With it, both switches are
                // re-enabled and the already-available message is shown instead.
                if (!isPurchase) {
                    openDialog(SettingActivity.KEY_UNLOCK);

                } else {

                    mBinding.swenableScreenloack.setEnabled(true);
                    mBinding.swpasswordProtection.setEnabled(true);
                    opendialog(getResources().getString(R.string.app_name), getResources().getString(R.string.all_vibration_already_available), true, false);
                }
            }
        });

        mBinding.txtWriteReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (is_btn_review_clck == 0) {
                    // is_write_review set to true is the flag that onResume and the row handlers
                    // read to unlock the switches without a purchase; it is stored before the
                    // store is even opened.
                    Pref.setValue(LockActivity.this, "is_write_review", "true");
                    mBinding.swenableScreenloack.setEnabled(true);
                    mBinding.swpasswordProtection.setEnabled(true);
                    Uri uri = Uri.parse("market://details?id=" + "com.braveRix");
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    // To count with Play market backstack, After pressing back button,
                    // to taken back to our application, we need to add following flags to intent.
                    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    // If no app handles the market: URI, the same listing is opened as a web URL
                    // instead.
                    try {
                        startActivity(goToMarket);
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=" + "com.braveRix")));
                    }

                    is_btn_review_clck = 1;
                }

            }
        });

        mBinding.llenableScreenloack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isPurchase is refreshed from the one-off unlock alone. The review prompt appears
                // only when that product is not owned and no review has been recorded.
                isPurchase = bp.isPurchased(SettingActivity.KEY_UNLOCK);
                if (!isPurchase && !Pref.getValue(LockActivity.this, "is_write_review", "").equals("true")) {
                    opendialog_leave_review(getString(R.string.get_the_lock), getString(R.string.leave_review_of_app_popup), true, true);
                }
            }
        });

        mBinding.llpasswordProtection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same check and prompt as the screen-lock row above.
                isPurchase = bp.isPurchased(SettingActivity.KEY_UNLOCK);
                if (!isPurchase && !Pref.getValue(LockActivity.this, "is_write_review", "").equals("true")) {
                    opendialog_leave_review(getString(R.string.get_the_lock), getString(R.string.leave_review_of_app_popup), true, true);
                }
            }
        });

        // Banner events go to the Utils logging helpers: leaving the app is logged as a click, and
        // opening the ad overlay as an impression.
        mBinding.adView.setAdListener(new AdListener() {
            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
                Utils.logAdClickEvent("banner");
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                Utils.logAdImpressionEvent("banner");
            }
        });

    }

    /**
     * Offers the subscription with both prices in the title. When offline, only the no-connection
     * message appears. When the monthly product has no listing details, the add_google_account
     * message is shown instead of prices. Purchase closes this dialog and opens SelectPlan with
     * the two price texts.
     */
    private void openDialog_Subscription(final String KEY_UNLOCK_SUBSCRIBER_MONTH, final String KEY_UNLOCK_SUBSCRIBER_YEAR) {


        if (cd.isConnectingToInternet()) {

            if (bp.getSubscriptionListingDetails(KEY_UNLOCK_SUBSCRIBER_MONTH) != null) {

                final Dialog dialog = new Dialog(LockActivity.this);
                dialog.setContentView(R.layout.cust_doalog);
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.gravity = Gravity.CENTER;
                // Stretches the dialog to the full screen width, with a height that wraps its
                // content.
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                TextView txtCancel = (TextView) dialog.findViewById(R.id.txtCancel);
                TextView txtPurchse = (TextView) dialog.findViewById(R.id.txtPurchse);
                TextView txt_title = (TextView) dialog.findViewById(R.id.txt_title);
                txt_title.setText(getString(R.string.subscribe_today_and_more_coming_soon) + "\n" + getString(R.string.unlock_pattern) + "\n" + bp.getSubscriptionListingDetails(KEY_UNLOCK_SUBSCRIBER_MONTH).priceText + "/Month or " + bp.getSubscriptionListingDetails(KEY_UNLOCK_SUBSCRIBER_YEAR).priceText + "/Year ");
                txtCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.cancel();
                    }
                });
                txtPurchse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.cancel();


                        // Both price texts are fetched again from the billing processor at tap
                        // time rather than reused from the title.
                        SelectPlan(bp.getSubscriptionListingDetails(KEY_UNLOCK_SUBSCRIBER_MONTH).priceText, bp.getSubscriptionListingDetails(KEY_UNLOCK_SUBSCRIBER_YEAR).priceText);
                    }
                });

                dialog.show();
            } else {

                opendialog(getResources().getString(R.string.app_name), getResources().getString(R.string.add_google_account), true, false);

            }
        } else {
            opendialog(getResources().getString(R.string.app_name), getResources().getString(R.string.NO_INTERNET_CONNECTION), true, false);
        }


    }

    /**
     * Lists both periods as single-choice items with none preselected (-1). Index 0 starts the
     * monthly subscription and index 1 the yearly one, and either choice dismisses the dialog at
     * once. The price strings only label the items; the product ids come from SettingActivity.
     */
    private void SelectPlan(final String price_month, final String price_year) {

        final CharSequence[] items = {" 1 month per " + price_month, " 1 year per " + price_year};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Select Your Subscription period");
        builder.setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int item) {
                switch (item) {

                    case 0:
                        bp.subscribe(LockActivity.this, SettingActivity.KEY_UNLOCK_SUBSCRIBER_MONTH);


                        break;
                    case 1:

                        bp.subscribe(LockActivity.this, SettingActivity.KEY_UNLOCK_SUBSCRIBER_YEAR);


                        break;
                }
                alertDialog1.dismiss();

            }

        });
        // The listener is empty, but the dialog still closes, because AlertDialog buttons dismiss
        // their dialog by default.
        builder.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

        alertDialog1 = builder.create();
        alertDialog1.show();
        // getButton returns the button only after the dialog has been shown, so the text size is
        // set last, here to 16sp.
        alertDialog1.getButton(DialogInterface.BUTTON_NEGATIVE).setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
    }


    /**
     * Builds a non-cancellable prompt that closes only through its buttons, and the two flags
     * choose which buttons appear. The positive button records is_write_review, enables both
     * switches at once and opens the store listing. The negative button just closes the dialog.
     */
    public void opendialog_leave_review(String title, String message, boolean is_positive_button, boolean is_negative_button) {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                LockActivity. this);

        // set dialog message
        alertDialogBuilder
                .setMessage(message)
                .setCancelable(false);
        if (is_positive_button) {
            alertDialogBuilder.setPositiveButton(R.string.leave_review,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            Pref.setValue(LockActivity. this, "is_write_review", "true");
                            mBinding.swenableScreenloack.setEnabled(true);
                            mBinding.swpasswordProtection.setEnabled(true);
                            Uri uri = Uri.parse("market://details?id=" + "com.braveRix");
                            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                            // To count with Play market backstack, After pressing back button,
                            // to taken back to our application, we need to add following flags to intent.
                            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                            try {
                                startActivity(goToMarket);
                            } catch (ActivityNotFoundException e) {
                                startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("http://play.google.com/store/apps/details?id=" + "com.braveRix")));
                            }
                            // The dialog is closed after the store intent starts, on both the app
                            // path and the web fallback.
                            dialog.cancel();
                        }
                    });
        }
        if (is_negative_button) {
            alertDialogBuilder.setNegativeButton(getString(R.string.no_thanks),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // if this button is clicked, just close
                            // the dialog box and do nothing
                            dialog.cancel();

                        }
                    });
        }


        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();

        // show it
        alertDialog.setTitle(title);
        // The title is applied to the created dialog instead of the builder, just before it is
        // shown.
        alertDialog.show();
    }

    /**
     * Follows the same connectivity and listing-detail checks and the same layout as
     * openDialog_Subscription, but for a single product id. The title joins price_only, the
     * product's price text and unlock_pattern. Purchase closes the dialog and calls bp.purchase,
     * whose result arrives in onProductPurchased.
     */
    private void openDialog(final String id) {

        if (cd.isConnectingToInternet()) {

            if (bp.getPurchaseListingDetails(id) != null) {

                final Dialog dialog = new Dialog(LockActivity.this);
                dialog.setContentView(R.layout.cust_doalog);
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.gravity = Gravity.CENTER;
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                TextView txtCancel = (TextView) dialog.findViewById(R.id.txtCancel);
                TextView txtPurchse = (TextView) dialog.findViewById(R.id.txtPurchse);
                TextView txt_title = (TextView) dialog.findViewById(R.id.txt_title);
                txt_title.setText(getString(R.string.price_only) + bp.getPurchaseListingDetails(id).priceText + getString(R.string.unlock_pattern));
                txtCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.cancel();
                    }
                });
                txtPurchse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.cancel();
                        bp.purchase(LockActivity.this, id);
                    }
                });

                dialog.show();
            } else {

                opendialog(getResources().getString(R.string.app_name), getString(R.string.add_google_account), true, false);

            }

        } else {
            opendialog(getString(R.string.app_name), getResources().getString(R.string.NO_INTERNET_CONNECTION), true, false);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The billing library consumes results from its own purchase flow, and only other results
        // reach the superclass; the code below runs for every result either way.
        if (!bp.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }

        hideSoftKeyboard();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Matches the PasswordActivity request started from the password switch, where result code
        // 2 counts as a saved password.
        if (requestCode == 2 && resultCode == 2) {

            opendialog(getResources().getString(R.string.app_name), getString(R.string.your_pwd_successfully_saved), true, false);
        }


    }

    @Override
    public void onBillingInitialized() {


    }

    @Override
    public void onProductPurchased(String productId, TransactionDetails details) {
        Log.e("Info Details","onProductPurchased "+details);

        // A remove-ads purchase is recorded in the session and in the local flag; the layout
        // itself is rearranged on the next onResume.
        if (productId.equals(SettingActivity.KEY_REMOVE_ADDS)) {

            mSessionManger.idHideAdd(true);

            isPurchaseAdds = true;

        }


        // Only the one-off unlock sets isPurchase here; subscription ids leave it unchanged.
        if (productId.equals(SettingActivity.KEY_UNLOCK)) {

            isPurchase = true;
        }
    }

    @Override
    public void onPurchaseHistoryRestored() {


    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {

    }

    /**
     * The BillingProcessor is released and the timer cancelled before the superclass teardown
     * runs.
     */
    @Override
    public void onDestroy() {
        if (bp != null)
            bp.release();
        timer.cancel();

        super.onDestroy();
    }

    /**
     * This only ever hides the banner and never shows it again, so once it is gone it stays gone
     * for this activity instance.
     */
    private void displayHideAdds() {
        if (mSessionManger.getAddsIsHide()) {
            mBinding.adView.setVisibility(View.GONE);
        }
    }

    /**
     * A default request is built, with nothing added to the builder.
     */
    private void displayAdds() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mBinding.adView.loadAd(adRequest);
    }

    @Override
    public void onPause() {

        // Pausing the banner stops its ad refreshes while the activity is out of the foreground;
        // onResume resumes it.
        isActivityIsVisible = false;
        if (mBinding.adView != null) {
            mBinding.adView.pause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        // The password switch is re-synced with the stored password on each return, for example
        // after PasswordActivity finishes; its listener ignores these calls because the switch is
        // not pressed.
        if (!TextUtils.isEmpty(mSessionManger.getPassword())) {
            mBinding.swpasswordProtection.setChecked(true);
        } else {
            mBinding.swpasswordProtection.setChecked(false);
        }
/*Expire Date Check s*/
        if(!TextUtils.isEmpty(Pref.getValue(this,"TAG_PRODUCT_ID","")) && !TextUtils.isEmpty(Pref.getValue(this,"TAG_PURCHASE_TOKEN",""))){
            // When both a product id and a purchase token are stored, the expiry lookup is posted
            // to this thread's Handler with a 100 ms delay, so it runs after onResume returns. Its
            // result, even an empty one, is stored under TAG_CANCELLATION.
            new Handler().postDelayed(new Runnable() {
                public void run()
                {
                    String expirydate = Utils.getExpireDate(getApplicationContext().getPackageName(), Pref.getValue(LockActivity.this,"TAG_PRODUCT_ID",""), Utils.getAccessToken(MainActivity.CLIENT_ID, MainActivity.CLIENT_SECRET, MainActivity.REFRESH_TOKEN),Pref.getValue(LockActivity.this,"TAG_PURCHASE_TOKEN",""));

                    Log.e("SubDetail", "666 " + expirydate);

                    Pref.setValue(LockActivity.this, "TAG_CANCELLATION", expirydate);
                    if(!TextUtils.isEmpty(expirydate)){
                    }
                }
            }, 100);

        }
/*Expire Date Check e*/
        is_btn_review_clck = 0;
        hideSoftKeyboard();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        Log.e("YYY", "On Resume called");

        // Re-read on every resume, so a remove-ads purchase made on another screen takes effect
        // here.
        isPurchaseAdds = bp.isPurchased(SettingActivity.KEY_REMOVE_ADDS);

        // Owners get a frame with no bottom margin and a bottom bar at alpha 00, fully
        // transparent. Others get a bottom margin of add_margin to leave room for the banner, and
        // a bar at alpha 0x40, about 25% opaque white.
        if (isPurchaseAdds) {
            mSessionManger.idHideAdd(bp.isPurchased(SettingActivity.KEY_REMOVE_ADDS));
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            params.setMargins(0, 0, 0,0);
            mBinding.frameLayout.setLayoutParams(params);
            mBinding.bottomLayout.setBackgroundColor(Color.parseColor("#00ffffff"));
            displayHideAdds();
        } else {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            params.setMargins(0, 0, 0, (int) getResources().getDimension(R.dimen.add_margin));
            mBinding.frameLayout.setLayoutParams(params);

            mBinding.bottomLayout.setBackgroundColor(Color.parseColor("#40ffffff"));

        }

        // The switches stay disabled unless the one-off unlock is owned or a review has been
        // recorded.
        isPurchase = bp.isPurchased(SettingActivity.KEY_UNLOCK);
        if (!isPurchase && !Pref.getValue(LockActivity.this, "is_write_review", "").equals("true")) {

            mBinding.swenableScreenloack.setEnabled(false);
            mBinding.swpasswordProtection.setEnabled(false);

        } else {
            mBinding.swenableScreenloack.setEnabled(true);
            mBinding.swpasswordProtection.setEnabled(true);
        }

        isActivityIsVisible = true;

        if (mBinding.adView != null) {
            mBinding.adView.resume();
        }
        // Ads shown only when they are not hidden. PREF_GLOBAL_VISIT_NO counts resumes and is
        // simply incremented while below 3. Once it reaches 3, the next resume shows an ad,
        // alternating between the custom tutorial ad and the shared interstitial through
        // PREF_TURN_CUSTOM_ADS, and then resets the count to 0. From 0, resumes 1 to 3 raise it to
        // 3, resume 4 launches the custom ad, and resume 8 the interstitial.
        if (!mSessionManger.getAddsIsHide()) {
            if (Pref.getValue(getApplicationContext(), SessionManager.PREF_GLOBAL_VISIT_NO, 0) < 3) {
                Pref.setValue(getApplicationContext(), SessionManager.PREF_GLOBAL_VISIT_NO, Pref.getValue(getApplicationContext(), SessionManager.PREF_GLOBAL_VISIT_NO, 0) + 1);
            } else {
                if (Pref.getValue(getApplicationContext(), SessionManager.PREF_TURN_CUSTOM_ADS, true)) {
                    startActivity(new Intent(this, LaunchTutorialAdActivity.class)
                    );
                    // Passing 0 for both animations shows the ad activity without a transition.
                    overridePendingTransition(0, 0);
                    Pref.setValue(getApplicationContext(), SessionManager.PREF_TURN_CUSTOM_ADS, false);
                } else {
                    // The interstitial is shown only if it has finished loading, but the flag
                    // flips back either way, so an unloaded ad loses its turn.
                    if (MainActivity.mInterstitialAd.isLoaded()) {
                        MainActivity.mInterstitialAd.show();
                    }
                    Pref.setValue(getApplicationContext(), SessionManager.PREF_TURN_CUSTOM_ADS, true);
                }
                Pref.setValue(getApplicationContext(), SessionManager.PREF_GLOBAL_VISIT_NO, 0);
            }
        }
        super.onResume();
    }
}
