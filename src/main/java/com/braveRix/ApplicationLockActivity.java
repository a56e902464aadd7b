/*
 * Gates the main screen behind the password kept in the session settings. The button handler
 * checks the trimmed entry: an empty entry and a mismatch each show their own message, and a match
 * hides the keyboard, opens MainActivity and closes this screen, so going back from MainActivity
 * does not return here.
 */
package com.braveRix;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.braveRix.databinding.ActivityApplicationLockBinding;
import com.bumptech.glide.Glide;

/**
 * Opened at launch when a password is stored: only that password opens the main screen.
 */
public class ApplicationLockActivity extends BaseActivity {

    private ActivityApplicationLockBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first because it creates mSessionManger, which the click handler
        // reads.
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_application_lock);
        Glide.with(this).load(R.mipmap.splash).centerCrop().into(mBinding.ivMain);

        mBinding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes an entry of only spaces count as empty and drops surrounding
                // spaces before the comparison.
                String password = mBinding.edPass.getText().toString().trim();
                if (TextUtils.isEmpty(password)) {
                    Toast.makeText(ApplicationLockActivity.this, R.string.please_enter_pwd, Toast.LENGTH_SHORT).show();
                } else if (!password.equals(mSessionManger.getPassword())) {
                    Toast.makeText(ApplicationLockActivity.this, R.string.wrong_password, Toast.LENGTH_SHORT).show();
                } else {
                    hideSoftKeyboard();
                    startnewactivity(MainActivity.class);
                    finish();
                }
            }
        });
    }
}
