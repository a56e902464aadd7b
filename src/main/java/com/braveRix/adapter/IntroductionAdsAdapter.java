/*
 * Pages a caller-supplied list of fragments, returning the list entry at each position.
 */
package com.braveRix.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class IntroductionAdsAdapter extends FragmentStatePagerAdapter {
    int mNumberOfPage = 0,mBackgroundColor = 0;
    ArrayList <Fragment> fragmentArrayList= new ArrayList<>();
    public IntroductionAdsAdapter(FragmentManager fm,ArrayList <Fragment> fragmentList) {
        super(fm);
        this.fragmentArrayList = fragmentList;
    }

    public void setNumberOfPage(int mNumberOfPage) {
        this.mNumberOfPage = mNumberOfPage;
    }

    public void setFragmentBackgroundColor(int mBackgroundColor) {
        this.mBackgroundColor = mBackgroundColor;
    }
    @Override
    public int getCount() {
        // The count comes from setNumberOfPage, not from the list size: it is 0 until that is
        // called, and a count above the list size makes getItem throw for the extra positions.
        return mNumberOfPage;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentArrayList.get(position);
    }
}
