/*
 * Shows one image entry chosen from a LaunchTutorialListModel. onCreateView only inflates the
 * shared layout, and the host must later call setposition with the model and an index. That call
 * decodes the entry's Base64 thumbnail into imageMain as a quick preview, hides the progress bar,
 * then fetches the full image from the server into imageMain2. mContext, set in onAttach and
 * cleared in onDetach, is the attachment check setposition makes before touching views.
 */
package com.braveRix.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.braveRix.R;
import com.braveRix.databinding.FragmentIntroFirstBinding;
import com.braveRix.model.LaunchTutorialListModel;
import com.braveRix.utils.General;

/**
 * Lint flags fragments with extra constructors because the system recreates fragments through the
 * no-argument one; this suppresses that check.
 */
@SuppressLint("ValidFragment")
public class LaunchTutorialAdsFragment extends Fragment {

    FragmentIntroFirstBinding mBinding;
    View rootView;
    Context mContext;
    int selectedPosition = 0;
    /**
     * Starts as an empty model so the field is non-null until setposition replaces it.
     */
    LaunchTutorialListModel launchTutorialListModel = new LaunchTutorialListModel();


    public LaunchTutorialAdsFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Serves as the attached check for setposition; onDetach clears it again.
        mContext = context;

    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }

    @SuppressLint("ValidFragment")
    public LaunchTutorialAdsFragment(int position) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_intro_first, container, false);
        rootView = mBinding.getRoot();

        setOnclickListener();

        return rootView;
    }

    /**
     * Always stores the model but draws only while attached; it uses mBinding directly, so call it
     * after onCreateView, and position must satisfy 0 <= position < imgdata.size() or get throws.
     */
    public void setposition(int position, LaunchTutorialListModel launchTutorialListModel) {
        this.launchTutorialListModel = launchTutorialListModel;

        // Comma cut example: with "head,body" indexOf gives 4 and substring(5) keeps "body"; a
        // thumbnail without a comma gives -1 + 1 = 0, so the whole string is decoded.
        if (mContext != null) {
            // Thumbnail is Base64 data prefixed up to a comma; decode only the part after it
            byte[] decodedString = Base64.decode(launchTutorialListModel.imgdata.get(position).thumbnail.substring(launchTutorialListModel.imgdata.get(position).thumbnail.indexOf(",") + 1), Base64.DEFAULT);

            Glide.with(getActivity())
                    .load(decodedString)
                    .into(mBinding.imageMain);

            // The bar is hidden as soon as the thumbnail is queued, not when the full image below
            // finishes loading.
            mBinding.progressBar.setVisibility(View.GONE);

            // The full image URL is General.IMG_URL followed by img_name; if that load fails,
            // Glide shows the bundled no-preview image instead.
            Glide.with(mContext)
                    .load(General.IMG_URL + launchTutorialListModel.imgdata.get(position).img_name)
                    .error(R.mipmap.no_preview_img)
                    .into(mBinding.imageMain2);

        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void setOnclickListener() {

    }
}
