package com.braveRix.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The full-screen touch surface of the vibration screen; the screen listens to its taps.
 */
public class DoubleTap extends ImageView {

    public DoubleTap(Context context) {
        super(context);
    }

    public DoubleTap(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
