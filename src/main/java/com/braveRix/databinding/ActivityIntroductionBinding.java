/*
 * Declares the typed view holder for the activity_introduction layout. Each public final field
 * references one view of an inflated copy of that layout, including an ImageView ivMain and a
 * ProgressBar pg. The static factories either inflate the layout or bind to an existing root.
 * Every path ends in a ViewDataBinding helper that is given R.layout.activity_introduction, and
 * that helper returns this binding for the view tree. Overloads without a component argument fill
 * in DataBindingUtil's default component and delegate.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.braveRix.R;

/**
 * Abstract holder; ActivityIntroductionBindingImpl supplies the views and keeps the rebind state.
 */
public abstract class ActivityIntroductionBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final com.dev.sacot41.scviewpager.DotsView dotsviewMain;
    @NonNull
    public final FrameLayout flMain;
    @NonNull
    public final ImageView imgdismiss;
    @NonNull
    public final ImageView ivMain;
    @NonNull
    public final ProgressBar pg;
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
     * Assigns each view once. The fields are final, so a binding stays tied to the single tree it
     * was built from. _localFieldCount is the number of observed fields the base class tracks, and
     * it is 0 in ActivityIntroductionBindingImpl.
     */
    protected ActivityIntroductionBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dev.sacot41.scviewpager.DotsView dotsviewMain, FrameLayout flMain, ImageView imgdismiss, ImageView ivMain, ProgressBar pg, RelativeLayout rlBottomview, RelativeLayout rlMain, com.braveRix.font.TextViewHalvetica_bld tvBuyNow, com.braveRix.font.TextViewHalveticaRegular tvDismiss, com.braveRix.font.TextViewHalveticaRegular tvFreeShipping, com.dev.sacot41.scviewpager.SCViewPager viewpagerMainActivity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dotsviewMain = dotsviewMain;
        this.flMain = flMain;
        this.imgdismiss = imgdismiss;
        this.ivMain = ivMain;
        this.pg = pg;
        this.rlBottomview = rlBottomview;
        this.rlMain = rlMain;
        this.tvBuyNow = tvBuyNow;
        this.tvDismiss = tvDismiss;
        this.tvFreeShipping = tvFreeShipping;
        this.viewpagerMainActivity = viewpagerMainActivity;
    }
    /**
     * If attachToRoot is true, the inflated tree is added to root. Otherwise root is used only to
     * size the layout params of the new root.
     */
    @NonNull
    public static ActivityIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates R.layout.activity_introduction through the data binding library with the given
     * component and returns the mapped binding.
     */
    @Deprecated
    @NonNull
    public static ActivityIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityIntroductionBinding)android.databinding.ViewDataBinding.<ActivityIntroductionBinding>inflateInternal(inflater, R.layout.activity_introduction, root, attachToRoot, bindingComponent);
    }
    /**
     * No parent is used, so the inflated root keeps no parent layout params and is not attached
     * anywhere. Adding binding's root view to a container is the caller's job.
     */
    @NonNull
    public static ActivityIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes null and false as the parent and the attach flag, which matches the parentless
     * overload above.
     */
    @Deprecated
    @NonNull
    public static ActivityIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityIntroductionBinding)android.databinding.ViewDataBinding.<ActivityIntroductionBinding>inflateInternal(inflater, R.layout.activity_introduction, null, false, bindingComponent);
    }
    /**
     * Binds a view that is already the root of an inflated activity_introduction layout, using the
     * default component.
     */
    public static ActivityIntroductionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Supplying the layout id lets the library check the view against activity_introduction and
     * map its children by that layout.
     */
    @Deprecated
    public static ActivityIntroductionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityIntroductionBinding)bind(bindingComponent, view, R.layout.activity_introduction);
    }
}
