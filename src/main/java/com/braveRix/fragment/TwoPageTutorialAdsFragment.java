/*
 * Displays a single tutorial image entry passed in through setposition. onCreateView only inflates
 * the shared layout. When the fragment is attached, setposition decodes the entry's Base64
 * thumbnail into imageMain, hides the progress bar and loads the full server image into
 * imageMain2. mContext is set in onAttach and onCreateView and cleared in onDetach, acting as the
 * attached check.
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
import com.braveRix.model.ImgTutorialdataListModel;
import com.braveRix.utils.General;

/**
 * Suppresses lint's warning about non-default constructors; the framework re-creates fragments
 * only through the public no-argument constructor.
 */
@SuppressLint("ValidFragment")
public class TwoPageTutorialAdsFragment extends Fragment {

    FragmentIntroFirstBinding mBinding;
    View rootView;
    Context mContext;
    int selectedPosition = 0;
    /**
     * Non-null placeholder until setposition stores the real entry.
     */
    ImgTutorialdataListModel imgTutorialdataListModel = new ImgTutorialdataListModel();


    public TwoPageTutorialAdsFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;

    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }

    @SuppressLint("ValidFragment")
    public TwoPageTutorialAdsFragment(int position) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_intro_first, container, false);
        rootView = mBinding.getRoot();
        // Replaces the onAttach value with the host activity, which setposition then also passes
        // to Glide.
        mContext = getActivity();
        setOnclickListener();

        return rootView;
    }

    /**
     * Stores the entry even while detached but draws only when mContext is set; mBinding is used
     * directly, so the call must follow onCreateView, and thumbnail must be non-null.
     */
    public void setposition(int position, ImgTutorialdataListModel imgTutorialdataListModel1) {
        this.imgTutorialdataListModel = imgTutorialdataListModel1;

        // Comma cut example: with "head,body" indexOf returns 4 and substring(5) keeps "body"; a
        // thumbnail without a comma gives -1 + 1 = 0, so the full string is decoded.
        if (mContext != null) {

            // Thumbnail is Base64 data prefixed up to a comma; decode only the part after it
            byte[] decodedString = Base64.decode(imgTutorialdataListModel1.thumbnail.substring(imgTutorialdataListModel1.thumbnail.indexOf(",") + 1), Base64.DEFAULT);
            Glide.with(getActivity())
                    .load(decodedString)
                    .into(mBinding.imageMain);

            // Hidden once the thumbnail is handed to Glide, before the full image arrives.
            mBinding.progressBar.setVisibility(View.GONE);

            // Loads General.IMG_URL + img_name; on failure Glide falls back to the bundled
            // no-preview image.
            Glide.with(mContext)
                    .load(General.IMG_URL + imgTutorialdataListModel1.img_name)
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
