/*
 * Renders text whose font size steps down from the style's size toward 8sp until it fits the space
 * it is given.
 */
package com.torsano.ui.util

import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.unit.sp

/** Text that shrinks, down to 8sp, until it fits the space it is given. */
@Composable
fun ScalingText(
    text: String,
    style: TextStyle,
    textAlign: TextAlign,
    modifier: Modifier = Modifier,
) {
    // A style with no font size gives 16sp as the largest step; a 20sp style keeps 20sp as its
    // largest.
    val maxSize = if (style.fontSize.isSpecified) style.fontSize else 16.sp
    // Alignment goes into the copied style, since BasicText takes it only through its style.
    BasicText(
        text = text,
        modifier = modifier,
        style = style.copy(textAlign = textAlign),
        autoSize = TextAutoSize.StepBased(minFontSize = 8.sp, maxFontSize = maxSize),
    )
}
