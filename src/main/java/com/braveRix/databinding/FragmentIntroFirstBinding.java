package com.braveRix.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

/**
 * View holder for fragment_intro_first: one final field per view the app uses, each assigned once in the
 * constructor.
 */
public abstract class FragmentIntroFirstBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageMain;

    @NonNull
    public final ImageView imageMain2;

    @NonNull
    public final ProgressBar progressBar;

    protected FragmentIntroFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageMain, ImageView imageMain2, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageMain = imageMain;
        this.imageMain2 = imageMain2;
        this.progressBar = progressBar;
    }
}
