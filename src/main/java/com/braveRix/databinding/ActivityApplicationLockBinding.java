/*
 * Typed view holder for the activity_application_lock layout: its public final fields give direct
 * access to the layout's views and are set once by the constructor, which a concrete subclass
 * calls. The static inflate and bind methods all route to ViewDataBinding with that layout
 * resource. The shorter overloads supply DataBindingUtil's default component, and the deprecated
 * ones take the component as an argument.
 */
package com.braveRix.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.braveRix.R;
import com.braveRix.font.TextViewHalvetica_bld;

public abstract class ActivityApplicationLockBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout activityApplicationLock;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final EditText edPass;

    @NonNull
    public final ImageView ivMain;

    @NonNull
    public final TextViewHalvetica_bld txtTitle;

    @NonNull
    public final View view1;

    /**
     * Each view argument is stored as is; the subclass supplies them in parameter order from its
     * resolved view array and passes 0 for _localFieldCount.
     */
    protected ActivityApplicationLockBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout activityApplicationLock, Button btnSave, EditText edPass, ImageView ivMain
        , TextViewHalvetica_bld txtTitle, View view1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityApplicationLock = activityApplicationLock;
        this.btnSave = btnSave;
        this.edPass = edPass;
        this.ivMain = ivMain;
        this.txtTitle = txtTitle;
        this.view1 = view1;
    }

    @NonNull
    public static ActivityApplicationLockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityApplicationLockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding made for it, cast here to this type.
        return (ActivityApplicationLockBinding)ViewDataBinding.<ActivityApplicationLockBinding>inflateInternal(inflater, R.layout.activity_application_lock, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityApplicationLockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityApplicationLockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With no parent given, the inflated view is not attached and gets no layout params from a
        // parent.
        return (ActivityApplicationLockBinding)ViewDataBinding.<ActivityApplicationLockBinding>inflateInternal(inflater, R.layout.activity_application_lock, null, false, bindingComponent);
    }

    public static ActivityApplicationLockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityApplicationLockBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout rather than inflating a new one.
        return (ActivityApplicationLockBinding)bind(bindingComponent, view, R.layout.activity_application_lock);
    }
}
