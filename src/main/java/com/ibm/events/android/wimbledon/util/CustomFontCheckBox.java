/*
 * A check box whose typeface is the font named by the first attribute of its styleable, looked up
 * through FontManager. The current typeface's style, such as bold or italic, is kept when the new
 * font is applied, and a failed lookup is logged and leaves the default font. The single-argument
 * constructor does no lookup.
 */
package com.ibm.events.android.wimbledon.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.ibm.events.android.core.ui.FontManager;
import com.ibm.events.android.core.util.Utils;
import com.ibm.events.android.wimbledon.R;

public class CustomFontCheckBox extends AppCompatCheckBox {
    private final String LOG_TAG = CustomFontCheckBox.class.getSimpleName();

    public CustomFontCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CustomFontCheckBox(Context context) {
        super(context);
    }

    public CustomFontCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomFontCheckBox);

        // Index 0 is the first attribute declared in the CustomFontCheckBox styleable; null or
        // empty means no custom font.
        String fontAsset = a.getString(0);

        if (null != fontAsset && fontAsset.length() > 0) {

            Typeface tf = FontManager.getInstance().getFont(fontAsset);

            int style = Typeface.NORMAL;
            // Carries over a style already set, for example bold from XML, onto the new font.
            if (null != getTypeface())
                style = getTypeface().getStyle();
            if (null != tf) {
                setTypeface(tf, style);
            } else {
                Utils.log(LOG_TAG, String.format("Could not create a font from asset: %s", fontAsset));
            }

        }

        // Recycled whether or not a font was found.
        a.recycle();
    }
}
