/*
 * Shows the vibration layout with the full-speed animation set on its second background image, but
 * neither starts that animation nor vibrates.
 */
package com.braveRix;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.braveRix.databinding.ActivityVibrationBinding;

public class VibrationNewActivity extends BaseActivity {
    private ActivityVibrationBinding mBinding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_vibration);
        mBinding.ivBackground2.setImageDrawable(ContextCompat.getDrawable(VibrationNewActivity.this, R.drawable.anim_full_speed));
    }
}
