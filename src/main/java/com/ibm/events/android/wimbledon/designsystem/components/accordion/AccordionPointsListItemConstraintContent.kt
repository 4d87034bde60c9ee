/*
 * Lays out one accordion row in a ConstraintLayout: a one-line title at the start, an optional
 * status tag, and a fixed-size icon slot at the end. Each invoke marks contentTracker, records the
 * scope's helper hash, resets the scope, and then rebuilds every constraint. The tag is anchored
 * to the icon, so the icon ref is shared by both blocks. If the helper hash changed during the
 * pass, onHelpersChanged runs as a side effect.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ibm.events.android.wimbledon.designsystem.components.accordion

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.ibm.events.android.wimbledon.designsystem.components.loader.LoaderType
import com.ibm.events.android.wimbledon.designsystem.components.loader.ProgressLoader
import com.ibm.events.android.wimbledon.designsystem.components.tag.Tag
import com.ibm.events.android.wimbledon.designsystem.components.tag.TagColors
import com.ibm.events.android.wimbledon.designsystem.components.tag.TagVariant
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.ShapeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens

import androidx.compose.foundation.layout.PaddingValues

/**
 * contentTracker and expandedDelegate are MutableState objects shared with the caller: the first
 * is written on every invoke, and the second is read to pick the icon's state.
 */
class AccordionPointsListItemConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val item: AccordionPointsItemData,
    private val showTag: Boolean,
    private val theme: AccordionPointsTileTheme,
    private val expandedDelegate: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        // Signal that the content was recomposed.
        contentTracker.value = Unit
        // Captured before the reset, so the check at the end can tell whether this pass changed
        // the helpers.
        val helpersHashCode = scope.helpersHashCode
        // Clears what the previous pass left in the scope, so the refs below start fresh.
        scope.reset()

        with(scope) {
            // Create references for the composables to constrain
            val refs = createRefs()
            // All three refs are created even when showTag is false, and the unused tag ref then
            // constrains nothing.
            val (title, tag, icon) = refs

            Text(
                text = item.title,
                modifier = Modifier.constrainAs(title) {
                    start.linkTo(parent.start)
                    centerVerticallyTo(parent)
                },
                style = TypographyTokens.Heading.Medium.heading12,
                color = AppColorTokens.TextColor.primary,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )

            if (showTag)
                Tag(
                    Modifier.constrainAs(tag) {
                        // Linked to the icon's start rather than the parent's end, so the tag sits
                        // directly left of the icon.
                        end.linkTo(icon.start)
                        centerVerticallyTo(parent)
                    },
                    item.status,
                    tagVariant = TagVariant.SMALL,
                    colors =
                        TagColors.Custom(
                            customBackgroundColor = AppColorTokens.TagBrand.purpleBackground,
                            customContentColor = AppColorTokens.TagBrand.purpleColor,
                        ),
                    tagPaddingValues = PaddingValues(horizontal = SizeTokens.size6),
                    backgroundShape = ShapeTokens.roundedLarge,
                )

            Box(
                modifier = Modifier
                    .constrainAs(icon) {
                        end.linkTo(parent.end)
                        centerVerticallyTo(parent)
                    }
                    .size(SizeTokens.size20),
                contentAlignment = Alignment.Center,
            ) {
                // The Loading theme swaps the icon for a small spinner. Every other theme reads
                // expandedDelegate here, so a toggle recomposes this slot.
                when (theme) {
                    AccordionPointsTileTheme.Loading -> ProgressLoader(type = LoaderType.SMALL)
                    else -> ExpandableIcon(expandedDelegate.value)
                }
            }
        }

        // Notify when the helpers changed during this composition.
        if (scope.helpersHashCode != helpersHashCode) {
            // SideEffect holds the callback until this composition is applied, which keeps the
            // notification out of composition itself.
            SideEffect(onHelpersChanged)
        }
    }
}
