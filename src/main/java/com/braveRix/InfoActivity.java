/*
 * Shows the vibration-pattern info screen, sells the one-time unlock or a monthly or yearly
 * subscription, and runs a banner ad plus a full-screen ad every few visits. onCreate creates the
 * BillingProcessor and sets the static isPurchase flag from the three product keys. When billing
 * reports it is initialized, passPurchaseKey shows the unlock price to users who have not bought
 * it. A completed purchase stores the product id and token in Pref. Each onResume then uses those
 * to fetch an expiry value into TAG_CANCELLATION, which the purchase button reads. onResume also
 * resizes the layout around the banner and counts visits to decide when to show a full-screen ad.
 */
package com.braveRix;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.braveRix.databinding.ActivityInfoBinding;
import com.braveRix.utils.ConnectionDetector;
import com.braveRix.utils.Pref;
import com.braveRix.utils.SessionManager;
import com.braveRix.utils.Utils;

import java.util.Timer;

/**
 * Billing callbacks arrive here because bp is built with this activity as its handler:
 * initialization, purchases, restored history and errors.
 */
public class InfoActivity extends BaseActivity implements BillingProcessor.IBillingHandler
{

    ImageView img_left;
    /**
     * Static, so it keeps the value from the most recent onCreate of any InfoActivity, not just
     * this one. The purchase button and passPurchaseKey read it.
     */
    public static boolean isPurchase = false;
    private ActivityInfoBinding mBinding;
    /**
     * Created in onCreate and released in onDestroy. Every listing lookup, purchase, subscribe and
     * ownership check in this class goes through it.
     */
    BillingProcessor bp;
    private boolean isActivityIsVisible = true;
    private boolean isPurchaseAdds = false;
    int display_full_screen_add_once=0;
    ConnectionDetector cd;
    /**
     * Holds the plan picker so its item click handler can dismiss it. It is assigned by
     * builder.create before show, so it is set before any click can arrive.
     */
    AlertDialog alertDialog1;
    private Timer timer = new Timer();
    /**
     * These three values go to Utils.getAccessToken in onResume. The code it returns is used for
     * the expiry lookup.
     */
    public static String CLIENT_ID ="YOUR_CLIENT_ID";
    public static String CLIENT_SECRET ="YOUR_CLIENT_SECRET";
    public static String REFRESH_TOKEN  ="YOUR_REFRESH_TOKEN";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_info);

        //For Normal User
        bp = new BillingProcessor(this, null, this);
        // The one-time unlock is checked first. The two subscription keys are checked only if the
        // unlock is not owned, and owning any one of the three sets isPurchase.
        isPurchase = bp.isPurchased(SettingActivity.KEY_UNLOCK);

        //For Subscribers
        if (!isPurchase) {
            if (bp.isPurchased(SettingActivity.KEY_UNLOCK_SUBSCRIBER_MONTH) || bp.isPurchased(SettingActivity.KEY_UNLOCK_SUBSCRIBER_YEAR))
                isPurchase = true;
        }

        cd = new ConnectionDetector(InfoActivity.this);


        img_left = (ImageView) findViewById(R.id.img_left);
        // The label is wrapped in bold tags so that Html.fromHtml renders only the word itself in
        // bold, ahead of the toggle description.
        String vibrate = "<b>" + getString(R.string.vibrate) + "</b> ";
        String toggleText = vibrate + getString(R.string.turn_vibration_on_off);
        mBinding.infoText1.setText(Html.fromHtml(toggleText));

        String info_text2 = getString(R.string.additional_vibration_pattern);
        mBinding.infoText2.setText(Html.fromHtml(info_text2));
        // The banner is always requested here. Hiding it for users who removed ads happens later,
        // in onResume.
        displayAdds();


        img_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        mBinding.txtGoodVibs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Three outcomes. An owner with a non-empty TAG_CANCELLATION (written by the
                // expiry lookup in onResume) is offered the unlock dialog again. An owner with no
                // stored value only gets the message that all vibrations are already available. A
                // non-owner gets the unlock dialog.
                if (isPurchase)
                {
                    String TAG_CANCELLATION = Pref.getValue(InfoActivity.this, "TAG_CANCELLATION", "");

                    if(!TextUtils.isEmpty(TAG_CANCELLATION))
                    {
                        openDialog(SettingActivity.KEY_UNLOCK);
                    }
                    else
                    {
                        opendialog(getResources().getString(R.string.app_name),
                                getString(R.string.all_vibration_already_available), true,false);
                    }
                }
                else
                {
                    openDialog(SettingActivity.KEY_UNLOCK);
                }
            }
        });


        // Leaving the app from the banner is reported as a click and opening it as an impression,
        // both under the "banner" label.
        mBinding.adView.setAdListener(new AdListener() {
            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
                // To track banner adds when User do clicks
                Utils.logAdClickEvent("banner");
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                // To track banner adds when User do impression
                Utils.logAdImpressionEvent("banner");
            }
        });


    }


    /**
     * Builds the subscription offer from key1 (shown as the monthly price) and key2 (shown as the
     * yearly price). It needs a connection and a non-null key1 listing; otherwise it shows a
     * message dialog instead. Tapping purchase closes this dialog and hands both price texts to
     * SelectPlan.
     */
    private void openDialog_Subscription(final String key1, final String key2) {

        if (cd.isConnectingToInternet()) {

            if (bp.getSubscriptionListingDetails(key1) != null) {

                final Dialog dialog = new Dialog(InfoActivity.this);
                dialog.setContentView(R.layout.cust_doalog);
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.gravity = Gravity.CENTER;
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

                TextView txtCancel = (TextView) dialog.findViewById(R.id.txtCancel);
                TextView txtPurchse = (TextView) dialog.findViewById(R.id.txtPurchse);
                TextView txt_title = (TextView) dialog.findViewById(R.id.txt_title);


                String row1 = getString(R.string.subscribe_today_and_more_coming_soon);
                String row2 = getString(R.string.unlock_pattern);


                // The title reads as three lines: row1, row2, then for example "<monthly
                // price>/Month or <yearly price>/Year".
                txt_title.setText
                        (
                                row1 + "\n" +
                                        row2 + "\n" +
                                        bp.getSubscriptionListingDetails(key1).priceText + "/Month" + " or " +
                                        bp.getSubscriptionListingDetails(key2).priceText + "/Year "
                        );


                txtCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        dialog.cancel();
                    }
                });
                txtPurchse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        dialog.cancel();

                        SelectPlan(bp.getSubscriptionListingDetails(key1).priceText,bp.getSubscriptionListingDetails(key2).priceText);

                    }
                });

                dialog.show();

            } else {
                opendialog(getResources().getString(R.string.app_name),
                        getResources().getString(R.string.add_google_account), true, false);
            }
        } else {
            opendialog(getResources().getString(R.string.app_name),
                    getResources().getString(R.string.NO_INTERNET_CONNECTION), true, false);
        }

    }




    /**
     * Shows a single-choice list with nothing preselected (-1). Item 0 subscribes to the monthly
     * key and item 1 to the yearly key. The prices passed in only label the rows and do not affect
     * which product is bought.
     */
    private void SelectPlan(String price1, String price2)
    {
        final CharSequence[] items = {" 1 month per " + price1, " 1 year per " + price2};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Select Your Subscription period");
        builder.setSingleChoiceItems(items, -1,new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item)
            {
                switch(item)
                {
                    case 0:
                        bp.subscribe(InfoActivity.this, SettingActivity.KEY_UNLOCK_SUBSCRIBER_MONTH);
                        break;
                    case 1:
                        bp.subscribe(InfoActivity.this, SettingActivity.KEY_UNLOCK_SUBSCRIBER_YEAR);
                        break;

                }
                // Closes the picker once the subscribe flow has been started for the chosen row.
                alertDialog1.dismiss();
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                // Nothing to do; the dialog closes itself
            }
        });
        alertDialog1 = builder.create();
        alertDialog1.show();
        // AlertDialog creates its buttons only when it is shown, so the Cancel text size can be
        // set only after show().
        alertDialog1.getButton(DialogInterface.BUTTON_NEGATIVE).setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
    }


    /**
     * Runs from onBillingInitialized. For a non-owner who is online and whose listing exists,
     * infoText3 shows "For only" plus the price plus the upgrade message. Owners get infoText3
     * hidden. When offline or when the listing is null, nothing changes and the view stays as the
     * layout left it.
     */
    private void passPurchaseKey(String key)
    {
        if (!isPurchase) {
            if (cd.isConnectingToInternet()) {

                if (bp.getPurchaseListingDetails(key) != null) {

                    mBinding.infoText3.setVisibility(View.VISIBLE);

                    // The Spanned result of Html.fromHtml is joined into a String here, so its
                    // styling is lost and only its plain text is shown.
                    mBinding.infoText3.setText
                            (
                                    getString(R.string.info_text_For_only) + " " +
                                    bp.getPurchaseListingDetails(key).priceText +
                                    Html.fromHtml(getString(R.string.info_text_upgrade_msg))
                            );

                } else {
                    Log.e("Pruchase", "$$$$");
                }
            }
        } else {
            mBinding.infoText3.setVisibility(View.GONE);
        }

    }


    @Override
    public void onProductPurchased(String productId, TransactionDetails details) {
        // Saves the product id from details, not from the productId argument, together with the
        // token. onResume needs both values to look up the expiry.
        Pref.setValue(this, "TAG_PRODUCT_ID", details.productId);
        Pref.setValue(this, "TAG_PURCHASE_TOKEN", details.purchaseToken);
    }




    @Override
    public void onPurchaseHistoryRestored() {
        Log.e("123", "onPurchaseHistoryRestored");
    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {
        Log.e("123", "onBillingError");
    }

    @Override
    public void onBillingInitialized() {
        Log.e("123", "onBillingInitialized");
        // Listing details are requested only after billing reports it is ready, so the price line
        // is filled in here rather than in onCreate.
        passPurchaseKey(SettingActivity.KEY_UNLOCK);
    }

    /**
     * One-time purchase dialog for key. It needs a connection and a non-null listing; otherwise it
     * shows a message dialog saying to add a Google account or that there is no connection.
     */
    private void openDialog(final String key) {
        if (cd.isConnectingToInternet())
        {

            if (bp.getPurchaseListingDetails(key) != null) {

                final Dialog dialog = new Dialog(InfoActivity.this);
                dialog.setContentView(R.layout.cust_doalog);
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.gravity = Gravity.CENTER;
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

                TextView txtCancel = (TextView) dialog.findViewById(R.id.txtCancel);
                TextView txtPurchse = (TextView) dialog.findViewById(R.id.txtPurchse);
                TextView txt_title = (TextView) dialog.findViewById(R.id.txt_title);

                String priceOnly = getString(R.string.price_only);
                String unlock_pattern = getString(R.string.unlock_pattern);
                // The three parts are joined with no separators, so any spacing has to come from
                // the price_only and unlock_pattern strings.
                txt_title.setText(priceOnly + bp.getPurchaseListingDetails(key).priceText + unlock_pattern);
                txtCancel.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View arg0) {
                        dialog.cancel();
                    }
                });
                txtPurchse.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View arg0) {
                        dialog.cancel();
                        // The purchase result comes back through onActivityResult, where bp
                        // handles it and then calls onProductPurchased.
                        bp.purchase(InfoActivity.this, key);
                    }
                });
                dialog.show();
            } else {
                opendialog(getResources().getString(R.string.app_name),
                        getString(R.string.add_google_account), true, false);
            }
        } else {
            opendialog(getResources().getString(R.string.app_name),
                    getResources().getString(R.string.NO_INTERNET_CONNECTION), true, false);
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Billing results are consumed by bp. Only results it does not recognise reach the
        // superclass.
        if (!bp.handleActivityResult(requestCode, resultCode, data))
            super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onDestroy() {
        if (bp != null)
        {
            bp.release();
        }
        timer.cancel();
        super.onDestroy();
    }

    /**
     * Reads the session flag that onResume sets just before calling this method.
     */
    private void displayHideAdds() {
        if (mSessionManger.getAddsIsHide()) {
            mBinding.adView.setVisibility(View.GONE);
        }
    }

    private void displayAdds() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mBinding.adView.loadAd(adRequest);

    }

    @Override
    public void onPause() {
        isActivityIsVisible = false;
        if (mBinding.adView != null) {
            mBinding.adView.pause();
        }
        super.onPause();
    }
    @Override
    protected void onResume() {

        // Runs only when both the product id and the purchase token are stored. After 100 ms, on
        // the thread that created the Handler, it exchanges the credentials for an access code and
        // asks Utils for the expiry string for this package, product and token.
        if (!TextUtils.isEmpty(Pref.getValue(InfoActivity.this, "TAG_PRODUCT_ID", ""))&& !TextUtils.isEmpty(Pref.getValue(InfoActivity.this, "TAG_PURCHASE_TOKEN", "")))
        {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run()
                {
                    String code = Utils.getAccessToken(CLIENT_ID,CLIENT_SECRET,REFRESH_TOKEN);
                    String cDate =Utils.getExpireDate(getApplicationContext().getPackageName(), Pref.getValue(InfoActivity.this, "TAG_PRODUCT_ID", ""), code,Pref.getValue(InfoActivity.this, "TAG_PURCHASE_TOKEN", ""));

                    Log.e("SubDetail","666 " + cDate);
                    // The value is written even when it is empty. An empty result therefore
                    // replaces any earlier value, and the purchase button then treats an owner as
                    // fully unlocked.
                    Pref.setValue(InfoActivity.this, "TAG_CANCELLATION", cDate);

                    if (!TextUtils.isEmpty(cDate))
                    {

                    }

                }
            },100);
        }


        Log.e("YYY", "On Resume called");

        isPurchaseAdds = bp.isPurchased(SettingActivity.KEY_REMOVE_ADDS);

        if (isPurchaseAdds)
        {

            // Records ad removal in the session manager. displayHideAdds and the visit counter
            // below both check getAddsIsHide.
            mSessionManger.idHideAdd(bp.isPurchased(SettingActivity.KEY_REMOVE_ADDS));

            RelativeLayout.LayoutParams relLayoutBottom = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            relLayoutBottom.setMargins(0, 0, 0, 0);
            mBinding.frameLayout.setLayoutParams(relLayoutBottom);

            displayHideAdds();
        }
        else
        {

            RelativeLayout.LayoutParams relLayoutBottom = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            // While ads are kept, the frame gets a bottom margin of add_margin below its content.
            // With ads removed the margin is zero.
            relLayoutBottom.setMargins(0, 0, 0, (int) getResources().getDimension(R.dimen.add_margin));
            mBinding.frameLayout.setLayoutParams(relLayoutBottom);

        }

        isActivityIsVisible = true;
        if (mBinding.adView != null) {
            mBinding.adView.resume();
        }

        if (!mSessionManger.getAddsIsHide())
        {

            // Visit counter for users who still see ads. Starting from 0, resumes one to three
            // raise it to 1, 2 and 3. The fourth resume finds 3, shows a full-screen ad and resets
            // the counter to 0, so every fourth resume shows an ad.
            if(Pref.getValue(getApplicationContext(), SessionManager.PREF_GLOBAL_VISIT_NO,0)<3)
            {
                Pref.setValue(getApplicationContext(), SessionManager.PREF_GLOBAL_VISIT_NO, Pref.getValue(getApplicationContext(), SessionManager.PREF_GLOBAL_VISIT_NO,0)+1);
            }
            else
            {

                // Alternates between the custom ad screen and the interstitial. The flag defaults
                // to true, so the first ad shown is the custom screen.
                if (Pref.getValue(getApplicationContext(), SessionManager.PREF_TURN_CUSTOM_ADS, true))
                {
                    //show Custom Ads
                    Intent i = new Intent(InfoActivity.this, LaunchTutorialAdActivity.class);
                    startActivity(i);
                    // Passing zero for both animations makes the custom ad screen appear without a
                    // transition.
                    this.overridePendingTransition(0, 0);
                    Pref.setValue(getApplicationContext(), SessionManager.PREF_TURN_CUSTOM_ADS, false);

                }

                else
                {
                    if(MainActivity.mInterstitialAd.isLoaded())
                    {
                        MainActivity.mInterstitialAd.show();
                    }
                    // The flag flips even when the interstitial was not loaded, so that turn
                    // passes with no ad and the next turn goes back to the custom screen.
                    Pref.setValue(getApplicationContext(), SessionManager.PREF_TURN_CUSTOM_ADS, true);
                }

                Pref.setValue(getApplicationContext(), SessionManager.PREF_GLOBAL_VISIT_NO, 0);
            }


        }

        super.onResume();
    }

}
