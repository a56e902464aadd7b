/*
 * Holds typed references to each view with an id in the activity_setting layout, so callers can
 * reach its switches, rows, seek bar and ad view without looking them up. Callers get instances
 * only from the static inflate and bind factories, which hand R.layout.activity_setting to
 * ViewDataBinding; a concrete subclass then supplies the views to the protected constructor. Every
 * field is final and set once in that constructor, so it stays valid for the life of the binding.
 * The overloads without a component argument supply DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads that take one.
 */
package com.braveRix.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;

import com.google.android.gms.ads.AdView;
import com.braveRix.R;
import com.braveRix.font.TextViewHalveticaRegular;

/**
 * Abstract so that finding the views is left to a subclass; each public field stands for one view
 * in activity_setting, and the NonNull marks promise that view is present in the inflated tree.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activitySetting;

  @NonNull
  public final AdView adView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivGetMoreVib;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final ImageView ivMoreSingleads;

  @NonNull
  public final ImageView ivMystryWithDynamicVibe;

  @NonNull
  public final ImageView ivNewsLetter;

  @NonNull
  public final ImageView ivNotVibration;

  @NonNull
  public final ImageView ivRemoveAdd;

  @NonNull
  public final ImageView ivRestorePurchase;

  @NonNull
  public final ImageView ivnotStrongenough;

  @NonNull
  public final LinearLayout llBouncing;

  @NonNull
  public final LinearLayout llDrummer;

  @NonNull
  public final LinearLayout llFastPluse;

  @NonNull
  public final LinearLayout llFullSpeed;

  @NonNull
  public final LinearLayout llGetMoreVibration;

  @NonNull
  public final LinearLayout llHeartBeat;

  @NonNull
  public final LinearLayout llMediumPluse;

  @NonNull
  public final LinearLayout llMoreSingleAds;

  @NonNull
  public final LinearLayout llMystryWithDynamicVibe;

  @NonNull
  public final LinearLayout llNOtVib;

  @NonNull
  public final LinearLayout llNewsLetter;

  @NonNull
  public final LinearLayout llRemoveAllAdds;

  @NonNull
  public final LinearLayout llRendomPattern;

  @NonNull
  public final LinearLayout llRestorePurchase;

  @NonNull
  public final LinearLayout llReverseBall;

  @NonNull
  public final LinearLayout llSlowPluse;

  @NonNull
  public final LinearLayout llSlowToFast;

  @NonNull
  public final LinearLayout llnotStrongenough;

  /**
   * The only SeekBar in this binding, so any slider value read from the settings screen comes
   * through this reference.
   */
  @NonNull
  public final SeekBar seekBar1;

  @NonNull
  public final Switch swBouncing;

  @NonNull
  public final Switch swDrumer;

  @NonNull
  public final Switch swFastPluse;

  @NonNull
  public final Switch swFullSpeed;

  @NonNull
  public final Switch swHeatBeat;

  @NonNull
  public final Switch swMediumPulse;

  @NonNull
  public final Switch swMoreSingleads;

  @NonNull
  public final Switch swMoreVib;

  @NonNull
  public final Switch swMystryWithDynamicVibe;

  @NonNull
  public final Switch swNotVib;

  @NonNull
  public final Switch swRadomPattern;

  @NonNull
  public final Switch swRemoveAdds;

  @NonNull
  public final Switch swRestorePurchase;

  @NonNull
  public final Switch swReverseBall;

  @NonNull
  public final Switch swSlowPluse;

  @NonNull
  public final Switch swSlowToFast;

  @NonNull
  public final Switch swnotStrongenough;

  /**
   * Typed as the app's font TextView rather than a plain TextView, so its own methods are
   * reachable without a cast; the same holds for the next two fields.
   */
  @NonNull
  public final TextViewHalveticaRegular textViewHalveticaRegular;

  @NonNull
  public final TextViewHalveticaRegular tvMoreSingleAds;

  @NonNull
  public final TextViewHalveticaRegular tvMystryWithDynamic;

  /**
   * Declared as a plain View, so callers see only View methods on it unless they cast.
   */
  @NonNull
  public final View view1;

  /**
   * Argument order must match the order in which the subclass passes views; many arguments share a
   * type (19 LinearLayouts, 17 Switches), so two swapped arguments would still compile yet bind
   * the wrong view to a field.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activitySetting, AdView adView, FrameLayout frameLayout,
      ImageView ivGetMoreVib, ImageView ivMain, ImageView ivMoreSingleads,
      ImageView ivMystryWithDynamicVibe, ImageView ivNewsLetter, ImageView ivNotVibration,
      ImageView ivRemoveAdd, ImageView ivRestorePurchase, ImageView ivnotStrongenough,
      LinearLayout llBouncing, LinearLayout llDrummer, LinearLayout llFastPluse,
      LinearLayout llFullSpeed, LinearLayout llGetMoreVibration, LinearLayout llHeartBeat,
      LinearLayout llMediumPluse, LinearLayout llMoreSingleAds,
      LinearLayout llMystryWithDynamicVibe, LinearLayout llNOtVib, LinearLayout llNewsLetter,
      LinearLayout llRemoveAllAdds, LinearLayout llRendomPattern, LinearLayout llRestorePurchase,
      LinearLayout llReverseBall, LinearLayout llSlowPluse, LinearLayout llSlowToFast,
      LinearLayout llnotStrongenough, SeekBar seekBar1, Switch swBouncing, Switch swDrumer,
      Switch swFastPluse, Switch swFullSpeed, Switch swHeatBeat, Switch swMediumPulse,
      Switch swMoreSingleads, Switch swMoreVib, Switch swMystryWithDynamicVibe, Switch swNotVib,
      Switch swRadomPattern, Switch swRemoveAdds, Switch swRestorePurchase, Switch swReverseBall,
      Switch swSlowPluse, Switch swSlowToFast, Switch swnotStrongenough,
      TextViewHalveticaRegular textViewHalveticaRegular, TextViewHalveticaRegular tvMoreSingleAds,
      TextViewHalveticaRegular tvMystryWithDynamic, View view1) {
    // The local field count tells the base class how many observable fields to track; the subclass
    // passes 0 because this layout declares none.
    super(_bindingComponent, _root, _localFieldCount);
    this.activitySetting = activitySetting;
    this.adView = adView;
    this.frameLayout = frameLayout;
    this.ivGetMoreVib = ivGetMoreVib;
    this.ivMain = ivMain;
    this.ivMoreSingleads = ivMoreSingleads;
    this.ivMystryWithDynamicVibe = ivMystryWithDynamicVibe;
    this.ivNewsLetter = ivNewsLetter;
    this.ivNotVibration = ivNotVibration;
    this.ivRemoveAdd = ivRemoveAdd;
    this.ivRestorePurchase = ivRestorePurchase;
    this.ivnotStrongenough = ivnotStrongenough;
    this.llBouncing = llBouncing;
    this.llDrummer = llDrummer;
    this.llFastPluse = llFastPluse;
    this.llFullSpeed = llFullSpeed;
    this.llGetMoreVibration = llGetMoreVibration;
    this.llHeartBeat = llHeartBeat;
    this.llMediumPluse = llMediumPluse;
    this.llMoreSingleAds = llMoreSingleAds;
    this.llMystryWithDynamicVibe = llMystryWithDynamicVibe;
    this.llNOtVib = llNOtVib;
    this.llNewsLetter = llNewsLetter;
    this.llRemoveAllAdds = llRemoveAllAdds;
    this.llRendomPattern = llRendomPattern;
    this.llRestorePurchase = llRestorePurchase;
    this.llReverseBall = llReverseBall;
    this.llSlowPluse = llSlowPluse;
    this.llSlowToFast = llSlowToFast;
    this.llnotStrongenough = llnotStrongenough;
    this.seekBar1 = seekBar1;
    this.swBouncing = swBouncing;
    this.swDrumer = swDrumer;
    this.swFastPluse = swFastPluse;
    this.swFullSpeed = swFullSpeed;
    this.swHeatBeat = swHeatBeat;
    this.swMediumPulse = swMediumPulse;
    this.swMoreSingleads = swMoreSingleads;
    this.swMoreVib = swMoreVib;
    this.swMystryWithDynamicVibe = swMystryWithDynamicVibe;
    this.swNotVib = swNotVib;
    this.swRadomPattern = swRadomPattern;
    this.swRemoveAdds = swRemoveAdds;
    this.swRestorePurchase = swRestorePurchase;
    this.swReverseBall = swReverseBall;
    this.swSlowPluse = swSlowPluse;
    this.swSlowToFast = swSlowToFast;
    this.swnotStrongenough = swnotStrongenough;
    this.textViewHalveticaRegular = textViewHalveticaRegular;
    this.tvMoreSingleAds = tvMoreSingleAds;
    this.tvMystryWithDynamic = tvMystryWithDynamic;
    this.view1 = view1;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that fills in the default component and leaves the rest of the work to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_setting under root, attaching it only when attachToRoot is
    // true, and returns the binding registered for that layout id, typed as this class.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Form for a layout with no parent, such as an activity content view; it adds the default
    // component and forwards.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new tree gets no parent layout params and the caller
    // must attach it, for example with setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    // For a view that is already inflated: adds the default component and forwards to the
    // two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for the layout id; the cast holds only when the view
    // really is the root of activity_setting.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
