/*
 * Builds the content of a constraint layout for an accordion row: a title column with optional
 * helper text, an optional status tag, and a trailing icon box that shows either a loader or an
 * expand icon. When invoked as a composable, it first updates the shared tracker and composition
 * source, then clears the scope and records all constraints again. After each successful
 * composition, a side effect turns those constraints into a RawConstraintSet. The first set seeds
 * both the start and end states, and later sets are sent over the channel.
 */
package com.ibm.events.android.wimbledon.designsystem.components.accordion

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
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
 * Holds state objects passed in by its creator, so every invocation reads and writes the same
 * tracker, source, start and end sets, and channel.
 */
private class ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>, // recompose trigger
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,

    private val startState: MutableState<RawConstraintSet?>,
    private val endState: MutableState<RawConstraintSet?>,

    private val showTag: Boolean,
    private val item: TextAccordionItemData,
    private val theme: TextAccordionTileTheme,
    private val expandedState: MutableState<Boolean>,
) {

    @Composable
    operator fun invoke() {

        // recompose trackers
        contentTracker.value = Unit

        // Only an unknown source is replaced, so a source that is already set is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }

        // Clears what the previous pass recorded, so createRefs and constrainAs below start from a
        // reset scope.
        scope.reset()

        with(scope) {
            val (contentColumn, itemTag, iconBox) = scope.createRefs()

            Column(
                modifier = Modifier
                    .constrainAs(contentColumn) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        // The column's end anchors to the tag when it is shown and to the icon
                        // otherwise, and fillToConstraints gives the column the width left over.
                        // For example, in a 300-wide row with a 20-wide icon and a 60-wide tag,
                        // the two 8 margins leave 300 - 20 - 8 - 60 - 8 = 204.
                        if (showTag) {
                            end.linkTo(itemTag.start, margin = SizeTokens.size8)
                        } else {
                            end.linkTo(iconBox.start, margin = SizeTokens.size8)
                        }
                        width = Dimension.fillToConstraints
                    }
                    .height(SizeTokens.size42),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = item.title,
                    color = AppColorTokens.TextColor.primary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TypographyTokens.Heading.Medium.heading11SentenceCase
                )

                // The helper line appears only when helperText is non-null. The top padding of 4
                // sets the gap, and the -1 offset moves the text up on screen without changing the
                // column's measured height.
                item.helperText?.let {
                    Text(
                        modifier = Modifier
                            .padding(top = SizeTokens.size4)
                            .offset(y = -SizeTokens.size1),
                        text = it,
                        color = AppColorTokens.TextColor.secondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TypographyTokens.HelperText.helperText01
                    )
                }
            }

            // The tag is placed only when showTag is true, which matches the anchor the column
            // chose above; its width wraps the status label.
            if (showTag) {
                Tag(
                    modifier = Modifier
                        .constrainAs(itemTag) {
                            end.linkTo(iconBox.start, margin = SizeTokens.size8)
                            centerVerticallyTo(parent)
                            width = Dimension.wrapContent
                        },
                    tagLabel = item.status,
                    tagVariant = TagVariant.SMALL,
                    tagPaddingValues = PaddingValues(horizontal = SizeTokens.size6),
                    backgroundShape = ShapeTokens.roundedLarge,
                    colors = TagColors.Custom(
                        AppColorTokens.TagBrand.greyBackground,
                        AppColorTokens.TagBrand.greyColor
                    )
                )
            }

            Box(
                modifier = Modifier
                    .constrainAs(iconBox) {
                        end.linkTo(parent.end)
                        centerVerticallyTo(parent)
                    }
                    .size(SizeTokens.size20),
                contentAlignment = Alignment.Center
            ) {
                // The Loading theme shows a small loader; any other theme shows the expand icon,
                // which reads expandedState so that toggling it recomposes this box.
                when (theme) {
                    TextAccordionTileTheme.Loading -> ProgressLoader(type = LoaderType.SMALL)
                    else -> ExpandableIcon(expandedState.value)
                }
            }
        }

        // Runs after each successful composition, once the constraints above have been recorded in
        // the scope.
        SideEffect {
            val content = RawConstraintSet(scope.containerObject.clone())

            // If either state is still null, start and end both get the same set. Later sets go
            // through trySend, which does not suspend and whose result is not checked.
            if (startState.value == null || endState.value == null) {
                startState.value = content
                endState.value = startState.value
            } else {
                channel.trySend(content)
            }
        }
    }
}
