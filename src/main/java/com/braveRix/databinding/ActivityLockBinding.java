/*
 * Declares the typed view holder for the activity_lock layout. It exposes an ad view, two switches
 * with their LinearLayout rows, several text views and layout containers as final, non-null
 * fields. The static factories either inflate the layout or bind to an existing root. Each one
 * ends in a ViewDataBinding helper that is given R.layout.activity_lock, and that helper returns
 * this binding for the tree. The overloads without a component argument add DataBindingUtil's
 * default component and delegate, so component handling lives in one place per path.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import com.braveRix.R;

/**
 * Abstract holder. ActivityLockBindingImpl supplies the views and also handles the header layout
 * included inside this one, which has no public field here.
 */
public abstract class ActivityLockBinding extends android.databinding.ViewDataBinding {
    /**
     * A Google Mobile Ads view that sits in the layout like any other view; this binding only
     * holds the reference.
     */
    @NonNull
    public final com.google.android.gms.ads.AdView adView;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView ivBackground1;
    @NonNull
    public final LinearLayout llenableScreenloack;
    @NonNull
    public final LinearLayout llpasswordProtection;
    @NonNull
    public final com.braveRix.font.TextViewHalveticaRegular lockTxt1;
    @NonNull
    public final com.braveRix.font.TextViewHalveticaRegular lockTxt2;
    @NonNull
    public final com.braveRix.font.TextViewHalveticaRegular lockTxt3;
    @NonNull
    public final RelativeLayout rlGoodVibes;
    /**
     * Only the Switch itself is referenced here. Any check listener is attached by code outside
     * this class.
     */
    @NonNull
    public final Switch swenableScreenloack;
    @NonNull
    public final Switch swpasswordProtection;
    @NonNull
    public final com.braveRix.font.TextViewHalvetica_bld txtWriteReview;
    /**
     * Typed as a plain View, because only View members are available through this field.
     */
    @NonNull
    public final View view1;
    /**
     * Assigns the fourteen views in the order the parameters declare them. ActivityLockBindingImpl
     * passes them from fixed slots and gives _localFieldCount as 0, so no observed fields are
     * tracked.
     */
    protected ActivityLockBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.gms.ads.AdView adView, RelativeLayout bottomLayout, FrameLayout frameLayout, ImageView ivBackground1, LinearLayout llenableScreenloack, LinearLayout llpasswordProtection, com.braveRix.font.TextViewHalveticaRegular lockTxt1, com.braveRix.font.TextViewHalveticaRegular lockTxt2, com.braveRix.font.TextViewHalveticaRegular lockTxt3, RelativeLayout rlGoodVibes, Switch swenableScreenloack, Switch swpasswordProtection, com.braveRix.font.TextViewHalvetica_bld txtWriteReview, View view1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.bottomLayout = bottomLayout;
        this.frameLayout = frameLayout;
        this.ivBackground1 = ivBackground1;
        this.llenableScreenloack = llenableScreenloack;
        this.llpasswordProtection = llpasswordProtection;
        this.lockTxt1 = lockTxt1;
        this.lockTxt2 = lockTxt2;
        this.lockTxt3 = lockTxt3;
        this.rlGoodVibes = rlGoodVibes;
        this.swenableScreenloack = swenableScreenloack;
        this.swpasswordProtection = swpasswordProtection;
        this.txtWriteReview = txtWriteReview;
        this.view1 = view1;
    }
    /**
     * root gives the inflated root its layout params; with attachToRoot true, the tree is also
     * added to root.
     */
    @NonNull
    public static ActivityLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates R.layout.activity_lock through the data binding library with the given component
     * and returns the mapped binding.
     */
    @Deprecated
    @NonNull
    public static ActivityLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityLockBinding)android.databinding.ViewDataBinding.<ActivityLockBinding>inflateInternal(inflater, R.layout.activity_lock, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so nothing is attached. The caller has to add binding's root view
     * to an activity or container.
     */
    @NonNull
    public static ActivityLockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes null and false as the parent and the attach flag.
     */
    @Deprecated
    @NonNull
    public static ActivityLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityLockBinding)android.databinding.ViewDataBinding.<ActivityLockBinding>inflateInternal(inflater, R.layout.activity_lock, null, false, bindingComponent);
    }
    /**
     * The view has to be the root of an already inflated activity_lock layout. It is bound with
     * the default component.
     */
    public static ActivityLockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id lets the library check the view and map its children as activity_lock.
     */
    @Deprecated
    public static ActivityLockBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityLockBinding)bind(bindingComponent, view, R.layout.activity_lock);
    }
}
