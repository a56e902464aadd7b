/*
 * Shows a four-page promotional pager with a dot indicator, a dismiss button and a "buy now" label
 * whose old price is struck through. onCreate prepares the label first and then builds the pager.
 * The label's click handler reads the pager's page at the moment of the tap, so the link it opens
 * depends on which page is showing. Each page change moves the dot indicator to the same position.
 */
package com.braveRix;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dev.sacot41.scviewpager.DotsView;
import com.dev.sacot41.scviewpager.SCViewPager;
import com.braveRix.adapter.IntroductionAdsAdapter;
import com.braveRix.databinding.ActivityIntroStaticBinding;
import com.braveRix.fragment.FirstIntroFragment;
import com.braveRix.fragment.FourIntroFragment;
import com.braveRix.fragment.SecondIntroFragment;
import com.braveRix.fragment.ThirdIntroFragment;

import java.util.ArrayList;

public class IntroductionAdActivity extends AppCompatActivity {

    private SCViewPager mViewPager;
    private IntroductionAdsAdapter mPageAdapter;
    private DotsView mDotsView;
    private ActivityIntroStaticBinding mBinding;

    /**
     * Set from the fragment count (four) in setviewpager. The dots view and the adapter both get
     * this value, so they agree on the page count.
     */
    private static int NUM_PAGES;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_intro_static);

        prepareView();
        setviewpager();
    }



    private void setviewpager() {

        ArrayList<Fragment> fragments = new ArrayList<Fragment>();
        fragments.add(new FirstIntroFragment());
        fragments.add(new SecondIntroFragment());
        fragments.add(new ThirdIntroFragment());
        fragments.add(new FourIntroFragment());

        NUM_PAGES = fragments.size();


        mBinding.rlMain.setVisibility(View.VISIBLE);
        // The first drawable marks the current page and the second marks the other pages.
        mBinding.dotsviewMain.setDotRessource(R.drawable.dot_selected,R.drawable.dot_unselected);
        mBinding.dotsviewMain.setNumberOfPage(NUM_PAGES);
        mPageAdapter = new IntroductionAdsAdapter(getSupportFragmentManager(), fragments);
        mPageAdapter.setNumberOfPage(NUM_PAGES);
        mPageAdapter.setFragmentBackgroundColor(R.color.theme_100);

        mBinding.viewpagerMainActivity.setAdapter(mPageAdapter);

        mBinding.viewpagerMainActivity.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the dot indicator in step with the swiped page.
                mBinding.dotsviewMain.selectDot(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        mBinding.imgdismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    private void prepareView() {

        mBinding.tvBuyNow.setVisibility(View.VISIBLE);
        multiLineStrikeThrough(mBinding.tvBuyNow,"BUY NOW $179 - $139");
        mBinding.tvBuyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current item is read at tap time, not when the listener is attached.
                int currentFrag = mBinding.viewpagerMainActivity.getCurrentItem();
                // Pages 0 and 3, the first and fourth fragments, open one link; pages 1 and 2 open
                // the other.
                if(currentFrag == 0 || currentFrag == 3) {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.pjatr.com/t/SENJR0ZMTE1DR0xGSUtOQ0dKS0xGSA"));
                    startActivity(browserIntent);
                } else {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.pntrac.com/t/SENJR0ZMTE5DR0xGSUtOQ0dKS0xGSA"));
                    startActivity(browserIntent);
                }
            }
        });

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Keeps the soft keyboard hidden when the activity comes back after a pause.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    private void multiLineStrikeThrough(TextView view, String value){
        // SPANNABLE makes getText return a Spannable, which the cast on the next line relies on.
        // "BUY NOW " is eight characters long, so the span from 8 to 12 covers indices 8 to 11. If
        // the label text changes, these offsets must change with it.
        view.setText(value, TextView.BufferType.SPANNABLE);
        Spannable spannable = (Spannable) view.getText();
        // Strike out the old price "$179"
        spannable.setSpan(new StrikethroughSpan(),8, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }
}
