/*
 * Shows an offer page in a WebView, with a Buy Now button that opens link_url in a browser.
 * onCreate sets up the WebView and a progress dialog, then starts the asynchronous amazonAdData
 * request. When a successful response arrives, its amazonData HTML is loaded, or the bundled
 * stronger.html asset when that field is empty. The progress dialog is dismissed when the response
 * or a failure arrives, and again when the page finishes loading or reports an error.
 * StreamToString turns the asset stream into UTF-8 text for loading.
 */
package com.braveRix;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.AssetManager;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.braveRix.databinding.ActivityMystryvibeBinding;
import com.braveRix.model.LaunchTutorialListModel;
import com.braveRix.model.SettinhBtmTutorialListModel;
import com.braveRix.network.ApiClient;
import com.braveRix.network.ApiInterface;
import com.braveRix.utils.Pref;
import com.braveRix.utils.Utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Timer;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotStrongEnoughViewActivity extends BaseActivity {
    private ActivityMystryvibeBinding mBinding;
    MyWebClient myWebClient;
    ProgressDialog progressDialog;
    Timer timer;
    /**
     * is_button_clicked becomes 1 once Buy Now is tapped.
     */
    int is_viewed_ad_id=0,setting_button_remove_id=0,counter=0,is_button_clicked=0;
    String link_name = "",link_url="",ad_id="";
    SettinhBtmTutorialListModel setting_button_data = new SettinhBtmTutorialListModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_mystryvibe);
        progressDialog = new ProgressDialog(NotStrongEnoughViewActivity.this);
        myWebClient = new MyWebClient();

        // Stored launch-ads JSON is parsed with Gson only when present, and only its ad_id is
        // kept.
        if (!TextUtils.isEmpty(Pref.getValue(NotStrongEnoughViewActivity.this, "LAUNCH_ADS_DATA", ""))) {
            LaunchTutorialListModel launchTutorialListModel = new Gson().fromJson(Pref.getValue(NotStrongEnoughViewActivity.this, "LAUNCH_ADS_DATA", ""), LaunchTutorialListModel.class);
            if (!launchTutorialListModel.equals("")) {
                ad_id=launchTutorialListModel.ad_id;
            }
        }

        mBinding.myWebView.setWebViewClient(myWebClient);
        // DOM storage and JavaScript are enabled for the loaded page, and an initial scale of 0
        // leaves the zoom level to the WebView's default.
        mBinding.myWebView.getSettings().setDomStorageEnabled(true);
        mBinding.myWebView.getSettings().setJavaScriptEnabled(true);
        mBinding.myWebView.getSettings().setBuiltInZoomControls(true);
        mBinding.myWebView.setInitialScale(0);

        // The request is started before the dialog is shown; the callback runs later on the main
        // thread, so the dismiss in the callback cannot come before this show.
        callOnePageAdsAPI();
        progressDialog.setMessage("Loading...");
        progressDialog.show();

        mBinding.tvDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        mBinding.tvBuyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                is_button_clicked=1;
                Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(link_url));
                // The browser is started only when some activity can handle the intent, which
                // avoids an ActivityNotFoundException.
                if (browse.resolveActivity(getPackageManager()) != null) {
                    startActivity(browse);
                }
            }
        });
        mBinding.llHeader.imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setWebviewData() {

        AssetManager mngr = getBaseContext().getAssets();
        try {
            // Opened with ACCESS_BUFFER and closed right after reading; read errors are only
            // printed, and nothing is loaded.
            InputStream is = mngr.open("stronger.html", AssetManager.ACCESS_BUFFER);
            String contents = StreamToString(is);
            is.close();
            // The localhost base URL is what relative links in the HTML resolve against; the empty
            // last argument is the history URL.
            mBinding.myWebView.loadDataWithBaseURL("http://localhost", contents,
                    "text/html", "utf-8", "");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    private void callOnePageAdsAPI() {
        ApiInterface apiInterface = ApiClient.getClient(this).create(ApiInterface.class);
        Call<ResponseBody> call = apiInterface.amazonAdData();
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // Both progress dialogs are dismissed before parsing, so they close even if
                    // reading or parsing the body throws.
                    progressDialog.dismiss();
                    Utils.dismissProgress();
                    if (response.isSuccessful()) {
                        // string() reads the whole body at once; a body can be read only once.
                        String responseBody = response.body().string();
                        JSONObject jsonObject = new JSONObject(responseBody);
                        Log.e("NotStrong", "000  " + jsonObject.toString());
                        // status is compared as text, and optString returns an empty string for a
                        // missing key, so a reply without status 200 loads nothing.
                        if (jsonObject.optString("status").equals("200")) {

                            // use the served page, fall back to the bundled asset
                            if(!TextUtils.isEmpty(jsonObject.optString("amazonData"))){
                                // The served HTML in amazonData is used when present; otherwise
                                // setWebviewData loads the asset.
                                mBinding.myWebView.loadDataWithBaseURL("http://localhost", jsonObject.optString("amazonData"),
                                        "text/html", "utf-8", "");
                            }else {
                                setWebviewData();
                            }
                        }
                    } else {
                        Log.e("launchScreen", "error " + response.errorBody().toString());
                        String responseBody = response.errorBody().string();

                    }

                } catch (IOException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure only closes the dialogs, which leaves the WebView empty.
                progressDialog.dismiss();
                Utils.dismissProgress();
            }
        });
    }
    private class MyWebClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.d("Page loaded", "loaded");
            // Returning the default result lets the WebView follow links itself instead of handing
            // them to another app.
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Log.d("Page started", "started");

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.d("Page finished", "finished");
            // Finishing the page closes the loading dialog; dismissing one already closed has no
            // effect.
            progressDialog.dismiss();
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
            Log.d("received ", "load resource");
        }

        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // A load error also closes the dialog, so it does not stay on screen when the page
            // fails.
            progressDialog.dismiss();
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Cancels and drops the timer if one is set, so no scheduled task keeps running while the
        // screen is paused.
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer=null;
        }
    }

    /**
     * Reads the whole stream as UTF-8 text and returns an empty string for a null stream; the
     * caller closes the stream.
     */
    public static String StreamToString(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        Writer writer = new StringWriter();
        char[] buffer = new char[1024];
        Reader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        int n;
        // Copies chunks of up to 1024 chars until read returns -1; for example, a 2500-char file
        // typically arrives as 1024, 1024 and 452.
        while ((n = reader.read(buffer)) != -1) {
            writer.write(buffer, 0, n);
        }
        return writer.toString();
    }
}
