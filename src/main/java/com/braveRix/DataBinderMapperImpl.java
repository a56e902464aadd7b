/*
 * Turns the root view of an inflated layout into the matching binding object. getDataBinder first
 * checks that the root's tag matches a tag built from the layout's resource name. It then picks
 * the binding class by layout id, and each binding class reads its own views from that root. An id
 * outside the twelve listed layouts gives null rather than an error.
 */
package com.braveRix;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.braveRix.databinding.ActivityApplicationLockBindingImpl;
import com.braveRix.databinding.ActivityInfoBindingImpl;
import com.braveRix.databinding.ActivityIntroStaticBindingImpl;
import com.braveRix.databinding.ActivityIntroductionBindingImpl;
import com.braveRix.databinding.ActivityLockBindingImpl;
import com.braveRix.databinding.ActivityMainBindingImpl;
import com.braveRix.databinding.ActivityMystryvibeBindingImpl;
import com.braveRix.databinding.ActivityPasswordBindingImpl;
import com.braveRix.databinding.ActivitySettingBindingImpl;
import com.braveRix.databinding.ActivityVibrationBindingImpl;
import com.braveRix.databinding.FragmentIntroFirstBindingImpl;
import com.braveRix.databinding.HeaderLayoutBindingImpl;

/**
 * Maps each bound layout to its binding class. The root of a bound layout carries the tag
 * "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The name comes from the resource entry, so for R.layout.activity_main the expected tag
        // is "layout/activity_main_0", compared exactly against view.getTag().
        String tag = "layout/" + view.getResources().getResourceEntryName(layoutId) + "_0";
        if (!tag.equals(view.getTag())) {
            // A root with a different tag or no tag stops here, before any binding is built, and
            // the message shows the tag that was received.
            throw new IllegalArgumentException("The tag for " + tag + " is invalid. Received: " + view.getTag());
        }
        switch (layoutId) {
            case R.layout.activity_application_lock:
                return new ActivityApplicationLockBindingImpl(component, view);
            case R.layout.activity_info:
                return new ActivityInfoBindingImpl(component, view);
            case R.layout.activity_intro_static:
                return new ActivityIntroStaticBindingImpl(component, view);
            case R.layout.activity_introduction:
                return new ActivityIntroductionBindingImpl(component, view);
            case R.layout.activity_lock:
                return new ActivityLockBindingImpl(component, view);
            case R.layout.activity_main:
                return new ActivityMainBindingImpl(component, view);
            case R.layout.activity_mystryvibe:
                return new ActivityMystryvibeBindingImpl(component, view);
            case R.layout.activity_password:
                return new ActivityPasswordBindingImpl(component, view);
            case R.layout.activity_setting:
                return new ActivitySettingBindingImpl(component, view);
            case R.layout.activity_vibration:
                return new ActivityVibrationBindingImpl(component, view);
            case R.layout.fragment_intro_first:
                return new FragmentIntroFirstBindingImpl(component, view);
            case R.layout.header_layout:
                return new HeaderLayoutBindingImpl(component, view);
            // Reached only for a layout whose root tag passed the check but which has no case
            // above.
            default:
                return null;
        }
    }
}
