/*
 * An EditText that applies the font named in its XML attributes through FontManager, keeping the
 * current typeface style. The shorter constructors chain into the three-argument one with the
 * platform's edit text default style, so the lookup runs whichever constructor is used. A font
 * that cannot be found leaves the default typeface.
 */
package com.ibm.events.android.wimbledon.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

import com.ibm.events.android.core.ui.FontManager;
import com.ibm.events.android.wimbledon.R;

public class CustomFontEditText extends EditText {
    private final String LOG_TAG = CustomFontEditText.class.getSimpleName();
    protected int textstyle = Typeface.NORMAL;

    public CustomFontEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomFontEditText);
        if (null != a) {
            // Index 0 is the first attribute of the CustomFontEditText styleable; null or empty
            // leaves the typeface alone.
            String fontAsset = a.getString(0);

            if (null != fontAsset && fontAsset.length() > 0) {

                Typeface tf = FontManager.getInstance().getFont(fontAsset);

                int style = Typeface.NORMAL;
                // Keeps a style such as bold or italic when swapping the font.
                if (null != getTypeface())
                    style = getTypeface().getStyle();

                if (null != tf) {
                    setTypeface(tf, style);
                } else {
                    String.format("Could not create a font from asset: %s", fontAsset);
                }

            }
        }
        a.recycle();
    }

    public CustomFontEditText(Context context, AttributeSet attrs) {
        // editTextStyle gives the view the standard edit text appearance, as a plain EditText
        // would have.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public CustomFontEditText(Context context) {
        this(context, null);
    }
}
