/*
 * Inflates the shared intro layout through data binding and has Glide put one bundled mipmap into
 * its main image view. The Second, Third and Four intro fragments use the same layout and binding
 * class and differ from this one only in the image they load.
 */
package com.braveRix.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.braveRix.R;
import com.braveRix.databinding.FragmentIntroFirstBinding;

/**
 * First intro screen
 */

public class FirstIntroFragment extends Fragment {

    FragmentIntroFirstBinding mBinding;
    View rootView;

    Context mContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container; adding it here as well would give the view two parents.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_intro_first, container, false);
        rootView = mBinding.getRoot();

        mContext = getActivity();

        // Glide decodes the image off the main thread, so it appears some time after this method
        // returns; passing the activity ties the request to that activity's lifecycle.
        Glide.with(mContext)
                .load(R.mipmap.mysteryvibeopenpopup1z)
                .into(mBinding.imageMain);

        setOnclickListener();

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void setOnclickListener() {
    }
}
