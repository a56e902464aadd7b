/*
 * Concrete binding for the intro static layout: it locates the views and keeps the base class's
 * rebind bookkeeping. The public constructor walks the view tree once through mapBindings and uses
 * sViewsWithIds to put each view that has an id into a fixed array slot. The private constructor
 * then casts those slots into the inherited fields. Nothing is bound from data: setVariable stores
 * nothing, and executeBindings only resets mDirtyFlags.
 */
package com.braveRix.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.braveRix.R;

public class ActivityIntroStaticBindingImpl extends ActivityIntroStaticBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts exist here, so mapBindings gets null for them.
        sIncludes = null;
        // Slot 0 is reserved for the root view, which mapBindings takes from the root itself.
        // Eight ids plus the root give the array length 9 that the constructor passes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flMain, 1);
        sViewsWithIds.put(R.id.viewpager_main_activity, 2);
        sViewsWithIds.put(R.id.imgdismiss, 3);
        sViewsWithIds.put(R.id.rlBottomview, 4);
        sViewsWithIds.put(R.id.tvBuyNow, 5);
        sViewsWithIds.put(R.id.tvFreeShipping, 6);
        sViewsWithIds.put(R.id.dotsview_main, 7);
        sViewsWithIds.put(R.id.tvDismiss, 8);
    }

    public ActivityIntroStaticBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast has to match the view stored in that slot. For example, slot 7 holds
     * dotsview_main, so it is cast to DotsView. A mismatch would throw ClassCastException during
     * construction.
     */
    private ActivityIntroStaticBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dev.sacot41.scviewpager.DotsView) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.braveRix.font.TextViewHalvetica_bld) bindings[5]
            , (com.braveRix.font.TextViewHalveticaRegular) bindings[8]
            , (com.braveRix.font.TextViewHalveticaRegular) bindings[6]
            , (com.dev.sacot41.scviewpager.SCViewPager) bindings[2]
            );
        // rlMain is slot 0, the root. Its binding tag is cleared once mapping is finished.
        this.rlMain.setTag(null);
        // Tags the root with this binding, so a later lookup from the view returns this same
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * One dirty bit, 0x1, is enough because this binding has nothing finer to track. requestRebind
     * then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true until executeBindings resets the flags. For example, it is true right after
     * construction, because the constructor calls invalidateAll.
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
     * Stores nothing and returns true for any id or value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The constructor registers 0 observed fields, so no field change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Reads and resets the flags under the same lock that invalidateAll uses. This keeps a
     * concurrent invalidate from landing between the read and the reset.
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
