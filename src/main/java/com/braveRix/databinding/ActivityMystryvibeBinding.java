/*
 * Gives screen code typed fields for the header, the web view and the two text views of
 * activity_mystryvibe, supplied by ActivityMystryvibeBindingImpl. The header field is itself a
 * binding, so the header's views are reached through it, e.g. llHeader.imgLeft.
 */
package com.braveRix.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.webkit.WebView;

import com.braveRix.font.TextViewHalveticaRegular;
import com.braveRix.font.TextViewHalvetica_bld;

/**
 * View holder for activity_mystryvibe: one final field per view the app uses, each assigned once in the
 * constructor.
 */
public abstract class ActivityMystryvibeBinding extends ViewDataBinding {
    @NonNull
    public final HeaderLayoutBinding llHeader;

    @NonNull
    public final WebView myWebView;

    @NonNull
    public final TextViewHalvetica_bld tvBuyNow;

    @NonNull
    public final TextViewHalveticaRegular tvDismiss;

    /**
     * Arguments are stored in the order given, so a caller must pass tvBuyNow before tvDismiss.
     */
    protected ActivityMystryvibeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            HeaderLayoutBinding llHeader, WebView myWebView, TextViewHalvetica_bld tvBuyNow, TextViewHalveticaRegular tvDismiss) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llHeader = llHeader;
        this.myWebView = myWebView;
        this.tvBuyNow = tvBuyNow;
        this.tvDismiss = tvDismiss;
    }
}
