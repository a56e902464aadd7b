/*
 * Declares the typed view holder for the activity_intro_static layout, built on Android data
 * binding. Each public final field refers to one view of an inflated copy of that layout. The
 * static factories either inflate the layout or attach to a root that is already inflated. Every
 * inflate and bind variant ends in a ViewDataBinding helper that is given
 * R.layout.activity_intro_static and returns the binding for that view tree. The shorter overloads
 * only add the default binding component before they delegate.
 */
package com.braveRix.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.braveRix.R;

/**
 * Abstract so callers hold the view fields and factories, while ActivityIntroStaticBindingImpl
 * keeps the dirty flags and runs the rebinds.
 */
public abstract class ActivityIntroStaticBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final com.dev.sacot41.scviewpager.DotsView dotsviewMain;
    @NonNull
    public final FrameLayout flMain;
    @NonNull
    public final ImageView imgdismiss;
    @NonNull
    public final RelativeLayout rlBottomview;
    @NonNull
    public final RelativeLayout rlMain;
    @NonNull
    public final com.braveRix.font.TextViewHalvetica_bld tvBuyNow;
    @NonNull
    public final com.braveRix.font.TextViewHalveticaRegular tvDismiss;
    @NonNull
    public final com.braveRix.font.TextViewHalveticaRegular tvFreeShipping;
    @NonNull
    public final com.dev.sacot41.scviewpager.SCViewPager viewpagerMainActivity;
    /**
     * Stores each view reference once. _localFieldCount tells the base class how many observable
     * fields it must track, and ActivityIntroStaticBindingImpl passes 0.
     */
    protected ActivityIntroStaticBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dev.sacot41.scviewpager.DotsView dotsviewMain, FrameLayout flMain, ImageView imgdismiss, RelativeLayout rlBottomview, RelativeLayout rlMain, com.braveRix.font.TextViewHalvetica_bld tvBuyNow, com.braveRix.font.TextViewHalveticaRegular tvDismiss, com.braveRix.font.TextViewHalveticaRegular tvFreeShipping, com.dev.sacot41.scviewpager.SCViewPager viewpagerMainActivity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dotsviewMain = dotsviewMain;
        this.flMain = flMain;
        this.imgdismiss = imgdismiss;
        this.rlBottomview = rlBottomview;
        this.rlMain = rlMain;
        this.tvBuyNow = tvBuyNow;
        this.tvDismiss = tvDismiss;
        this.tvFreeShipping = tvFreeShipping;
        this.viewpagerMainActivity = viewpagerMainActivity;
    }
    /**
     * root supplies layout params for the inflated root view; when attachToRoot is true, the
     * inflated tree is also added to root.
     */
    @NonNull
    public static ActivityIntroStaticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates R.layout.activity_intro_static through the data binding library, which maps the
     * views and returns this binding type. The bindingComponent argument is passed through
     * unchanged.
     */
    @Deprecated
    @NonNull
    public static ActivityIntroStaticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityIntroStaticBinding)android.databinding.ViewDataBinding.<ActivityIntroStaticBinding>inflateInternal(inflater, R.layout.activity_intro_static, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the new tree is not added anywhere. The
     * caller must place the binding's root view into a container or window itself.
     */
    @NonNull
    public static ActivityIntroStaticBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityIntroStaticBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityIntroStaticBinding)android.databinding.ViewDataBinding.<ActivityIntroStaticBinding>inflateInternal(inflater, R.layout.activity_intro_static, null, false, bindingComponent);
    }
    /**
     * The view must be the root of an already inflated activity_intro_static layout. It is bound
     * with the default component.
     */
    public static ActivityIntroStaticBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id tells the library which layout the given view must match and how to map its
     * children.
     */
    @Deprecated
    public static ActivityIntroStaticBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityIntroStaticBinding)bind(bindingComponent, view, R.layout.activity_intro_static);
    }
}
