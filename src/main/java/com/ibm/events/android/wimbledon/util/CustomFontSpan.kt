package com.ibm.events.android.wimbledon.util

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import com.ibm.events.android.core.ui.FontManager

/** Draws its text in the given typeface (or the font asset at the given path). */
class CustomFontSpan(private val typeface: Typeface?) : MetricAffectingSpan() {

    constructor(fontAssetPath: String) : this(FontManager.getInstance().getFont(fontAssetPath))

    override fun updateDrawState(paint: TextPaint) = apply(paint)

    override fun updateMeasureState(paint: TextPaint) = apply(paint)

    private fun apply(paint: TextPaint) {
        typeface?.let { paint.typeface = it }
    }
}
