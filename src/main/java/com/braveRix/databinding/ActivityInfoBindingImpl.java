/*
 * Concrete binding for activity_info: it resolves the layout's views, including an included
 * header_layout, into a twelve-slot array and passes them to the superclass fields. The root
 * RelativeLayout, the inner LinearLayout and the header's binding are kept here. The header
 * binding is contained in this one, so invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to it. This layout has no variables of its own, so the local rebind
 * cycle only sets and clears a dirty flag.
 */
package com.braveRix.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.braveRix.R;

public class ActivityInfoBindingImpl extends ActivityInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the LinearLayout, includes header_layout, whose binding fills slot 2; the array
        // has 12 slots in total.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"header_layout"},
            new int[] {2},
            new int[] {com.braveRix.R.layout.header_layout});
        // Slots 0 to 2 are taken by the root, the LinearLayout and the include, so the ids here
        // fill slots 3 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_layout, 3);
        sViewsWithIds.put(R.id.ivBackground1, 4);
        sViewsWithIds.put(R.id.view1, 5);
        sViewsWithIds.put(R.id.info_text1, 6);
        sViewsWithIds.put(R.id.view2, 7);
        sViewsWithIds.put(R.id.info_text2, 8);
        sViewsWithIds.put(R.id.info_text3, 9);
        sViewsWithIds.put(R.id.txtGoodVibs, 10);
        sViewsWithIds.put(R.id.adView, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.braveRix.databinding.HeaderLayoutBinding mboundView11;

    public ActivityInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the 12 slots, creating the header's binding for slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[11]
            , (android.widget.FrameLayout) bindings[3]
            , (com.braveRix.font.TextViewHalveticaRegular) bindings[6]
            , (com.braveRix.font.TextViewHalveticaRegular) bindings[8]
            , (com.braveRix.font.TextViewHalveticaRegular) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (com.braveRix.font.TextViewHalvetica_bld) bindings[10]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.braveRix.databinding.HeaderLayoutBinding) bindings[2];
        // Registers the header binding as a child, so it rebinds as part of this binding's passes.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The header is invalidated too, so one invalidateAll refreshes both bindings.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the header counts as pending for this binding as well.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header observes the same lifecycle owner as this binding.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // mDirtyFlags starts with every bit set, is narrowed to 0x1 by the constructor's
            // invalidateAll, and is reset to 0 here; this layout has no views of its own to
            // update.
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings as part of this pass.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
