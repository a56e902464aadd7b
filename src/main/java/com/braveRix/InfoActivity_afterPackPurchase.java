/*
 * Reuses the info layout for users who own the pattern pack. It shows the bold vibrate text and a
 * hint about the home screen, and hides the purchase button and the price line.
 */
package com.braveRix;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import com.braveRix.databinding.ActivityInfoBinding;

public class InfoActivity_afterPackPurchase extends BaseActivity
{

    private ActivityInfoBinding mBinding;
    ImageView img_left;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_info);

        img_left = (ImageView) findViewById(R.id.img_left);
        String vibrate ="<b>" + getString(R.string.vibrate)+"</b> ";
        String toggleText = vibrate + getString(R.string.turn_vibration_on_off);
        mBinding.infoText1.setText(Html.fromHtml(toggleText));

        String info_text2 = getString(R.string.choose_vibratrion_from_home_screen);

        mBinding.infoText2.setText(Html.fromHtml(info_text2));

        // Both views are hidden because InfoActivity wires this same layout to the purchase flow.
        mBinding.txtGoodVibs.setVisibility(View.GONE);
        mBinding.infoText3.setVisibility(View.GONE);
        img_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


    }
}
