/*
 * Gives the password screen typed fields for its save button, its two text inputs, its image and
 * its header, filled by ActivityPasswordBindingImpl from the inflated activity_password root.
 * llHeader is a HeaderLayoutBinding, so the header's views are reached through it.
 */
package com.braveRix.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

/**
 * View holder for activity_password: one final field per view the app uses, each assigned once in the
 * constructor.
 */
public abstract class ActivityPasswordBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSave;

    @NonNull
    public final EditText edpass1;

    @NonNull
    public final EditText edpass2;

    @NonNull
    public final ImageView ivMain;

    @NonNull
    public final HeaderLayoutBinding llHeader;

    /**
     * Arguments are stored in the order given, so edpass1 must come before edpass2.
     */
    protected ActivityPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnSave, EditText edpass1, EditText edpass2, ImageView ivMain, HeaderLayoutBinding llHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.edpass1 = edpass1;
        this.edpass2 = edpass2;
        this.ivMain = ivMain;
        this.llHeader = llHeader;
    }
}
