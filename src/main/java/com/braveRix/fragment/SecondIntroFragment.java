/*
 * Inflates the shared intro layout with data binding and shows a single bundled mipmap, loaded by
 * Glide into imageMain; the binding's root view is what the fragment returns.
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
 * Second intro screen
 */


public class SecondIntroFragment extends Fragment {

    FragmentIntroFirstBinding mBinding;
    View rootView;
    Context mContext;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // Passing false for attachToRoot leaves attaching to the fragment manager, which adds the
        // returned view to the container.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_intro_first, container, false);
        rootView = mBinding.getRoot();
        mContext = getActivity();

        // Glide loads asynchronously and, given the activity, pauses or clears the request along
        // with that activity's lifecycle.
        Glide.with(mContext)
                .load(R.mipmap.mysteryvibeopenpopup2z)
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
