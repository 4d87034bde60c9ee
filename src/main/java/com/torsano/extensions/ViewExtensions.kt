/*
 * Extension helpers that apply theme values to views (font, text case, progress tint), plus
 * fragment helpers for the tablet check and for adding arguments.
 */
package com.torsano.extensions

import android.content.res.ColorStateList
import android.os.Bundle
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.torsano.domain.entities.theme.builders.TextCaseTheme
import com.torsano.domain.entities.theme.builders.ThemeBuilder.StorytellerResource.StorytellerFont
import com.torsano.domain.entities.theme.builders.ThemeBuilder.StorytellerResource.StorytellerFont.StorytellerFontWeight
import com.torsano.ui.common.CountFormatter
import com.torsano.ui.compose.getFont

/** Sets the theme's font; with none, the view keeps its own. */
internal fun TextView.applyFont(font: StorytellerFont?) {
    font.getFont(context, StorytellerFontWeight.REGULAR)?.let { typeface = it }
}

/**
 * isAllCaps is cleared for every case but UPPER. UPPER only changes how the text is shown. LOWER
 * rewrites the current text once, so text set later is not lowercased.
 */
internal fun TextView.applyTextCase(textCase: TextCaseTheme) {
    isAllCaps = textCase == TextCaseTheme.UPPER
    if (textCase == TextCaseTheme.LOWER) text = text.toString().lowercase()
}

internal fun ProgressBar.applyProgressBarTheme(color: Int) {
    indeterminateTintList = ColorStateList.valueOf(color)
}

internal fun Fragment.isTablet(): Boolean = CountFormatter.isTablet(requireContext())

internal fun <T : Fragment> T.withArgs(vararg args: Pair<String, Any?>): T = apply {
    // Merges into any existing arguments instead of replacing them; a key that is already present
    // takes the new value.
    arguments = (arguments ?: Bundle()).apply { putAll(bundleOf(*args)) }
}
