/*
 * ActivityMainBindingImpl finds each view in the inflated layout and passes it to this constructor
 * in a fixed order. Activity code then reaches the ad banner, the three LinearLayout areas, the
 * root layout and the text view as fields.
 */
package com.braveRix.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.braveRix.font.TextViewHalvetica_bld;
import com.google.android.gms.ads.AdView;

/**
 * View holder for activity_main: one final field per view the app uses, each assigned once in the
 * constructor.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final AdView adView;

    @NonNull
    public final LinearLayout layoutInfo;

    @NonNull
    public final LinearLayout llLock;

    @NonNull
    public final LinearLayout llSettings;

    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final TextViewHalvetica_bld txtremoveAdd;

    /**
     * The six view arguments must come in this order, since each one is stored into the field of
     * the same position; _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AdView adView, LinearLayout layoutInfo, LinearLayout llLock, LinearLayout llSettings, RelativeLayout mainLayout, TextViewHalvetica_bld txtremoveAdd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.layoutInfo = layoutInfo;
        this.llLock = llLock;
        this.llSettings = llSettings;
        this.mainLayout = mainLayout;
        this.txtremoveAdd = txtremoveAdd;
    }
}
