/*
 * Renders a vertical list of path-to-final accordion tiles, one per item, optionally wrapped in a
 * single rounded border with a fixed gap below. Every tile gets the same modifier, theme, bordered
 * flag and change callback, plus the same literal false as its third argument.
 */
package com.ibm.events.android.wimbledon.designsystem.components.accordion

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.ibm.events.android.wimbledon.animation.AnimatedPlusMinusIcon
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.ShapeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens

@Composable
fun ExpandableAccordionPathToFinalList(
    items: List<AccordionPathToFinalItemData>,
    modifier: Modifier = Modifier,
    theme: AccordionPathToFinalTileTheme = AccordionPathToFinalTileTheme.Default,
    bordered: Boolean = false,
    onValueChange: ((String) -> Unit)? = null
) {
    // When bordered, the clip comes after the border, so tile content is cut to the same rounded
    // shape as the outline.
    val listModifier = if (bordered) {
        modifier.fillMaxWidth()
            .border(SizeTokens.size1, AppColorTokens.Border.strong, ShapeTokens.roundedMedium)
            .clip(ShapeTokens.roundedMedium)
    } else {
        modifier.fillMaxWidth()
    }
    Column(
        modifier = listModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An empty list yields an empty Column that is still followed by the Spacer.
        items.forEach { data ->
            AccordionPathToFinalListItem(
                Modifier.fillMaxWidth(), data, false, theme, bordered, onValueChange = onValueChange
            )
        }
    }
    // The Spacer is a sibling of the Column, not a child, so the gap falls below the border rather
    // than inside it.
    Spacer(Modifier.height(SpacingTokens.spacing09))
}
