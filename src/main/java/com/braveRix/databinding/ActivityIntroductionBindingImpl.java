/*
 * Concrete binding for the introduction layout. It finds every view once and tracks only whether a
 * rebind is pending. Construction runs mapBindings over the tree with sViewsWithIds to fill a
 * 12-slot array, casts the slots into the inherited fields, tags the root and invalidates. No data
 * reaches the views: setVariable keeps nothing, and executeBindings only resets mDirtyFlags.
 */
package com.braveRix.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.braveRix.R;

public class ActivityIntroductionBindingImpl extends ActivityIntroductionBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for views with ids. rlMain gets slot 1 here, because slot 0 is the outer
        // root. Eleven ids plus that root make the array length 12 below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlMain, 1);
        sViewsWithIds.put(R.id.flMain, 2);
        sViewsWithIds.put(R.id.viewpager_main_activity, 3);
        sViewsWithIds.put(R.id.imgdismiss, 4);
        sViewsWithIds.put(R.id.rlBottomview, 5);
        sViewsWithIds.put(R.id.tvBuyNow, 6);
        sViewsWithIds.put(R.id.tvFreeShipping, 7);
        sViewsWithIds.put(R.id.dotsview_main, 8);
        sViewsWithIds.put(R.id.tvDismiss, 9);
        sViewsWithIds.put(R.id.ivMain, 10);
        sViewsWithIds.put(R.id.pg, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks root and returns the slot array that the private constructor consumes.
     */
    public ActivityIntroductionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must agree with the slot map. For example, pg is slot 11 and is cast to
     * ProgressBar, while ivMain is slot 10 and is cast to ImageView. A mismatch throws
     * ClassCastException here.
     */
    private ActivityIntroductionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dev.sacot41.scviewpager.DotsView) bindings[8]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.braveRix.font.TextViewHalvetica_bld) bindings[6]
            , (com.braveRix.font.TextViewHalveticaRegular) bindings[9]
            , (com.braveRix.font.TextViewHalveticaRegular) bindings[7]
            , (com.dev.sacot41.scviewpager.SCViewPager) bindings[3]
            );
        // The root RelativeLayout has no id entry and no public field, so it is kept privately,
        // and its binding tag is cleared after mapping.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to root, so looking it up from the view later returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit 0x1 and schedules executeBindings through requestRebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true after construction or invalidateAll, and false again once executeBindings has
     * reset the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps no variable; the result is true whatever is passed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The base was given 0 local fields, so no id can reach a case here and the method reports no
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Takes and resets the flags under the lock shared with invalidateAll, so an invalidate cannot
     * be lost between the read and the reset. No view is touched afterwards.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
