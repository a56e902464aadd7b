/*
 * Settings screen where the user picks one of ten vibration patterns, sets screen brightness, buys
 * or restores an unlock or ad removal, and signs up for a newsletter. onCreate reads ownership
 * from the BillingProcessor into isPurchase and isPurchaseAdds, restores the checked pattern
 * switch, and then attaches the listeners. Each pattern listener builds a list of PeriodTimeModel
 * pairs and saves it through mSessionManger.setTimerList, along with the index of the chosen
 * pattern. Indices 2 to 9 are accepted only while isPurchase is true and the "TAG_CANCELLATION"
 * preference is empty; otherwise the unlock offer opens and the switch goes back off. onResume
 * refreshes that preference after a short delay, resizes the content around the banner, rotates
 * full-screen ads every few visits and rebuilds the dynamic tutorial button. Billing results
 * arrive through the IBillingHandler callbacks and onActivityResult.
 */
package com.braveRix;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.gson.Gson;
import com.braveRix.databinding.ActivitySettingBinding;
import com.braveRix.model.PeriodTimeModel;
import com.braveRix.model.SettinhBtmTutorialListModel;
import com.braveRix.network.ApiClient;
import com.braveRix.network.ApiInterface;
import com.braveRix.network.NetworkUtil;
import com.braveRix.utils.ConnectionDetector;
import com.braveRix.utils.Pref;
import com.braveRix.utils.SessionManager;
import com.braveRix.utils.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Timer;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressWarnings("deprecation")
public class SettingActivity extends BaseActivity implements BillingProcessor.IBillingHandler {
    private ActivitySettingBinding mBinding;
    private ImageView img_left;
    /**
     * Every pattern listener replaces this list with a new one before saving it, so it only ever
     * holds the pairs of the pattern saved most recently.
     */
    ArrayList<PeriodTimeModel> timerlist = new ArrayList<>();
    private int totalVibCount;
    private int mixpatternCount = 0;
    BillingProcessor bp;
    /**
     * Records whether KEY_REMOVE_ADDS is owned. onCreate, onResume and onProductPurchased refresh
     * it, and it decides whether the remove-ads tap shows the "already removed" message or the
     * purchase dialog.
     */
    private boolean isPurchaseAdds = false;
    /**
     * Static, so all instances of this activity share the value. It is true when the one-time
     * unlock or either subscription is owned, and onProductPurchased sets it again when KEY_UNLOCK
     * is bought.
     */
    public static boolean isPurchase;
    /**
     * Product id that every premium pattern listener, ivGetMoreVib and the restore flow check and
     * offer; KEY_REMOVE_ADDS below is the product that hides the banner.
     */
    public static String KEY_UNLOCK = "ivibe_lite_unlocked";
    public static String KEY_REMOVE_ADDS = "ivibe_lite_remove_ads";

    /**
     * Subscription ids. onCreate counts owning either of them the same as owning KEY_UNLOCK, and
     * SelectPlan subscribes to one of them depending on the row picked.
     */
    public static String KEY_UNLOCK_SUBSCRIBER_MONTH = "com.braverix.unlockfeatures.monthly";
    public static String KEY_UNLOCK_SUBSCRIBER_YEAR = "com.braverix.unlockfeatures.yearly";

    ConnectionDetector cd;
    /**
     * Brightness on the 0 to 255 scale shared by seekBar1 and the system setting. It keeps its
     * previous value, which is 0 on the first read, when the system setting can't be read.
     */
    private int brightness;
    private ContentResolver cResolver;
    private Window window;
    /**
     * Held as a field so that the single-choice item listener inside SelectPlan can dismiss the
     * same dialog that contains it.
     */
    AlertDialog alertDialog1;
    float curBrightnessValue = 0;
    /**
     * Cancelled in onDestroy together with the billing release.
     */
    private Timer timer = new Timer();

    /**
     * false from onPause until the next onResume sets it back to true.
     */
    private boolean isActivityIsVisible = true;
    /**
     * Blocks repeat taps on the restore row. The tap runs only while this is 0 and sets it to 1
     * afterwards. Only the buttons of opendialog_local and opendialog_restore set it back to 0, so
     * further taps do nothing while a result dialog is open.
     */
    int is_restore_purchase_click = 0;
    int is_not_vibrating_click = 0;
    int display_full_screen_add_once=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        img_left = (ImageView) findViewById(R.id.img_left);
        bp = new BillingProcessor(this, null, this);
        cd = new ConnectionDetector(SettingActivity.this);

        // The one-time unlock is checked first. The two subscription ids are queried only when the
        // unlock is not owned, and owning any of the three sets isPurchase.
        isPurchase = bp.isPurchased(KEY_UNLOCK);
        if (!isPurchase) {
            if (bp.isPurchased(KEY_UNLOCK_SUBSCRIBER_MONTH) || bp.isPurchased(KEY_UNLOCK_SUBSCRIBER_YEAR)) {
                isPurchase = true;
            }
        }
        isPurchaseAdds = bp.isPurchased(KEY_REMOVE_ADDS);

        // From Android 6.0, changing system brightness needs the user to grant WRITE_SETTINGS on a
        // system screen. This opens that screen every time the activity is created without the
        // grant. Until the grant is given, ScreenBrightness catches the failure and returns false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.System.canWrite(this)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                intent.setData(Uri.parse("package:" + getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }


        // This class treats a non-empty "TAG_CANCELLATION" as locking the premium patterns even
        // though a purchase is recorded. So a stored position of 0 or 1 is kept and any other
        // position becomes 0. For example, a stored position of 6 leads to switchOnPosition(0).
        if (isPurchase) {
            if (!TextUtils.isEmpty(Pref.getValue(SettingActivity.this, "TAG_CANCELLATION", ""))) {
                int pos = mSessionManger.getSwitchPosition();
                if (pos == 0) {
                    mSessionManger.switchOnPosition(0);
                } else if (pos == 1) {
                    mSessionManger.switchOnPosition(1);
                } else {
                    mSessionManger.switchOnPosition(0);
                }

            }
        }


        // Order matters. getSelctedSwitch checks the stored switch before onClickSwich attaches
        // any listener, so restoring the screen neither rebuilds the timer list nor opens a
        // purchase dialog.
        getSelctedSwitch();
        // setSeekbar runs again in onResume, which reads the system brightness again and replaces
        // the seek bar listener.
        setSeekbar();
        onClickSwich();
        // The banner is requested even when ads were removed; in that case onResume hides the view
        // through displayHideAdds.
        displayAdds();

