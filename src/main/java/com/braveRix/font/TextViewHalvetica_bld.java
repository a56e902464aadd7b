/*
 * A TextView that loads a bold font file from the app's assets in each of its three constructors,
 * so layouts can use it without setting a typeface.
 */
package com.braveRix.font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextViewHalvetica_bld extends TextView {

    public TextViewHalvetica_bld(Context context) {
        super(context);
        setFont();
    }

    public TextViewHalvetica_bld(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFont();
    }

    public TextViewHalvetica_bld(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFont();
    }

    /**
     * Called after the superclass has applied attributes, so this typeface wins over any XML
     * style; NORMAL asks for no synthetic bold or italic on top of the file's own weight.
     */
    private void setFont() {
        Typeface face = Typeface.createFromAsset(getContext().getAssets(), "fonts/Helvetica Neue Bold.ttf");
        setTypeface(face, Typeface.NORMAL);
    }
}
