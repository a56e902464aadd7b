/*
 * Builds the activity_setting binding: it finds every needed view in one pass over the inflated
 * tree, fills the parent's fields, and nests the binding of the included header_layout. Two static
 * tables tell mapBindings where each view goes in a 55-slot array: slot 0 is the root
 * RelativeLayout, slot 1 the LinearLayout that holds the include, slot 2 the header binding, and
 * slots 3 to 54 the 52 views found by id. The public constructor maps the tree; the private one
 * casts array slots into parent fields. With no variables or observable fields, the dirty-flag
 * cycle of invalidateAll, requestRebind and executeBindings only passes work on to the header
 * binding.
 */
package com.braveRix.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.braveRix.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    /**
     * Describes the include tags: the view in slot 1 contains a header_layout include whose
     * binding is stored in slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 55 is the total slot count and matches the 55 the constructor passes to mapBindings; any
        // slot index must stay below it.
        sIncludes = new ViewDataBinding.IncludedLayouts(55);
        // The three arrays line up by position: include tag name, target slot 2, and the layout
        // resource inflated there.
        sIncludes.setIncludes(1, 
            new String[] {"header_layout"},
            new int[] {2},
            new int[] {R.layout.header_layout});
        // Maps each R.id to its array slot; the private constructor reads the same numbers back,
        // so R.id.adView goes to slot 54 and comes out as bindings[54], and any change of slot
        // here must be matched there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frame_layout, 3);
        sViewsWithIds.put(R.id.ivMain, 4);
        sViewsWithIds.put(R.id.view1, 5);
        sViewsWithIds.put(R.id.activity_setting, 6);
        sViewsWithIds.put(R.id.seekBar1, 7);
        sViewsWithIds.put(R.id.llFastPluse, 8);
        sViewsWithIds.put(R.id.swFastPluse, 9);
        sViewsWithIds.put(R.id.llFullSpeed, 10);
        sViewsWithIds.put(R.id.swFullSpeed, 11);
        sViewsWithIds.put(R.id.llRendomPattern, 12);
        sViewsWithIds.put(R.id.swRadomPattern, 13);
        sViewsWithIds.put(R.id.llSlowPluse, 14);
        sViewsWithIds.put(R.id.textViewHalveticaRegular, 15);
        sViewsWithIds.put(R.id.swSlowPluse, 16);
        sViewsWithIds.put(R.id.llMediumPluse, 17);
        sViewsWithIds.put(R.id.swMediumPulse, 18);
        sViewsWithIds.put(R.id.llSlowToFast, 19);
        sViewsWithIds.put(R.id.swSlowToFast, 20);
        sViewsWithIds.put(R.id.llHeartBeat, 21);
        sViewsWithIds.put(R.id.swHeatBeat, 22);
        sViewsWithIds.put(R.id.llBouncing, 23);
        sViewsWithIds.put(R.id.swBouncing, 24);
        sViewsWithIds.put(R.id.llReverseBall, 25);
        sViewsWithIds.put(R.id.swReverseBall, 26);
        sViewsWithIds.put(R.id.llDrummer, 27);
        sViewsWithIds.put(R.id.swDrumer, 28);
        sViewsWithIds.put(R.id.llMystryWithDynamicVibe, 29);
        sViewsWithIds.put(R.id.tvMystryWithDynamic, 30);
        sViewsWithIds.put(R.id.swMystryWithDynamicVibe, 31);
        sViewsWithIds.put(R.id.ivMystryWithDynamicVibe, 32);
        sViewsWithIds.put(R.id.llnotStrongenough, 33);
        sViewsWithIds.put(R.id.swnotStrongenough, 34);
        sViewsWithIds.put(R.id.ivnotStrongenough, 35);
        sViewsWithIds.put(R.id.llMoreSingleAds, 36);
        sViewsWithIds.put(R.id.tvMoreSingleAds, 37);
        sViewsWithIds.put(R.id.swMoreSingleads, 38);
        sViewsWithIds.put(R.id.ivMoreSingleads, 39);
        sViewsWithIds.put(R.id.llRemoveAllAdds, 40);
        sViewsWithIds.put(R.id.swRemoveAdds, 41);
        sViewsWithIds.put(R.id.ivRemoveAdd, 42);
        sViewsWithIds.put(R.id.llGetMoreVibration, 43);
        sViewsWithIds.put(R.id.ivGetMoreVib, 44);
        sViewsWithIds.put(R.id.swMoreVib, 45);
        sViewsWithIds.put(R.id.llNOtVib, 46);
        sViewsWithIds.put(R.id.ivNotVibration, 47);
        sViewsWithIds.put(R.id.swNotVib, 48);
        sViewsWithIds.put(R.id.llRestorePurchase, 49);
        sViewsWithIds.put(R.id.ivRestorePurchase, 50);
        sViewsWithIds.put(R.id.swRestorePurchase, 51);
        sViewsWithIds.put(R.id.llNewsLetter, 52);
        sViewsWithIds.put(R.id.ivNewsLetter, 53);
        sViewsWithIds.put(R.id.adView, 54);
    }
    /**
     * Root of the tree, taken from slot 0; it has no id entry and is found by index alone.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The container of the header include, taken from slot 1.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Child binding for the included header, taken from slot 2; the invalidate, pending, lifecycle
     * and execute methods below all pass their work on to it.
     */
    @Nullable
    private final com.braveRix.databinding.HeaderLayoutBinding mboundView11;

    public ActivitySettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 55-slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, then one cast per parent field in the parent constructor's order;
        // for example the first view argument, activitySetting, is bindings[6] because
        // R.id.activity_setting was mapped to slot 6.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.gms.ads.AdView) bindings[54]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.Switch) bindings[24]
            , (android.widget.Switch) bindings[28]
            , (android.widget.Switch) bindings[9]
            , (android.widget.Switch) bindings[11]
            , (android.widget.Switch) bindings[22]
            , (android.widget.Switch) bindings[18]
            , (android.widget.Switch) bindings[38]
            , (android.widget.Switch) bindings[45]
            , (android.widget.Switch) bindings[31]
            , (android.widget.Switch) bindings[48]
            , (android.widget.Switch) bindings[13]
            , (android.widget.Switch) bindings[41]
            , (android.widget.Switch) bindings[51]
            , (android.widget.Switch) bindings[26]
            , (android.widget.Switch) bindings[16]
            , (android.widget.Switch) bindings[20]
            , (android.widget.Switch) bindings[34]
            , (com.braveRix.font.TextViewHalveticaRegular) bindings[15]
            , (com.braveRix.font.TextViewHalveticaRegular) bindings[37]
            , (com.braveRix.font.TextViewHalveticaRegular) bindings[30]
            , (android.view.View) bindings[5]
            );
        // mapBindings found the root and the include container by their tags; clearing those tags
        // leaves them free for app code.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.braveRix.databinding.HeaderLayoutBinding) bindings[2];
        // Registers the header binding as a child of this one, so the two are tied together in the
        // data-binding framework.
        setContainedBinding(this.mboundView11);
        // Stores this binding on the root view, so a later bind or DataBindingUtil.getBinding on
        // that view returns this instance instead of mapping the tree again.
        setRootTag(root);
        // Marks everything dirty so the first frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
