/*
 * Renders one accordion header row inside a ConstraintLayout scope: a single-line title, an
 * optional status tag and an icon slot that shows a loader or an expand icon. As a composable
 * function object, it shares state with the measure policy and feeds constraint snapshots outward.
 * The first snapshot after composition seeds both the start and end states. Every later snapshot
 * is offered to the channel instead.
 */
package com.ibm.events.android.wimbledon.designsystem.components.accordion

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.foundation.layout.PaddingValues
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import androidx.compose.runtime.SideEffect
import com.ibm.events.android.wimbledon.designsystem.components.loader.LoaderType
import com.ibm.events.android.wimbledon.designsystem.components.loader.ProgressLoader
import com.ibm.events.android.wimbledon.designsystem.components.tag.Tag
import com.ibm.events.android.wimbledon.designsystem.components.tag.TagColors
import com.ibm.events.android.wimbledon.designsystem.components.tag.TagVariant
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.ShapeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import kotlinx.coroutines.channels.Channel

/**
 * Accordion inner layout content
 **/
private class AccordionPointsContent(
    private val contentTracker: MutableState<Unit?>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val item: AccordionPointsItemData,
    private val showTag: Boolean,
    private val theme: AccordionPointsTileTheme,
    private val expanded: MutableState<Boolean>,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Writing the tracker state invalidates anything that reads it, so each run of this
        // content makes the measure policy measure again.
        contentTracker.value = Unit
        // Only an Unknown source is claimed as Content; a source already set elsewhere is left
        // unchanged.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Refs and constraints from the previous composition are cleared here, so createRefs and
        // constrainAs below start from an empty scope.
        scope.reset()
        with(scope) {
            val (title, status, iconWrapper) = scope.createRefs()
            Text(text = item.title, style = TypographyTokens.Heading.Medium.heading12,
                color = AppColorTokens.TextColor.primary, modifier = Modifier
                    .constrainAs(title) {
                        start.linkTo(parent.start)
                        // The title ends at the tag when one is shown, and otherwise at the icon.
                        // With fillToConstraints it takes whatever width is left and is ellipsized
                        // at one line.
                        end.linkTo(if (showTag) status.start else iconWrapper.start)
                        centerVerticallyTo(parent)
                        width = Dimension.fillToConstraints
                    }, overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // Conditional for tag
            if (showTag) {
                // The tag is pinned 8 size units to the left of the icon wrapper, and its width
                // wraps its label.
                Tag(
                    modifier = Modifier.constrainAs(status) {
                        end.linkTo(iconWrapper.start, SizeTokens.size8)
                        centerVerticallyTo(parent)
                        width = Dimension.wrapContent
                    },
                    tagLabel = item.status,
                    tagVariant = TagVariant.SMALL,
                    colors = TagColors.Custom(
                        customBackgroundColor = AppColorTokens.TagBrand.purpleBackground,
                        customContentColor = AppColorTokens.TagBrand.purpleColor
                    ),
                    backgroundShape = ShapeTokens.roundedLarge,
                    tagPaddingValues = PaddingValues(
                        horizontal = SizeTokens.size6
                    ),
                )
            }

            // Icon wrapper
            Box(
                modifier = Modifier
                    .constrainAs(iconWrapper) {
                        end.linkTo(parent.end)
                        centerVerticallyTo(parent)
                    }
                    .size(SizeTokens.size20), contentAlignment = Alignment.Center
            ) {
                // Icon or loader
                when (theme) {
                    // Only the Loading theme swaps the icon for a small loader; every other theme
                    // shows the expand icon driven by the expanded state.
                    AccordionPointsTileTheme.Loading -> ProgressLoader(
                        type = LoaderType.SMALL
                    )

                    else -> ExpandableIcon(
                        isExpanded = expanded.value
                    )
                }

            }
        }

        // SideEffect runs only after this composition has been applied, so the container holds the
        // constraints built in this pass.
        SideEffect {
            // The container is cloned, so a later reset of the scope does not change the snapshot
            // that was stored or sent.
            val constraintSet = RawConstraintSet(scope.containerObject.clone())
            if (start.value != null && end.value != null) {
                // trySend never suspends, so if the channel cannot take the set it is dropped
                // rather than blocking composition.
                channel.trySend(constraintSet)
            } else {
                // On the first pass both states are null. Start and end then hold the same
                // snapshot, and later passes go to the channel.
                start.value = constraintSet
                end.value = start.value
            }
        }
    }
}
