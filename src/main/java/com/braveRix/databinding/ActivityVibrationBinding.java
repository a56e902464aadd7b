/*
 * Holds typed references to the three views of the activity_vibration layout: a DoubleTap, an
 * ImageView and the FrameLayout root. Callers get instances from the static inflate and bind
 * factories, which pass R.layout.activity_vibration to ViewDataBinding. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent(). Every field is final and set
 * once by the protected constructor a subclass calls.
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

import com.braveRix.R;
import com.braveRix.widgets.DoubleTap;

public abstract class ActivityVibrationBinding extends ViewDataBinding {
  /**
   * Typed as the app's DoubleTap widget, so its own methods are reachable without a cast.
   */
  @NonNull
  public final DoubleTap ivBackground1;

  @NonNull
  public final ImageView ivBackground2;

  /**
   * The layout root; the subclass takes it from slot 0 of its bindings array.
   */
  @NonNull
  public final FrameLayout mainLayout;

  protected ActivityVibrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DoubleTap ivBackground1, ImageView ivBackground2, FrameLayout mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground1 = ivBackground1;
    this.ivBackground2 = ivBackground2;
    this.mainLayout = mainLayout;
  }

  @NonNull
  public static ActivityVibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_vibration under root, attaching only when attachToRoot is true, and
    // returns the binding registered for that layout id.
    return ViewDataBinding.<ActivityVibrationBinding>inflateInternal(inflater, R.layout.activity_vibration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVibrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller places the returned root, for example with
    // setContentView.
    return ViewDataBinding.<ActivityVibrationBinding>inflateInternal(inflater, R.layout.activity_vibration, null, false, component);
  }

  public static ActivityVibrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVibrationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of activity_vibration.
    return (ActivityVibrationBinding)bind(component, view, R.layout.activity_vibration);
  }
}
