/*
 * Pages launch tutorial screens: the fragments passed to addFragment only set the page count, and
 * each page is a new LaunchTutorialAdsFragment built from its position.
 */
package com.braveRix.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.braveRix.fragment.LaunchTutorialAdsFragment;

import java.util.ArrayList;

public class LaunchTutorialAdsAdapter extends FragmentStatePagerAdapter {
    int mNumberOfPage = 0,mBackgroundColor = 0;
    ArrayList <Fragment> fragmentArrayList= new ArrayList<>();
    public LaunchTutorialAdsAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addFragment(Fragment fragment){
        fragmentArrayList.add(fragment);
    }

    public void setNumberOfPage(int mNumberOfPage) {
        this.mNumberOfPage = mNumberOfPage;
    }

    public void setFragmentBackgroundColor(int mBackgroundColor) {
        this.mBackgroundColor = mBackgroundColor;
    }
    @Override
    public int getCount() {
        return fragmentArrayList.size();
    }

    @Override
    public Fragment getItem(int position) {
        // The pager calls this when a page must be created, so each call yields a fresh fragment
        // rather than one from fragmentArrayList.
        return new LaunchTutorialAdsFragment(position);
    }
}
