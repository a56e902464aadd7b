/*
 * Lets the user set a password: the save button checks both entries, stores the first through the
 * session manager and finishes with result code 2. The header's left image finishes without
 * saving, and the keyboard is hidden on save and on every pause.
 */
package com.braveRix;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.braveRix.databinding.ActivityPasswordBinding;

public class PasswordActivity extends BaseActivity {


    private ActivityPasswordBinding mBinding;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_password);
        Glide.with(this).load(R.mipmap.splash).centerCrop().into(mBinding.ivMain);

        mBinding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and stop at the first failure, so only one toast shows; each
                // value is trimmed first, so an entry of only spaces counts as empty.
                if (TextUtils.isEmpty(mBinding.edpass1.getText().toString().trim())) {
                    Toast.makeText(PasswordActivity.this, R.string.please_enter_pwd, Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(mBinding.edpass2.getText().toString().trim())) {
                    Toast.makeText(PasswordActivity.this, R.string.please_enter_confirm_pwd, Toast.LENGTH_SHORT).show();
                } else if (!mBinding.edpass1.getText().toString().trim().equals(mBinding.edpass2.getText().toString().trim())) {
                    Toast.makeText(PasswordActivity.this, R.string.both_pwd_not_match, Toast.LENGTH_SHORT).show();
                } else if (mBinding.edpass1.getText().toString().trim().length() <= 5) {
                    Toast.makeText(PasswordActivity.this, R.string.password_must_be_char, Toast.LENGTH_SHORT).show();
                } else {
                    hideSoftKeyboard();
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    // The trimmed text is stored, so leading or trailing spaces typed by the user
                    // are dropped.
                    mSessionManger.setPassword(mBinding.edpass1.getText().toString().trim());
                    Intent intent = new Intent();
                    // Result code 2 is set only after a save; leaving through the header image
                    // sets no result.
                    setResult(2, intent);
                    finish();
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

    @Override
    protected void onPause() {
        super.onPause();

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

}
