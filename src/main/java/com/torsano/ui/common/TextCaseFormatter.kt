package com.torsano.ui.common

import com.torsano.domain.entities.theme.builders.TextCaseTheme

/** Cases a text as a theme's [TextCaseTheme] asks. */
internal object TextCaseFormatter {
    fun applyTextCase(textCase: TextCaseTheme, text: String): String = when (textCase) {
        TextCaseTheme.UPPER -> text.uppercase()
        TextCaseTheme.LOWER -> text.lowercase()
        TextCaseTheme.DEFAULT -> text
    }
}
