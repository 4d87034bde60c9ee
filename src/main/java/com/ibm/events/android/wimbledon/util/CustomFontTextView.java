/*
 * A text view that swaps in a typeface from FontManager when its layout sets the font asset
 * attribute, keeping the style of the typeface the base class already resolved. The one- and
 * two-argument constructors both end in the three-argument one.
 */
package com.ibm.events.android.wimbledon.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ibm.events.android.core.ui.FontManager;
import com.ibm.events.android.core.util.Utils;
import com.ibm.events.android.wimbledon.base.R;

/**
 * All textviews need to have custom fonts set from the manager
 *
 */
public class CustomFontTextView extends AppCompatTextView {

    // Tag for LogCat
    private final String LOG_TAG = CustomFontTextView.class.getSimpleName();

    public CustomFontTextView(final Context context) {
        this(context, null);
    }

    public CustomFontTextView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomFontTextView(final Context context, final AttributeSet attrs, final int defaultStyle) {
        super(context, attrs, defaultStyle);

        // Skipped in the layout editor preview, so the preview renders with the default font.
        if (isInEditMode())
            return;

        final TypedArray styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.CustomFontTextView);
        if (styledAttrs != null) {
            // First attribute of the styleable is the font asset path
            final String assetPath = styledAttrs.getString(0);

            if (assetPath != null && assetPath.length() > 0) {
                // Replace font
                final Typeface font = FontManager.getInstance().getFont(assetPath);
                // Carries over the current typeface's style (for example, bold stays bold), or
                // NORMAL when no typeface is set yet.
                final int style = getTypeface() != null ? getTypeface().getStyle() : Typeface.NORMAL;

                if (font != null) {
                    setTypeface(font, style);
                } else {
                    // A font that cannot be created is only logged, and the view keeps its
                    // existing typeface.
                    Utils.log(LOG_TAG, String.format("Could not create a font from asset: %s", assetPath));
                }
            }
        }

        styledAttrs.recycle();
    }
}
