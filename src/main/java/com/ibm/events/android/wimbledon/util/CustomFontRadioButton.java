/*
 * A radio button with a custom typeface, set in one of two ways. From XML, init reads the font
 * name from the first styleable attribute. Built in code, the three-argument constructor applies a
 * given font name, sets the text size and tints the button with a colour resource. Both ways keep
 * the current typeface style and log when the font cannot be found.
 */
package com.ibm.events.android.wimbledon.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;

import com.ibm.events.android.core.ui.FontManager;
import com.ibm.events.android.core.util.Utils;
import com.ibm.events.android.wimbledon.R;

/**
 * Extends AppCompatRadioButton and provides programmatic support for a custom Typeface.
 */

public class CustomFontRadioButton extends AppCompatRadioButton {
    private final String LOG_TAG = CustomFontRadioButton.class.getSimpleName();

    public CustomFontRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CustomFontRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * buttonColor is a colour resource id, resolved through ContextCompat, not a colour value.
     */
    public CustomFontRadioButton(Context context, String fontAsset, int buttonColor) {
        super(context);
        setAttributes(context, fontAsset, buttonColor);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomFontRadioButton);
        // Index 0 is the first attribute of the CustomFontRadioButton styleable; null or empty
        // means no custom font.
        String fontAsset = a.getString(0);
        if (null != fontAsset && fontAsset.length() > 0) {
            Typeface tf = FontManager.getInstance().getFont(fontAsset);
            int style = Typeface.NORMAL;
            if (null != getTypeface())
                style = getTypeface().getStyle();
            if (null != tf) {
                setTypeface(tf, style);
            } else {
                Utils.log(LOG_TAG, String.format("Could not create a font from asset: %s", fontAsset));
            }
        }
        a.recycle();
    }

    private void setAttributes(Context context, String fontAsset, int buttonColor) {
        // The name goes straight to FontManager; a null result is logged and the default typeface
        // remains.
        Typeface tf = FontManager.getInstance().getFont(fontAsset);
        int style = Typeface.NORMAL;
        if (null != getTypeface())
            style = getTypeface().getStyle();

        if (null != tf) {
            setTypeface(tf, style);
        } else {
            Utils.log(LOG_TAG, String.format("Could not create a font from asset: %s", fontAsset));
        }

        // setTextSize(float) reads the value in scaled pixels, so this is 16sp.
        setTextSize(16);
        // A single-colour tint list colours the button the same in every state, checked or not.
        setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(context, buttonColor)));
    }
}