        img_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();
            }
        });

        mBinding.llNewsLetter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subscribeNewLetter(SettingActivity.this);
            }
        });


        // Sends banner analytics through Utils: onAdOpened is logged as an impression and
        // onAdLeftApplication as a click.
        mBinding.adView.setAdListener(new AdListener() {

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                Utils.logAdImpressionEvent("banner");
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();

                Utils.logAdClickEvent("banner");

            }

        });


    }

    /**
     * Shows a dialog asking for an email address. Touching outside or pressing back can't close
     * it; only its cancel text or a successful subscribe does. A valid address starts the
     * newsletter request, and CallcontactsAddNewsLetter hides the progress indicator when the call
     * ends.
     */
    private void subscribeNewLetter(final Context mContext) {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_add_newsletter_subscriber);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);


        // Copies the window's current attributes and changes only the size, so the dialog spans
        // the full width and keeps its content height.
        final WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.show();
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final EditText edtEmail = (EditText) dialog.findViewById(R.id.edt_subscribe);
        TextView tvCancel = (TextView) dialog.findViewById(R.id.tv_cancle);
        TextView tvName = (TextView) dialog.findViewById(R.id.tv_subscribe);
        tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both checks run on the trimmed text: first for emptiness, then through
                // Utils.isValidEmail. Each failure shows its own toast and leaves the dialog open
                // so the user can correct the address.
                if (edtEmail.getText().toString().trim().equals("")) {
                    Toast.makeText(mContext, getString(R.string.please_provide_email_address), Toast.LENGTH_SHORT).show();

                } else if (!Utils.isValidEmail(edtEmail.getText().toString().trim())) {
                    Toast.makeText(mContext, getString(R.string.please_provide_valid_email), Toast.LENGTH_SHORT).show();
                } else {
                    // The request is queued before the progress appears. Retrofit on Android
                    // delivers its callbacks later on the main thread, so dismissProgress in the
                    // callback always runs after showProgress here.
                    CallcontactsAddNewsLetter(edtEmail.getText().toString());
                    Utils.showProgress(mContext);
                    dialog.dismiss();
                }
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Sends the address through ApiInterface.newsletter. Whether the reply is a success or an
     * error status, the "message" field of its JSON body is shown as a toast.
     */
    private void CallcontactsAddNewsLetter(String emailID) {

        Call<ResponseBody> request = ApiClient.getClient(this).create(ApiInterface.class).newsletter(emailID);

        request.enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                try {
                    // The progress is dismissed first so that it closes even when reading or
                    // parsing the body throws further down.
                    Utils.dismissProgress();
                    if (response.isSuccessful()) {

                        // ResponseBody.string() reads the whole body and closes it, so the body
                        // can only be read once.
                        String object = response.body().string();

                        JSONObject jsonObject = new JSONObject(object);
                        // optString returns an empty string when "message" is missing, so such a
                        // reply shows an empty toast rather than failing.
                        Toast.makeText(SettingActivity.this, "" + jsonObject.optString("message"), Toast.LENGTH_LONG).show();
                    } else {
                        // Replies with a non-2xx status carry their JSON in errorBody. The same
                        // "message" field is shown, but for the short duration.
                        String object = response.errorBody().string();

                        JSONObject jsonObject = new JSONObject(object);
                        Toast.makeText(SettingActivity.this, "" + jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
                    }

                } catch (IOException e) {
                    // A body that is not valid JSON ends here, and the user sees no toast.
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure only closes the progress; no message is shown to the user.
                Utils.dismissProgress();
            }
        });
    }

    /**
     * Maps the stored position to its switch: 0 fast pulse, 1 full speed, 2 random, 3 slow pulse,
     * 4 medium pulse, 5 slow to fast, 6 heart beat, 7 bouncing, 8 reverse ball, 9 drummer. Any
     * other value checks nothing. Once onClickSwich has run, each setChecked here also fires that
     * switch's listener.
     */
    private void getSelctedSwitch() {
        int pos = mSessionManger.getSwitchPosition();
        if (pos == 0) {
            mBinding.swFastPluse.setChecked(true);

        } else if (pos == 1) {
            mBinding.swFullSpeed.setChecked(true);

        } else if (pos == 2) {
            mBinding.swRadomPattern.setChecked(true);

        } else if (pos == 3) {
            mBinding.swSlowPluse.setChecked(true);

        } else if (pos == 4) {
            mBinding.swMediumPulse.setChecked(true);

        } else if (pos == 5) {
            mBinding.swSlowToFast.setChecked(true);

        } else if (pos == 6) {
            mBinding.swHeatBeat.setChecked(true);

        } else if (pos == 7) {
            mBinding.swBouncing.setChecked(true);

        } else if (pos == 8) {
            mBinding.swReverseBall.setChecked(true);

        } else if (pos == 9) {
            mBinding.swDrumer.setChecked(true);

        }

    }

    /**
     * Attaches one listener to each pattern switch. Each pattern listener follows the same steps:
     * refuse to uncheck the selected switch, store the new index when turned on, clear all pattern
     * switches, restore its own state and save its timer list. Indices 0 and 1 skip the purchase
     * check; indices 2 to 9 must pass it.
     */
    private void onClickSwich() {
        mBinding.swFastPluse.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Unchecking the switch that matches the stored position would leave no pattern
                // selected. So the toast is shown, the switch is checked again, and the return
                // skips rebuilding the list.
                if (!b && mSessionManger.getSwitchPosition() == 0) {
                    Toast.makeText(SettingActivity.this, getString(R.string.you_have_one_vibration_pattern), Toast.LENGTH_SHORT).show();
                    mBinding.swFastPluse.setChecked(true);
                    return;
                }
                // The index is stored before offAllSwitches runs, so when the old switch is
                // unchecked its listener sees the new position and its guard doesn't re-check it.
                // Example: starting at position 0, turning on full speed stores 1 first, so
                // swFastPluse's listener gets false while the position reads 1.
                if (b) {
                    mSessionManger.switchOnPosition(0);
                }
                // offAllSwitches also unchecks this switch and runs the other listeners whose
                // state changes, so the next line puts this switch back to b.
                offAllSwitches();
                mBinding.swFastPluse.setChecked(b);
                // Replacing the field with a new list ensures no pair from an earlier pattern
                // stays in the saved list.
                timerlist = new ArrayList<>();
                PeriodTimeModel modelTime = new PeriodTimeModel();
                modelTime.period = 1500;
                modelTime.vibTime = 1000;
                timerlist.add(modelTime);
                // This also runs with b false, for example when another pattern's offAllSwitches
                // unchecks this switch. The listener that started the change saves its own list
                // only after offAllSwitches returns, so the newly chosen pattern's list is written
                // last.
                mSessionManger.setTimerList(timerlist);
            }
        });

        mBinding.swFullSpeed.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (!b && mSessionManger.getSwitchPosition() == 1) {
                    Toast.makeText(SettingActivity.this, getString(R.string.you_have_one_vibration_pattern), Toast.LENGTH_SHORT).show();
                    mBinding.swFullSpeed.setChecked(true);
                    return;
                }
                if (b) {
                    mSessionManger.switchOnPosition(1);
                }
                offAllSwitches();
                // Same steps as fast pulse, with index 1. The single pair has period 110 and
                // vibTime 100, so period is only 10 above vibTime, the closest gap of any pattern.
                mBinding.swFullSpeed.setChecked(b);

                timerlist = new ArrayList<>();
                PeriodTimeModel modelTime = new PeriodTimeModel();
                modelTime.period = 110;
                modelTime.vibTime = 100;
                timerlist.add(modelTime);
                mSessionManger.setTimerList(timerlist);
            }
        });

        mBinding.swRadomPattern.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (!b && mSessionManger.getSwitchPosition() == 2) {
                    Toast.makeText(SettingActivity.this, getString(R.string.you_have_one_vibration_pattern), Toast.LENGTH_SHORT).show();
                    mBinding.swRadomPattern.setChecked(true);
                    return;
                }
                // Premium patterns need a recorded purchase and an empty "TAG_CANCELLATION". In
                // either other case, the KEY_UNLOCK offer opens and the switch is turned back off.
                if (isPurchase) {
                    if (TextUtils.isEmpty(Pref.getValue(SettingActivity.this, "TAG_CANCELLATION", ""))) {
                        if (b) {
                            mSessionManger.switchOnPosition(2);
                        }
                        offAllSwitches();
                        mBinding.swRadomPattern.setChecked(b);


                        // 33 pairs in a fixed order that reuse values from the other patterns. In
                        // every pair vibTime is below period, for instance 6000 with 1000 and 500
                        // with 250.
                        timerlist = new ArrayList<>();
                        PeriodTimeModel modelTime = new PeriodTimeModel();
                        modelTime.period = 1500;
                        modelTime.vibTime = 1000;
                        timerlist.add(modelTime);

                        modelTime = new PeriodTimeModel();
                        modelTime.period = 1250;
                        modelTime.vibTime = 1000;
                        timerlist.add(modelTime);
                        modelTime = new PeriodTimeModel();
                        modelTime.period = 3000;
                        modelTime.vibTime = 1000;
                        timerlist.add(modelTime);
                        modelTime = new PeriodTimeModel();
                        modelTime.period = 4000;
                        modelTime.vibTime = 2000;
                        timerlist.add(modelTime);
                        modelTime = new PeriodTimeModel();
                        modelTime.period = 2000;
                        modelTime.vibTime = 1000;
                        timerlist.add(modelTime);
                        modelTime = new PeriodTimeModel();
                        modelTime.period = 1500;
                        modelTime.vibTime = 750;
                        timerlist.add(modelTime);
                        modelTime = new PeriodTimeModel();
                        modelTime.period = 1000;
                        modelTime.vibTime = 500;
                        timerlist.add(modelTime);
                        modelTime = new PeriodTimeModel();
                        modelTime.period = 500;
                        modelTime.vibTime = 250;
                        timerlist.add(modelTime);
                        modelTime = new PeriodTimeModel();
                        modelTime.period = 6000;
                        modelTime.vibTime = 1000;
                        timerlist.add(modelTime);

                        modelTime = new PeriodTimeModel();
                        modelTime.period = 6000;
                        modelTime.vibTime = 1000;
                        timerlist.add(modelTime);
                        modelTime = new PeriodTimeModel();
                        modelTime.period = 500;
                        modelTime.vibTime = 250;
                        timerlist.add(modelTime);
                        modelTime = new PeriodTimeModel();
                        modelTime.period = 500;
                        modelTime.vibTime = 250;
                        timerlist.add(modelTime);
                        modelTime = new PeriodTimeModel();
                        modelTime.period = 3000;
                        modelTime.vibTime = 1000;
                        timerlist.add(modelTime);
                        modelTime = new PeriodTimeModel();
                        modelTime.period = 1250;
                        modelTime.vibTime = 1000;
                        timerlist.add(modelTime);
                        modelTime = new PeriodTimeModel();
                        modelTime.period = 2500;
                        modelTime.vibTime = 1000;
                        timerlist.add(modelTime);
                        modelTime = new PeriodTimeModel();
                        modelTime.period = 4000;
                        modelTime.vibTime = 2000;
                        timerlist.add(modelTime);
                        modelTime = new PeriodTimeModel();
                        modelTime.period = 2000;
                        modelTime.vibTime = 1000;
                        timerlist.add(modelTime);
                        modelTime = new PeriodTimeModel();
                        modelTime.period = 1500;
                        modelTime.vibTime = 750;
                        timerlist.add(modelTime);
                        modelTime = new PeriodTimeModel();
                        modelTime.period = 1000;
                        modelTime.vibTime = 500;
                        timerlist.add(modelTime);
                        modelTime = new PeriodTimeModel();
                        modelTime.period = 500;
                        modelTime.vibTime = 250;
                        timerlist.add(modelTime);
                        modelTime = new PeriodTimeModel();
                        modelTime.period = 1000;
                        modelTime.vibTime = 500;
                        timerlist.add(modelTime);

                        modelTime = new PeriodTimeModel();
                        modelTime.period = 1500;
                        modelTime.vibTime = 750;
                        timerlist.add(modelTime);
                        modelTime = new PeriodTimeModel();
                        modelTime.period = 2000;
                        modelTime.vibTime = 1000;
                        timerlist.add(modelTime);
                        modelTime = new PeriodTimeModel();
                        modelTime.period = 4000;
                        modelTime.vibTime = 2000;
                        timerlist.add(modelTime);
                        modelTime = new PeriodTimeModel();
                        modelTime.period = 4000;
                        modelTime.vibTime = 2000;
                        timerlist.add(modelTime);
                        modelTime = new PeriodTimeModel();
                        modelTime.period = 2000;
                        modelTime.vibTime = 1000;
                        timerlist.add(modelTime);
                        modelTime = new PeriodTimeModel();
                        modelTime.period = 1500;
                        modelTime.vibTime = 750;
                        timerlist.add(modelTime);
                        modelTime = new PeriodTimeModel();
                        modelTime.period = 1000;
                        modelTime.vibTime = 500;
                        timerlist.add(modelTime);
                        modelTime = new PeriodTimeModel();
                        modelTime.period = 500;
                        modelTime.vibTime = 250;
                        timerlist.add(modelTime);
                        modelTime = new PeriodTimeModel();
                        modelTime.period = 1000;
                        modelTime.vibTime = 500;
                        timerlist.add(modelTime);

                        modelTime = new PeriodTimeModel();
                        modelTime.period = 1500;
                        modelTime.vibTime = 750;
                        timerlist.add(modelTime);
                        modelTime = new PeriodTimeModel();
                        modelTime.period = 2000;
                        modelTime.vibTime = 1000;
                        timerlist.add(modelTime);
                        modelTime = new PeriodTimeModel();
                        modelTime.period = 4000;
                        modelTime.vibTime = 2000;
                        timerlist.add(modelTime);



                        // The whole 33-pair list is saved in one call, only after every pair has
                        // been added.
                        mSessionManger.setTimerList(timerlist);
                    } else {
                        // The purchase is recorded but "TAG_CANCELLATION" is set, so the unlock is
                        // offered again and the check is undone.
                        openDialog(KEY_UNLOCK);
                        mBinding.swRadomPattern.setChecked(false);
                    }
                } else {
                    // No purchase recorded: same unlock offer, and the switch is not allowed to
                    // stay on.
                    openDialog(KEY_UNLOCK);
                    mBinding.swRadomPattern.setChecked(false);
                }
            }
        });

        mBinding.swSlowPluse.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Same guard as in the free patterns, with index 3; it runs before the purchase
                // check, so even a locked user can't uncheck a stored selection.
                if (!b && mSessionManger.getSwitchPosition() == 3) {
                    Toast.makeText(SettingActivity.this, getString(R.string.you_have_one_vibration_pattern), Toast.LENGTH_SHORT).show();
                    mBinding.swSlowPluse.setChecked(true);
                    return;
                }
                if (isPurchase) {
                    if (TextUtils.isEmpty(Pref.getValue(SettingActivity.this, "TAG_CANCELLATION", ""))) {
                        if (b) {
                            mSessionManger.switchOnPosition(3);
                        }
                        offAllSwitches();
                        mBinding.swSlowPluse.setChecked(b);

                        // Single pair: period 3000 with vibTime 1000, the longest single-pair
                        // period among the patterns.
                        timerlist = new ArrayList<>();
                        PeriodTimeModel modelTime = new PeriodTimeModel();
                        modelTime.period = 3000;
                        modelTime.vibTime = 1000;
                        timerlist.add(modelTime);
                        mSessionManger.setTimerList(timerlist);

                    } else {
                        openDialog(KEY_UNLOCK);
                        mBinding.swSlowPluse.setChecked(false);
                    }

                } else {
                    openDialog(KEY_UNLOCK);
                    mBinding.swSlowPluse.setChecked(false);
                }
            }
        });

        mBinding.swMediumPulse.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (!b && mSessionManger.getSwitchPosition() == 4) {
                    Toast.makeText(SettingActivity.this, getString(R.string.you_have_one_vibration_pattern), Toast.LENGTH_SHORT).show();
                    mBinding.swMediumPulse.setChecked(true);
                    return;
                }
                if (isPurchase) {
                    if (TextUtils.isEmpty(Pref.getValue(SettingActivity.this, "TAG_CANCELLATION", ""))) {

                        if (b) {
                            mSessionManger.switchOnPosition(4);
                        }
                        offAllSwitches();
                        mBinding.swMediumPulse.setChecked(b);
                        // Single pair: period 2000 with vibTime 1000, so vibTime is half the
                        // period.
                        timerlist = new ArrayList<>();
                        PeriodTimeModel modelTime = new PeriodTimeModel();
                        modelTime.period = 2000;
                        modelTime.vibTime = 1000;
                        timerlist.add(modelTime);
                        mSessionManger.setTimerList(timerlist);
                    } else {
                        openDialog(KEY_UNLOCK);
                        mBinding.swMediumPulse.setChecked(false);
                    }

                } else {
                    openDialog(KEY_UNLOCK);
                    mBinding.swMediumPulse.setChecked(false);
                }
            }
        });

        mBinding.swSlowToFast.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (!b && mSessionManger.getSwitchPosition() == 5) {
                    Toast.makeText(SettingActivity.this, getString(R.string.you_have_one_vibration_pattern), Toast.LENGTH_SHORT).show();
                    mBinding.swSlowToFast.setChecked(true);
                    return;
                }
                if (isPurchase) {
                    if (TextUtils.isEmpty(Pref.getValue(SettingActivity.this, "TAG_CANCELLATION", ""))) {

                        if (b) {
                            mSessionManger.switchOnPosition(5);
                        }
                        offAllSwitches();
                        mBinding.swSlowToFast.setChecked(b);
                        // Three pairs, each half the one before: 2000/1000, then 1000/500, then
                        // 500/250.
                        timerlist = new ArrayList<>();
                        PeriodTimeModel modelTime = new PeriodTimeModel();
                        modelTime.period = 2000;
                        modelTime.vibTime = 1000;
                        timerlist.add(modelTime);
                        modelTime = new PeriodTimeModel();
                        modelTime.period = 1000;
                        modelTime.vibTime = 500;
                        timerlist.add(modelTime);
                        modelTime = new PeriodTimeModel();
                        modelTime.period = 500;
                        modelTime.vibTime = 250;
                        timerlist.add(modelTime);
                        mSessionManger.setTimerList(timerlist);
                    } else {
                        openDialog(KEY_UNLOCK);
                        mBinding.swSlowToFast.setChecked(false);
                    }

                } else {
                    openDialog(KEY_UNLOCK);
                    mBinding.swSlowToFast.setChecked(false);
                }
            }
        });

        mBinding.swHeatBeat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (!b && mSessionManger.getSwitchPosition() == 6) {
                    Toast.makeText(SettingActivity.this, getString(R.string.you_have_one_vibration_pattern), Toast.LENGTH_SHORT).show();
                    mBinding.swHeatBeat.setChecked(true);
                    return;
                }
                if (isPurchase) {
                    if (TextUtils.isEmpty(Pref.getValue(SettingActivity.this, "TAG_CANCELLATION", ""))) {

                        if (b) {
                            mSessionManger.switchOnPosition(6);
                        }
                        offAllSwitches();
                        mBinding.swHeatBeat.setChecked(b);
                        // Two pairs: 1250/1000, then 2500/1000. vibTime stays at 1000 while period
                        // doubles.
                        timerlist = new ArrayList<>();
                        PeriodTimeModel modelTime = new PeriodTimeModel();
                        modelTime.period = 1250;
                        modelTime.vibTime = 1000;
                        timerlist.add(modelTime);
                        modelTime = new PeriodTimeModel();
                        modelTime.period = 2500;
                        modelTime.vibTime = 1000;
                        timerlist.add(modelTime);
                        mSessionManger.setTimerList(timerlist);


                    } else {
                        openDialog(KEY_UNLOCK);
                        mBinding.swHeatBeat.setChecked(false);
                    }

                } else {
                    openDialog(KEY_UNLOCK);
                    mBinding.swHeatBeat.setChecked(false);
                }
            }
        });

        mBinding.swBouncing.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (!b && mSessionManger.getSwitchPosition() == 7) {
                    Toast.makeText(SettingActivity.this, getString(R.string.you_have_one_vibration_pattern), Toast.LENGTH_SHORT).show();
                    mBinding.swBouncing.setChecked(true);
                    return;
                }
                if (isPurchase) {
                    if (TextUtils.isEmpty(Pref.getValue(SettingActivity.this, "TAG_CANCELLATION", ""))) {

                        if (b) {
                            mSessionManger.switchOnPosition(7);
                        }
                        offAllSwitches();
                        mBinding.swBouncing.setChecked(b);
                        // Five pairs with falling periods of 4000, 2000, 1500, 1000 and 500, each
                        // with vibTime half its period.
                        timerlist = new ArrayList<>();
                        PeriodTimeModel periodTime = new PeriodTimeModel();
                        periodTime.period = 4000;
                        periodTime.vibTime = 2000;
                        timerlist.add(periodTime);
                        periodTime = new PeriodTimeModel();
                        periodTime.period = 2000;
                        periodTime.vibTime = 1000;
                        timerlist.add(periodTime);
                        periodTime = new PeriodTimeModel();
                        periodTime.period = 1500;
                        periodTime.vibTime = 750;
                        timerlist.add(periodTime);
                        periodTime = new PeriodTimeModel();
                        periodTime.period = 1000;
                        periodTime.vibTime = 500;
                        timerlist.add(periodTime);
                        periodTime = new PeriodTimeModel();
                        periodTime.period = 500;
                        periodTime.vibTime = 250;
                        timerlist.add(periodTime);
                        mSessionManger.setTimerList(timerlist);


                    } else {
                        openDialog(KEY_UNLOCK);
                        mBinding.swBouncing.setChecked(false);
                    }

                } else {
                    openDialog(KEY_UNLOCK);
                    mBinding.swBouncing.setChecked(false);
                }
            }
        });
        mBinding.swReverseBall.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (!b && mSessionManger.getSwitchPosition() == 8) {
                    Toast.makeText(SettingActivity.this, getString(R.string.you_have_one_vibration_pattern), Toast.LENGTH_SHORT).show();
                    mBinding.swReverseBall.setChecked(true);
                    return;
                }
                if (isPurchase) {
                    if (TextUtils.isEmpty(Pref.getValue(SettingActivity.this, "TAG_CANCELLATION", ""))) {

                        if (b) {
                            mSessionManger.switchOnPosition(8);
                        }
                        offAllSwitches();
                        mBinding.swReverseBall.setChecked(b);
                        // Nine pairs: the bouncing sequence down to 500/250, then back up through
                        // 1000/500, 1500/750 and 2000/1000 to 4000/2000, so the list reads the
                        // same from either end.
                        timerlist = new ArrayList<>();
                        PeriodTimeModel periodTime = new PeriodTimeModel();
                        periodTime.period = 4000;
                        periodTime.vibTime = 2000;
                        timerlist.add(periodTime);
                        periodTime = new PeriodTimeModel();
                        periodTime.period = 2000;
                        periodTime.vibTime = 1000;
                        timerlist.add(periodTime);
                        periodTime = new PeriodTimeModel();
                        periodTime.period = 1500;
                        periodTime.vibTime = 750;
                        timerlist.add(periodTime);
                        periodTime = new PeriodTimeModel();
                        periodTime.period = 1000;
                        periodTime.vibTime = 500;
                        timerlist.add(periodTime);
                        periodTime = new PeriodTimeModel();
                        periodTime.period = 500;
                        periodTime.vibTime = 250;
                        timerlist.add(periodTime);
                        periodTime = new PeriodTimeModel();
                        periodTime.period = 1000;
                        periodTime.vibTime = 500;
                        timerlist.add(periodTime);
                        periodTime = new PeriodTimeModel();
                        periodTime.period = 1500;
                        periodTime.vibTime = 750;
                        timerlist.add(periodTime);
                        periodTime = new PeriodTimeModel();
                        periodTime.period = 2000;
                        periodTime.vibTime = 1000;
                        timerlist.add(periodTime);
                        periodTime = new PeriodTimeModel();
                        periodTime.period = 4000;
                        periodTime.vibTime = 2000;
                        timerlist.add(periodTime);
                        mSessionManger.setTimerList(timerlist);


                    } else {
                        openDialog(KEY_UNLOCK);
                        mBinding.swReverseBall.setChecked(false);
                    }

                } else {
                    openDialog(KEY_UNLOCK);
                    mBinding.swReverseBall.setChecked(false);
                }
            }
        });
        mBinding.swDrumer.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (!b && mSessionManger.getSwitchPosition() == 9) {
                    Toast.makeText(SettingActivity.this, getString(R.string.you_have_one_vibration_pattern), Toast.LENGTH_SHORT).show();
                    mBinding.swDrumer.setChecked(true);
                    return;
                }
                if (isPurchase) {
                    if (TextUtils.isEmpty(Pref.getValue(SettingActivity.this, "TAG_CANCELLATION", ""))) {
                        if (b) {
                            mSessionManger.switchOnPosition(9);
                        }
                        offAllSwitches();
                        mBinding.swDrumer.setChecked(b);
                        timerlist = new ArrayList<>();

                        // Four pairs: 6000/1000 twice, then 500/250 twice.
                        PeriodTimeModel periodTime = new PeriodTimeModel();
                        periodTime.period = 6000;
                        periodTime.vibTime = 1000;
                        timerlist.add(periodTime);

                        periodTime = new PeriodTimeModel();
                        periodTime.period = 6000;
                        periodTime.vibTime = 1000;
                        timerlist.add(periodTime);

                        periodTime = new PeriodTimeModel();
                        periodTime.period = 500;
                        periodTime.vibTime = 250;
                        timerlist.add(periodTime);

                        periodTime = new PeriodTimeModel();
                        periodTime.period = 500;
                        periodTime.vibTime = 250;
                        timerlist.add(periodTime);

                        mSessionManger.setTimerList(timerlist);

                    } else {
                        openDialog(KEY_UNLOCK);
                        mBinding.swDrumer.setChecked(false);
                    }

                } else {
                    openDialog(KEY_UNLOCK);
                    mBinding.swDrumer.setChecked(false);
                }
            }
        });
        mBinding.swMoreVib.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Not one of the ten patterns: it stores no position and no timer list. When
                // allowed, it clears the pattern switches and takes state b. Clearing reaches the
                // selected pattern's switch, whose guard shows the one-pattern toast and checks it
                // again.
                if (isPurchase) {
                    if (TextUtils.isEmpty(Pref.getValue(SettingActivity.this, "TAG_CANCELLATION", ""))) {
                        offAllSwitches();
                        mBinding.swMoreVib.setChecked(b);


                    } else {
                        openDialog(KEY_UNLOCK);
                        mBinding.swMoreVib.setChecked(false);
                    }

                } else {
                    openDialog(KEY_UNLOCK);
                    mBinding.swMoreVib.setChecked(false);
                }

            }
        });


        mBinding.swNotVib.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {


            }

        });

        mBinding.swRestorePurchase.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

            }

        });

        mBinding.ivRemoveAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ads already owned: the hide flag is synced again and onResume is called
                // directly, which drops the banner margin and hides the view. A message then says
                // ads are already removed.
                if (isPurchaseAdds) {
                    mSessionManger.idHideAdd(bp.isPurchased(KEY_REMOVE_ADDS));
                    onResume();
                    opendialog(getResources().getString(R.string.app_name), getString(R.string.All_Ad_already_removed), true, false);

                } else {

                    // Offline, the no-internet message is shown. Online but without listing
                    // details for the product, the add_google_account message is shown instead of
                    // a price.
                    if (cd.isConnectingToInternet()) {
                        final String header = getString(R.string.Remove_Ads);

                        if (bp.getPurchaseListingDetails(KEY_REMOVE_ADDS) != null) {
                            // The product's price text is appended to the offer. Both buttons are
                            // visible, and auth_id KEY_REMOVE_ADDS makes the purchase button buy
                            // ad removal.
                            String containt = getString(R.string.remove_all_ads_banner) + bp.getPurchaseListingDetails(KEY_REMOVE_ADDS).priceText;
                            oprnDialog2(header, containt, getString(R.string.no_cancel), getString(R.string.yes_Purchase), true, true, KEY_REMOVE_ADDS);
                        } else {
                            opendialog(getResources().getString(R.string.app_name), getString(R.string.add_google_account), true, false);

                        }
                    } else {
                        opendialog(getResources().getString(R.string.app_name), getResources().getString(R.string.NO_INTERNET_CONNECTION), true, false);
                    }
                }
            }
        });

        // Opens the tutorial ad page; onResume shows or hides this row based on "is_more_button".
        mBinding.llMoreSingleAds.setOnClickListener(view -> {
            Intent intent = new Intent(SettingActivity.this, TwoPageTutorialAdActivity.class);
            startActivity(intent);
        });

        // Opens the not-strong-enough screen with no extras; no purchase or network state is
        // checked for this row.
        mBinding.llnotStrongenough.setOnClickListener(view -> {
            startActivity(new Intent(SettingActivity.this, NotStrongEnoughViewActivity.class));
        });

        mBinding.ivGetMoreVib.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With the unlock active, the user only gets a message that every pattern is
                // already available. Otherwise the KEY_UNLOCK offer opens.
                if (isPurchase) {
                    if (TextUtils.isEmpty(Pref.getValue(SettingActivity.this, "TAG_CANCELLATION", ""))) {
                        opendialog(getResources().getString(R.string.app_name), getString(R.string.all_vibration_already_available), true, false);


                    } else {
                        openDialog(KEY_UNLOCK);
                    }

                } else {
                    openDialog(KEY_UNLOCK);
                }
            }
        });
        mBinding.ivNotVibration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String header = getString(R.string.not_vibrating);
                final String containt = getString(R.string.vibration_soung_setting);
                // Info only: the purchase text is hidden and auth_id is empty, so only the cancel
                // text, labelled Ok, shows and it just closes. oprnDialog2 shows the no-internet
                // message instead when offline.
                oprnDialog2(header, containt, getString(R.string.Ok), getString(R.string.Ok), false, true, "");
            }
        });

        mBinding.llRestorePurchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (is_restore_purchase_click == 0) {
                    // Listing details for either product must be available first; otherwise the
                    // add_google_account message is shown.
                    if (bp.getPurchaseListingDetails(KEY_REMOVE_ADDS) != null || bp.getSubscriptionListingDetails(KEY_UNLOCK) != null) {
                        // Owning either product counts. With "TAG_CANCELLATION" set, the user gets
                        // the same "first purchase" message as when nothing is owned.
                        if (bp.isPurchased(KEY_REMOVE_ADDS) || bp.isSubscribed(KEY_UNLOCK)) {
                            if (TextUtils.isEmpty(Pref.getValue(SettingActivity.this, "TAG_CANCELLATION", ""))) {

                                // Syncs the ad flag with ownership of KEY_REMOVE_ADDS. The success
                                // dialog's Ok then restarts this screen so onCreate reads the
                                // restored state.
                                mSessionManger.idHideAdd(bp.isPurchased(KEY_REMOVE_ADDS));
                                final String header = getResources().getString(R.string.app_name);
                                final String containt = getString(R.string.restore_successfully);
                                opendialog_restore(header, containt, true, false);

                            } else {
                                final String header = getResources().getString(R.string.app_name);
                                final String containt = getString(R.string.first_purchase_restore_only);
                                opendialog_local(header, containt, true, false);

                            }

                        } else {
                            final String header = getResources().getString(R.string.app_name);
                            final String containt = getString(R.string.first_purchase_restore_only);
                            opendialog_local(header, containt, true, false);

                        }
                    } else {
                        final String header = getResources().getString(R.string.app_name);
                        final String containt = getString(R.string.add_google_account);
                        opendialog_local(header, containt, true, false);

                    }
                    // Set in every branch after a dialog opens; those dialogs' buttons set it back
                    // to 0.
                    is_restore_purchase_click = 1;
                }
            }
        });


    }

    /**
     * Offers the monthly and yearly plans. premium_id supplies the monthly price and
     * subscriber_premium_id_step_one the yearly price, and the purchase text passes both prices to
     * SelectPlan. Offline or without listing details, a message dialog replaces the offer.
     */
    private void openDialog_Subscription(final String premium_id, String subscriber_premium_id_step_one) {

        if (cd.isConnectingToInternet()) {

            if (bp.getSubscriptionListingDetails(premium_id) != null) {


                final Dialog DialogCustom = new Dialog(SettingActivity.this);

                DialogCustom.setContentView(R.layout.cust_doalog);


                WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();

                wmlp.gravity = Gravity.CENTER;
                DialogCustom.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                final TextView dismissddialog = (TextView) DialogCustom.findViewById(R.id.txtCancel);
                final TextView purchse = (TextView) DialogCustom.findViewById(R.id.txtPurchse);
                TextView txt_title = (TextView) DialogCustom.findViewById(R.id.txt_title);

                // The text is the pack description, a blank line, then both prices with the
                // upgrade note. For example, prices "P1" and "P2" produce "... P1/Month or P2/Year
                // ...".
                String str_html = getString(R.string.the_good_vibes_pack_ten_and_comming_soon) + "\n\n" + Html.fromHtml(getString(R.string.info_text_For_only) + " " + bp.getSubscriptionListingDetails(premium_id).priceText + "/Month" + " or " + bp.getSubscriptionListingDetails(subscriber_premium_id_step_one).priceText + "/Year" + " " + getString(R.string.info_text_upgrade_msg));


                txt_title.setText(str_html);

                dismissddialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        DialogCustom.cancel();
                    }
                });
                purchse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogCustom.cancel();
                        // The offer closes first, and then the plan picker opens with the same two
                        // price texts.
                        SelectPlan(bp.getSubscriptionListingDetails(premium_id).priceText, bp.getSubscriptionListingDetails(subscriber_premium_id_step_one).priceText);
                    }
                });

                DialogCustom.show();
            } else {
                opendialog(getResources().getString(R.string.app_name), getResources().getString(R.string.add_google_account), true, false);

            }

        } else {
            opendialog(getResources().getString(R.string.app_name), getResources().getString(R.string.NO_INTERNET_CONNECTION), true, false);

        }
    }

    /**
     * Lists two plans built from the given price texts. Row 0 subscribes to the monthly id and row
     * 1 to the yearly id, and the dialog is then dismissed through alertDialog1. Cancel only
     * closes the dialog.
     */
    private void SelectPlan(String price, String yearprice) {
        //custom AlertDialog
        final CharSequence[] myItems;
        // Example: price "P" and yearprice "Q" give the rows " 1 month per P" and " 1 year per Q".
        myItems = new CharSequence[]{" 1 month per " + price, " 1 year per " + yearprice};
        AlertDialog.Builder builder = new AlertDialog.Builder(SettingActivity.this);
        builder.setTitle("Select Your Subscription period");


        //Items Checkable
        builder.setSingleChoiceItems(myItems, -1, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                switch (which) {
                    case 0:

                        bp.subscribe(SettingActivity.this, SettingActivity.KEY_UNLOCK_SUBSCRIBER_MONTH);
                        break;
                    case 1:
                        bp.subscribe(SettingActivity.this, SettingActivity.KEY_UNLOCK_SUBSCRIBER_YEAR);
                        break;

                }

                alertDialog1.dismiss();
            }
        });
        //Alert dialog Negative button
        builder.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        //Do Nothing.

                    }
                });

        alertDialog1 = builder.create();
        alertDialog1.show();

        // getButton returns the button only once the dialog is shown, which is why this follows
        // alertDialog1.show().
        Button nbutton = alertDialog1.getButton(DialogInterface.BUTTON_NEGATIVE);
        nbutton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);


    }


    /**
     * Shows an alert dialog; its buttons re-enable the restore purchase button.
     *
     * @param header_text {@link String} for header dialog.
     * @param body_text   {@link String} for body text.
     * @param isOk        {@link boolean} for pop up.
     * @param isCancel    {@link boolean} for pop up.
     */
    public void opendialog_local(String header_text, String body_text,
                                 final boolean isOk, boolean isCancel) {


        // Both buttons set is_restore_purchase_click back to 0, and that is what makes the restore
        // row work again. setCancelable(false) stops back or an outside tap from closing the
        // dialog without that reset.
        AlertDialog.Builder builder = new AlertDialog.Builder(SettingActivity.this);
        builder.setMessage(body_text)
                .setCancelable(false);
        if (isOk) {
            builder.setPositiveButton(getString(R.string.Ok),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            is_restore_purchase_click = 0;
                            dialog.cancel();
                        }
                    });
        }

        if (isCancel) {
            builder.setNegativeButton(R.string.No,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            is_restore_purchase_click = 0;
                            dialog.cancel();
                        }
                    });
        }

        AlertDialog alert = builder.create();
        alert.setTitle(header_text);
        alert.show();
    }

    /**
     * Same layout as opendialog_local, but Ok restarts the screen: a new SettingActivity starts
     * with no transition and this one finishes, so the new onCreate reads the purchase state
     * again. No, if shown, also resets the restore flag.
     */
    public void opendialog_restore(String header_text, String body_text,
                                   boolean isOk, boolean isCancel) {

        AlertDialog.Builder builder = new AlertDialog.Builder(SettingActivity.this);
        builder.setMessage(body_text)
                .setCancelable(false);
        if (isOk) {
            builder.setPositiveButton(getString(R.string.Ok),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            is_restore_purchase_click = 0;
                            Intent intent = new Intent(SettingActivity.this, SettingActivity.class);
                            startActivity(intent);
                            overridePendingTransition(0, 0);
                            SettingActivity.this.finish();

                            dialog.cancel();
                        }
                    });
        }
        if (isCancel) {
            builder.setNegativeButton(getString(R.string.No),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            is_restore_purchase_click = 0;
                            dialog.cancel();
                        }
                    });
        }

        AlertDialog alert = builder.create();
        alert.setTitle(header_text);
        alert.show();
    }


    /**
     * Custom dialog with two buttons whose labels and visibility come from the arguments; the
     * purchase text calls bp.purchase with auth_id. It appears only when online, and otherwise the
     * no-internet message replaces it.
     */
    private void oprnDialog2(String header_text, String body_text, String cancle_text, String purchase_text, boolean ispurchase_visible, boolean iscancle_visible, String auth_id) {
        if (cd.isConnectingToInternet()) {

            final Dialog DialogCustom = new Dialog(SettingActivity.this);

            DialogCustom.setContentView(R.layout.cust_doalog2);


            WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();

            wmlp.gravity = Gravity.CENTER;
            DialogCustom.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            final TextView dismissddialog = (TextView) DialogCustom.findViewById(R.id.txtCancel);
            final TextView purchse = (TextView) DialogCustom.findViewById(R.id.txtPurchse);
            TextView txttitle = (TextView) DialogCustom.findViewById(R.id.txtTitle);
            TextView txtcontaint = (TextView) DialogCustom.findViewById(R.id.txtContaint);
            txttitle.setText(header_text);
            txtcontaint.setText(body_text);
            dismissddialog.setText(cancle_text);
            purchse.setText(purchase_text);
            // A false flag removes the view with GONE, so the remaining button takes the space.
            if (!ispurchase_visible) {
                purchse.setVisibility(View.GONE);
            }
            if (!iscancle_visible) {
                dismissddialog.setVisibility(View.GONE);
            }
            dismissddialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    DialogCustom.cancel();
                }
            });

            purchse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogCustom.cancel();
                    bp.purchase(SettingActivity.this, auth_id);

                }
            });

            DialogCustom.show();
        } else {
            opendialog(getResources().getString(R.string.app_name), getResources().getString(R.string.NO_INTERNET_CONNECTION), true, false);
        }
    }

    /**
     * Syncs seekBar1 with the system brightness and changes only this window's brightness while
     * dragging. The system-wide value is written when the drag ends.
     */
    private void setSeekbar() {


        cResolver = getContentResolver();
        window = getWindow();
        // The 0 to 255 range matches SCREEN_BRIGHTNESS, so seek bar progress and the system value
        // use the same numbers.
        mBinding.seekBar1.setMax(255);
        mBinding.seekBar1.setKeyProgressIncrement(1);

        try {
            // Throws SettingNotFoundException when the value is missing. In that case the log
            // entry is written and brightness keeps its previous value.
            brightness = Settings.System.getInt(cResolver, Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            Log.e("Error", "Cannot access system brightness");
            e.printStackTrace();
        }
        mBinding.seekBar1.setProgress(brightness);

        mBinding.seekBar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                WindowManager.LayoutParams layoutpars = window.getAttributes();
                // Window brightness is a fraction from 0 to 1. For example, brightness 128 gives
                // 128/255, about 0.502.
                layoutpars.screenBrightness = brightness / (float) 255;
                window.setAttributes(layoutpars);

                // Writes the final value to the system setting. The boolean result is not checked,
                // so a failed write leaves only the window-level change.
                ScreenBrightness(brightness, SettingActivity.this);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progresValue,
                                          boolean fromUser) {
                // keep a minimum brightness of 20
                if (progresValue <= 20) {
                    // Progress up to 20 is raised to 20. For example, progress 5 gives 20/255,
                    // about 0.078, so the window never goes fully dark, though the bar still shows
                    // 5.
                    brightness = 20;
                } else {
                    brightness = progresValue;
                }
                WindowManager.LayoutParams layoutpars = window.getAttributes();
                layoutpars.screenBrightness = brightness / (float) 255;
                window.setAttributes(layoutpars);

            }
        });
    }


    /**
     * Writes i as the system brightness, switches the mode to manual and writes i again. It
     * returns true only when all three writes succeed. Any exception, such as a SecurityException
     * when writing isn't allowed, is logged and returns false.
     */
    boolean ScreenBrightness(int i, Context c) {
        boolean result = false;
        try {
            Settings.System.putInt(c.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, i);

            Settings.System.putInt(c.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
            Settings.System.putInt(c.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, i);


            result = true;
        } catch (Exception e) {
            Log.e("Screen Brightness", "error changing screen brightness");

        }
        return result;
    }


    /**
     * Unchecks the ten pattern switches but not swMoreVib. A CompoundButton calls its listener
     * only when its state changes, so switches that are already off are skipped.
     */
    public void offAllSwitches() {
        mBinding.swFastPluse.setChecked(false);
        mBinding.swFullSpeed.setChecked(false);
        mBinding.swRadomPattern.setChecked(false);
        mBinding.swSlowPluse.setChecked(false);
        mBinding.swMediumPulse.setChecked(false);
        mBinding.swSlowToFast.setChecked(false);
        mBinding.swHeatBeat.setChecked(false);
        mBinding.swBouncing.setChecked(false);
        mBinding.swReverseBall.setChecked(false);
        mBinding.swDrumer.setChecked(false);
    }

    /**
     * Called by the BillingProcessor when a purchase completes. Ad removal sets the hide flag and
     * isPurchaseAdds. The unlock sets isPurchase and stores the product id and purchase token that
     * onResume needs to refresh "TAG_CANCELLATION". Other product ids leave this state unchanged.
     */
    @Override
    public void onProductPurchased(String productId, TransactionDetails details) {
        Log.e("Info Details", "onProductPurchased " + details);
        if (productId.equals(KEY_REMOVE_ADDS)) {
            mSessionManger.idHideAdd(true);
            isPurchaseAdds = true;
        }
        if (productId.equals(KEY_UNLOCK)) {
            isPurchase = true;
            Pref.setValue(SettingActivity.this, "TAG_PRODUCT_ID", details.productId);
            Pref.setValue(SettingActivity.this, "TAG_PURCHASE_TOKEN", details.purchaseToken);
        }

    }

    @Override
    public void onPurchaseHistoryRestored() {

    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {

    }

    @Override
    public void onBillingInitialized() {

    }

    /**
     * Offers the one-time product premium_id. Online with listing details, it shows the price, and
     * the purchase text calls bp.purchase. Otherwise a message about the Google account or the
     * connection is shown.
     */
    private void openDialog(final String premium_id) {

        if (cd.isConnectingToInternet()) {
            if (bp.getPurchaseListingDetails(premium_id) != null) {


                final Dialog DialogCustom = new Dialog(SettingActivity.this);

                DialogCustom.setContentView(R.layout.cust_doalog);


                WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();

                wmlp.gravity = Gravity.CENTER;
                DialogCustom.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                final TextView dismissddialog = (TextView) DialogCustom.findViewById(R.id.txtCancel);
                final TextView purchse = (TextView) DialogCustom.findViewById(R.id.txtPurchse);
                TextView txttitle = (TextView) DialogCustom.findViewById(R.id.txt_title);
                // The title is the price_only text, the product's price text and the
                // unlock_pattern text joined with no added spaces.
                txttitle.setText(getString(R.string.price_only) + bp.getPurchaseListingDetails(premium_id).priceText + getString(R.string.unlock_pattern));
                dismissddialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        DialogCustom.cancel();
                    }
                });
                purchse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogCustom.cancel();

                        bp.purchase(SettingActivity.this, premium_id);
                    }
                });

                DialogCustom.show();
            } else {
                opendialog(getResources().getString(R.string.app_name), getResources().getString(R.string.add_google_account), true, false);

            }

        } else {
            opendialog(getResources().getString(R.string.app_name), getResources().getString(R.string.NO_INTERNET_CONNECTION), true, false);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The BillingProcessor gets the result first. super runs only when the BillingProcessor
        // reports the result was not its own.
        if (!bp.handleActivityResult(requestCode, resultCode, data))
            super.onActivityResult(requestCode, resultCode, data);

    }


    @Override
    public void onDestroy() {
        // Releases the billing connection and cancels timer before the activity goes away.
        if (bp != null) {
            bp.release();
        }
        timer.cancel();
        super.onDestroy();
    }

    /**
     * Only ever hides the banner; nothing here makes it visible again.
     */
    private void displayHideAdds() {
        if (mSessionManger.getAddsIsHide()) {
            mBinding.adView.setVisibility(View.GONE);

        }

    }

    private void displayAdds() {
        // Loads a banner with a default request; onResume decides whether the view stays visible.
        AdRequest adRequest = new AdRequest.Builder().build();
        mBinding.adView.loadAd(adRequest);
    }

    @Override
    public void onPause() {
        // Pauses the banner while the screen is hidden; onResume resumes it.
        isActivityIsVisible = false;
        if (mBinding.adView != null) {
            mBinding.adView.pause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        // The position is read before the delayed task is posted, so the task uses the selection
        // from the time of resume.
        final int pos = mSessionManger.getSwitchPosition();
        // Needs both a stored product id and a stored token; onProductPurchased saves both when
        // KEY_UNLOCK is bought.
        if (!TextUtils.isEmpty(Pref.getValue(SettingActivity.this, "TAG_PRODUCT_ID", ""))) {
            if (!TextUtils.isEmpty(Pref.getValue(SettingActivity.this, "TAG_PURCHASE_TOKEN", ""))) {
                // Runs 100 ms later on the main thread through a Handler. The result is stored as
                // "TAG_CANCELLATION", and a non-empty value resets the selection to 0 or 1, as
                // onCreate does.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // Utils.getExpireDate gets the package name, the stored product id, an
                        // access token from Utils.getAccessToken and the stored purchase token.
                        // The returned string is stored unchanged, so an empty result makes the
                        // premium patterns selectable again.
                        String getFalsePositive = Utils.getExpireDate(getApplicationContext().getPackageName(), Pref.getValue(SettingActivity.this, "TAG_PRODUCT_ID", ""), Utils.getAccessToken(InfoActivity.CLIENT_ID, MainActivity.CLIENT_SECRET, MainActivity.REFRESH_TOKEN), Pref.getValue(SettingActivity.this, "TAG_PURCHASE_TOKEN", ""));

                        Log.e("SubDetail", "666 " + getFalsePositive);

                        Pref.setValue(SettingActivity.this, "TAG_CANCELLATION", getFalsePositive);
                        if (!TextUtils.isEmpty(getFalsePositive)) {


                            if (pos == 0) {
                                mSessionManger.switchOnPosition(0);

                            } else if (pos == 1) {
                                mSessionManger.switchOnPosition(1);

                            } else {
                                mSessionManger.switchOnPosition(0);

                            }

                            // Listeners are attached by now, so checking the switch here also runs
                            // its listener and saves that pattern's timer list.
                            getSelctedSwitch();

                        }
                    }
                }, 100);
            }
        }

        Log.e("YYY", "On Resume called");

        // Checked again on every resume, so a purchase made or restored while away is picked up.
        isPurchaseAdds = bp.isPurchased(KEY_REMOVE_ADDS);
        if (isPurchaseAdds) {
            mSessionManger.idHideAdd(bp.isPurchased(KEY_REMOVE_ADDS));

            // Without ads, the frame fills its parent with no margin. With ads, its bottom margin
            // is add_margin so the banner has room.
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            lp.setMargins(0, 0, 0, 0);
            mBinding.frameLayout.setLayoutParams(lp);
            displayHideAdds();
        } else {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            lp.setMargins(0, 0, 0, (int) getResources().getDimension(R.dimen.add_margin));
            mBinding.frameLayout.setLayoutParams(lp);
        }
        isActivityIsVisible = true;

        if (mBinding.adView != null) {
            mBinding.adView.resume();
        }

        // Counts visits while ads are on. Resumes with the counter below 3 only increase it, so
        // from 0 the fourth resume shows an ad and sets the counter back to 0. Turns alternate
        // between LaunchTutorialAdActivity and the interstitial, starting with the tutorial
        // because the preference defaults to true.
        if (!mSessionManger.getAddsIsHide()) {
            if (Pref.getValue(getApplicationContext(), SessionManager.PREF_GLOBAL_VISIT_NO, 0) < 3) {
                Pref.setValue(getApplicationContext(), SessionManager.PREF_GLOBAL_VISIT_NO,
                        Pref.getValue(getApplicationContext(), SessionManager.PREF_GLOBAL_VISIT_NO, 0) + 1);
            } else {
                // alternate between the custom tutorial ad and the interstitial ad
                if (Pref.getValue(getApplicationContext(), SessionManager.PREF_TURN_CUSTOM_ADS, true)) {
                    startActivity(new Intent(SettingActivity.this, LaunchTutorialAdActivity.class));
                    overridePendingTransition(0, 0);
                    Pref.setValue(getApplicationContext(), SessionManager.PREF_TURN_CUSTOM_ADS, false);
                } else {
                    // The interstitial appears only if it has loaded, but the turn passes to the
                    // tutorial either way.
                    if (MainActivity.mInterstitialAd.isLoaded()) {
                        MainActivity.mInterstitialAd.show();
                    }
                    Pref.setValue(getApplicationContext(), SessionManager.PREF_TURN_CUSTOM_ADS, true);
                }
                Pref.setValue(getApplicationContext(), SessionManager.PREF_GLOBAL_VISIT_NO, 0);
            }
        }
        // Read again on every resume, so a brightness change made elsewhere shows on the bar.
        setSeekbar();

        // Online, the dynamic button comes from the JSON stored in "setting_button_data". A
        // non-zero setting_button_id shows its name and opens TwoPageTutorialAdActivity. Id 0 or
        // missing data opens IntroductionAdActivity instead.
        if (NetworkUtil.isOnline(getApplicationContext())) {
            if (!TextUtils.isEmpty(Pref.getValue(SettingActivity.this,
                    "setting_button_data", ""))) {
                SettinhBtmTutorialListModel settinhBtmTutorialListModel = new Gson().fromJson(Pref.getValue(SettingActivity.this,
                        "setting_button_data", ""), SettinhBtmTutorialListModel.class);
                if (settinhBtmTutorialListModel.setting_button_id != 0) {
                    mBinding.llMystryWithDynamicVibe.setVisibility(View.VISIBLE);
                    mBinding.tvMystryWithDynamic.setText(settinhBtmTutorialListModel.setting_button_name);
                    mBinding.llMystryWithDynamicVibe.setOnClickListener(view -> {
                                        Intent intent = new Intent(SettingActivity.this, TwoPageTutorialAdActivity.class);
                                        // Both ids are sent as strings; for example, id 7 becomes
                                        // the extra "7".
                                        intent.putExtra("setting_button_id", "" + settinhBtmTutorialListModel
                                                .setting_button_id);
                                        intent.putExtra("setting_button_remove_id", "" + settinhBtmTutorialListModel
                                                .setting_button_remove_id);
                                        startActivity(intent);
                                    }
                    );
                } else {
                    mBinding.llMystryWithDynamicVibe.setVisibility(View.VISIBLE);
                    mBinding.tvMystryWithDynamic.setText(getString(R.string.mystryvibe));
                    mBinding.llMystryWithDynamicVibe.setOnClickListener(view ->
                            startActivity(new Intent(SettingActivity.this, IntroductionAdActivity.class))

                    );
                }
            } else {
                // With no stored data, the button is shown but its label is left as it is; only
                // the target is set.
                mBinding.llMystryWithDynamicVibe.setVisibility(View.VISIBLE);
                mBinding.llMystryWithDynamicVibe.setOnClickListener(view ->
                        startActivity(new Intent(SettingActivity.this, IntroductionAdActivity.class))

                );
            }

            // Only the text "1", compared without case, shows the extra ads row. Any other value,
            // an empty one or being offline hides it.
            if (Pref.getValue(getApplicationContext(), "is_more_button", "")
                    .equalsIgnoreCase("1")) {
                mBinding.llMoreSingleAds.setVisibility(View.VISIBLE);
            } else {
                mBinding.llMoreSingleAds.setVisibility(View.GONE);
            }
        } else {
            mBinding.llMoreSingleAds.setVisibility(View.GONE);
            mBinding.llMystryWithDynamicVibe.setVisibility(View.VISIBLE);
            mBinding.tvMystryWithDynamic.setText(getString(R.string.mystryvibe));
            mBinding.llMystryWithDynamicVibe.setOnClickListener(view ->
                    startActivity(new Intent(SettingActivity.this, IntroductionAdActivity.class))

            );

        }


        // super.onResume runs last, after the layout, ads and buttons have been set up.
        super.onResume();
    }
}
