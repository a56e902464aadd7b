/*
 * Stand-in for the scviewpager library (not served by any registry): the app uses it as a plain
 * support ViewPager.
 */
package com.dev.sacot41.scviewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class SCViewPager extends ViewPager {

    public SCViewPager(Context context) {
        super(context);
    }

    public SCViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
