/*
 * A TextView that applies a regular-weight font from the app's assets in every constructor, so it
 * can replace a plain TextView in layouts or code with no extra typeface setup.
 */
package com.braveRix.font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextViewHalveticaRegular extends TextView {

    public TextViewHalveticaRegular(Context context) {
        super(context);
        setFont();
    }

    public TextViewHalveticaRegular(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFont();
    }

    public TextViewHalveticaRegular(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFont();
    }

    /**
     * Runs after TextView's own constructor, so it overrides any typeface set by XML attributes or
     * styles; every instance builds a new Typeface from the asset.
     */
    private void setFont() {
        Typeface face = Typeface.createFromAsset(getContext().getAssets(), "fonts/HelveticaNeueLt.ttf");
        setTypeface(face, Typeface.NORMAL);
    }
}
