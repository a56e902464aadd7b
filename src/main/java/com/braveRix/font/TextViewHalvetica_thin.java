/*
 * A TextView that sets a font loaded from the app's assets right after construction, whichever of
 * the three constructors the inflater or caller uses.
 */
package com.braveRix.font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextViewHalvetica_thin extends TextView {

    public TextViewHalvetica_thin(Context context) {
        super(context);
        setFont();
    }

    public TextViewHalvetica_thin(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFont();
    }

    public TextViewHalvetica_thin(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFont();
    }

    /**
     * The asset font replaces whatever typeface the attributes chose, since this runs last; the
     * Typeface is created anew for each view rather than shared.
     */
    private void setFont() {
        Typeface face = Typeface.createFromAsset(getContext().getAssets(), "fonts/HelveticaNeueLt.ttf");
        setTypeface(face, Typeface.NORMAL);
    }
}
