/*
 * Stand-in for the scviewpager library (not served by any registry): a row of page dots, the
 * selected one drawn with the selected drawable, the others with the unselected one.
 */
package com.dev.sacot41.scviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class DotsView extends LinearLayout {

    private int selectedDot;
    private int unselectedDot;

    public DotsView(Context context) {
        this(context, null);
    }

    public DotsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setDotRessource(int selectedDot, int unselectedDot) {
        this.selectedDot = selectedDot;
        this.unselectedDot = unselectedDot;
    }

    public void setNumberOfPage(int numberOfPage) {
        removeAllViews();
        for (int i = 0; i < numberOfPage; i++) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(4, 4, 4, 4);
            addView(dot);
        }
        selectDot(0);
    }

    public void selectDot(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(i == position ? selectedDot : unselectedDot);
        }
    }
}
