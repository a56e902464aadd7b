/*
 * Typed view holder for the activity_info layout, including its Google Mobile Ads AdView, the
 * three info texts and the background image. A concrete subclass passes the resolved views to the
 * constructor, which stores them in public final fields. The static inflate and bind methods all
 * route to ViewDataBinding with R.layout.activity_info. The shorter overloads supply
 * DataBindingUtil's default component, and the deprecated ones take the component as an argument.
 */
package com.braveRix.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;
import com.braveRix.R;
import com.braveRix.font.TextViewHalveticaRegular;
import com.braveRix.font.TextViewHalvetica_bld;

public abstract class ActivityInfoBinding extends ViewDataBinding {
    /**
     * Ad banner view from the layout; loading an ad into it is up to the screen that uses this
     * binding.
     */
    @NonNull
    public final AdView adView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final TextViewHalveticaRegular infoText1;

    @NonNull
    public final TextViewHalveticaRegular infoText2;

    @NonNull
    public final TextViewHalveticaRegular infoText3;

    @NonNull
    public final ImageView ivBackground1;

    @NonNull
    public final TextViewHalvetica_bld txtGoodVibs;

    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    /**
     * Each view argument is stored as is; the subclass supplies them in parameter order from its
     * resolved view array and passes 0 for _localFieldCount.
     */
    protected ActivityInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AdView adView, FrameLayout frameLayout, TextViewHalveticaRegular infoText1
        , TextViewHalveticaRegular infoText2, TextViewHalveticaRegular infoText3, ImageView ivBackground1
        , TextViewHalvetica_bld txtGoodVibs, View view1, View view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.frameLayout = frameLayout;
        this.infoText1 = infoText1;
        this.infoText2 = infoText2;
        this.infoText3 = infoText3;
        this.ivBackground1 = ivBackground1;
        this.txtGoodVibs = txtGoodVibs;
        this.view1 = view1;
        this.view2 = view2;
    }

    @NonNull
    public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates activity_info into root, attaching it only when attachToRoot is
        // true, and returns the binding made for it.
        return (ActivityInfoBinding)ViewDataBinding.<ActivityInfoBinding>inflateInternal(inflater, R.layout.activity_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With no parent given, the inflated view is not attached and gets no layout params from a
        // parent.
        return (ActivityInfoBinding)ViewDataBinding.<ActivityInfoBinding>inflateInternal(inflater, R.layout.activity_info, null, false, bindingComponent);
    }

    public static ActivityInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from activity_info rather than inflating a new one.
        return (ActivityInfoBinding)bind(bindingComponent, view, R.layout.activity_info);
    }
}
