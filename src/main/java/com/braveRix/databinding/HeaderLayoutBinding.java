package com.braveRix.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

/**
 * View holder for header_layout: one final field per view the app uses, each assigned once in the
 * constructor.
 */
public abstract class HeaderLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgLeft;

    protected HeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgLeft) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLeft = imgLeft;
    }
}
