package com.ibm.events.android.wimbledon.base;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import com.ibm.events.android.core.widget.CustomFontTextView;

/**
 * Draws the spanned text with a font from the app's assets ("font/" + the given file name), read
 * once through CustomFontTextView's cache. When the font cannot be read the text keeps its paint's
 * typeface.
 */
public class TypefaceSpan extends MetricAffectingSpan {

	private Typeface typeface;

	public TypefaceSpan(Context context, String fontName) {
		try {
			typeface = CustomFontTextView.FontCache.getFont(context, fontName);
		} catch (RuntimeException e) {
			typeface = null;
		}
	}

	@Override
	public void updateMeasureState(TextPaint p) {
		apply(p);
	}

	@Override
	public void updateDrawState(TextPaint tp) {
		apply(tp);
	}

	private void apply(TextPaint p) {
		if (typeface == null)
			return;
		p.setTypeface(typeface);
		p.setFlags(p.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
	}
}
