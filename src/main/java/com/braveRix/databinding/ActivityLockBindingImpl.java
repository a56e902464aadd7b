/*
 * Concrete binding for the lock layout. It maps the views, including a nested header binding from
 * an included layout, and forwards rebinding work to that nested binding. mapBindings uses
 * sIncludes and sViewsWithIds to fill a 17-slot array. The private constructor casts the slots
 * into the inherited fields, keeps the root, an inner LinearLayout and the HeaderLayoutBinding
 * privately, and registers the header as a contained binding. Invalidation, pending checks,
 * lifecycle owner changes and executeBindings all reach mboundView11 as well as this binding's own
 * flags.
 */
package com.braveRix.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.braveRix.R;

public class ActivityLockBindingImpl extends ActivityLockBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 17 equals the slot count passed to mapBindings.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(17);
        // Inside the view in slot 1, the include tagged header_layout is bound into slot 2 as a
        // binding for R.layout.header_layout, so bindings[2] is a HeaderLayoutBinding instead of a
        // plain view.
        sIncludes.setIncludes(1, 
            new String[] {"header_layout"},
            new int[] {2},
            new int[] {com.braveRix.R.layout.header_layout});
        // Slot numbers for views with ids run from 3 to 16. Slot 0 is the root, slot 1 is the
        // inner LinearLayout and slot 2 is the include, so 14 ids plus those 3 give 17 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frame_layout, 3);
        sViewsWithIds.put(R.id.ivBackground1, 4);
        sViewsWithIds.put(R.id.view1, 5);
        sViewsWithIds.put(R.id.lock_txt1, 6);
        sViewsWithIds.put(R.id.txt_write_review, 7);
        sViewsWithIds.put(R.id.rlGoodVibes, 8);
        sViewsWithIds.put(R.id.lock_txt2, 9);
        sViewsWithIds.put(R.id.lock_txt3, 10);
        sViewsWithIds.put(R.id.llpassword_protection, 11);
        sViewsWithIds.put(R.id.swpassword_protection, 12);
        sViewsWithIds.put(R.id.llenable_screenloack, 13);
        sViewsWithIds.put(R.id.swenable_screenloack, 14);
        sViewsWithIds.put(R.id.bottom_layout, 15);
        sViewsWithIds.put(R.id.adView, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 1, the LinearLayout that holds the included header layout; it has no public field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Nested binding for the included header layout. It is driven from this binding's
     * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings.
     */
    @Nullable
    private final com.braveRix.databinding.HeaderLayoutBinding mboundView11;

    public ActivityLockBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityLockBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match its slot. For example, slot 16 is adView and is cast to AdView,
        // while slot 5 is view1 and is cast to plain View.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (com.braveRix.font.TextViewHalveticaRegular) bindings[6]
            , (com.braveRix.font.TextViewHalveticaRegular) bindings[9]
            , (com.braveRix.font.TextViewHalveticaRegular) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.Switch) bindings[14]
            , (android.widget.Switch) bindings[12]
            , (com.braveRix.font.TextViewHalvetica_bld) bindings[7]
            , (android.view.View) bindings[5]
            );
        // Clears the binding tags on the two untagged containers once they have been mapped.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.braveRix.databinding.HeaderLayoutBinding) bindings[2];
        // Registers the header binding as a child of this one, so the library treats it as part of
        // this binding.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // Runs after mboundView11 is assigned, because invalidateAll dereferences it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The single bit 0x1 marks this binding dirty, and the header is invalidated too, so one
        // call refreshes both levels.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding is dirty or if the header binding still has pending work. A
        // clean parent with a dirty header still returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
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
     * Passes the same owner to the header binding, so both levels share one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The constructor registers 0 observed fields, so no change triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * After the flags are taken and reset under the lock, executeBindingsOn runs the header's
     * pending bindings. The parent applies nothing of its own, but the nested layout still updates
     * in the same pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
