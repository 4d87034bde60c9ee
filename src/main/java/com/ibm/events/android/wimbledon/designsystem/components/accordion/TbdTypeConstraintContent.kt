/*
 * Lays out one accordion row inside a ConstraintLayout scope: a round label, a "vs." label, the
 * opponents, optional helper text, and an arrow slot. Each invocation marks the content tracker,
 * resets the scope and creates five references. It then constrains every child, and most
 * placements depend on whether helperText is null. After composition, a SideEffect snapshots the
 * scope's constraints into a RawConstraintSet. The first snapshot seeds both startSet and endSet,
 * and each later one is offered to the channel.
 */
package com.ibm.events.android.wimbledon.designsystem.components.accordion

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet

import com.ibm.events.android.wimbledon.designsystem.components.loader.LoaderType
import com.ibm.events.android.wimbledon.designsystem.components.loader.ProgressLoader
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.negative2PercentLetterSpacing

import kotlinx.coroutines.channels.Channel

private class TbdTypeConstraintContent(
    val contentTracker: MutableState<Unit>,
    val compositionSource: Ref<CompositionSource>,
    val scope: ConstraintLayoutScope,
    val channel: Channel<RawConstraintSet>,
    val startSet: MutableState<RawConstraintSet?>,
    val endSet: MutableState<RawConstraintSet?>,
    val item: AccordionPathToFinalItemData,
    val theme: AccordionPathToFinalTileTheme,
    val expanded: Boolean
) {
    @Composable
    operator fun invoke() {
        // Written on every invocation; whether readers of the tracker observe a change depends on
        // the equality policy the state was created with.
        contentTracker.value = Unit
        // Only the first composition moves the source from Unknown to Content; any other value is
        // left untouched.
        if (compositionSource.value === CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears what the previous pass recorded so that this pass's references and constrainAs
        // blocks start from scratch.
        scope.reset()
        val roundRef: ConstrainedLayoutReference
        val vsRef: ConstrainedLayoutReference
        val opponentsRef: ConstrainedLayoutReference
        val helperTextRef: ConstrainedLayoutReference
        val arrowRef: ConstrainedLayoutReference
        run {
            // The group is destructured by position, so this order decides which reference each
            // name gets; helperTextRef is created even when no helper text will be composed.
            val refs = scope.createRefs()
            roundRef = refs.component1()
            arrowRef = refs.component2()
            vsRef = refs.component3()
            opponentsRef = refs.component4()
            helperTextRef = refs.component5()
        }

        with(scope) {
            // Round Text
            Text(
                modifier = Modifier.width(SizeTokens.size24).constrainAs(roundRef) {
                    start.linkTo(parent.start)
                    // With helper text, the label spans from the top of "vs." to the bottom of the
                    // helper line, centring it on the two-line block; without it, the label is
                    // centred on the parent.
                    if (item.helperText == null) {
                        centerVerticallyTo(parent)
                    } else {
                        top.linkTo(vsRef.top)
                        bottom.linkTo(helperTextRef.bottom)
                    }
                },
                text = item.roundText,
                color = AppColorTokens.TextColor.primary,
                style = TypographyTokens.Heading.Medium.heading12
                    .copy(letterSpacing = negative2PercentLetterSpacing())
            )

            // Vs.
            Text(
                modifier = Modifier.height(SizeTokens.size21)
                    .constrainAs(vsRef) {
                        start.linkTo(roundRef.end, margin = SizeTokens.size8)
                        // With helper text, "vs." is pinned to the parent top and nudged down by
                        // size2; without it, the label is centred with a size0 offset.
                        if (item.helperText == null) {
                            centerVerticallyTo(parent)
                        } else {
                            top.linkTo(parent.top)
                        }
                    }.offset(y = if (item.helperText == null) SizeTokens.size0 else SizeTokens.size2),
                text = "vs.",
                color = AppColorTokens.TextColor.secondary,
                style = TypographyTokens.Label.Regular.label01,
                maxLines = 1
            )

            // Opponents
            Text(
                modifier = Modifier.constrainAs(opponentsRef) {
                    start.linkTo(vsRef.end, margin = SizeTokens.size4)
                    // Opponents share the vertical centre of "vs.", so both texts line up on the
                    // first row.
                    centerVerticallyTo(vsRef)
                    // Without helper text, the name stops size8 before the arrow; with helper
                    // text, it may run to the parent's end. fillToConstraints makes the width
                    // equal the gap between these anchors, so long names end in an ellipsis.
                    if (item.helperText == null) {
                        end.linkTo(arrowRef.start, margin = SizeTokens.size8)
                    } else {
                        end.linkTo(parent.end)
                    }
                    width = Dimension.fillToConstraints
                },
                text = item.opponents,
                color = AppColorTokens.TextColor.secondary,
                style = TypographyTokens.Heading.Medium.heading12.copy(
                    letterSpacing = negative2PercentLetterSpacing()
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // Helper Text
            item.helperText?.let { helperText ->
                Text(
                    modifier = Modifier.constrainAs(helperTextRef, HelperTextConstraint(vsRef, arrowRef))
                        .offset(y = -SizeTokens.size1),
                    text = helperText,
                    color = AppColorTokens.TextColor.secondary,
                    style = TypographyTokens.HelperText.helperText01,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }

            Box(
                modifier = Modifier.constrainAs(arrowRef, ArrowConstraint),
                contentAlignment = Alignment.Center
            ) {
                // The arrow slot shows a small loader while the theme is Loading, and otherwise
                // the expand icon for the current expanded flag.
                if (theme == AccordionPathToFinalTileTheme.Loading) {
                    ProgressLoader(type = LoaderType.SMALL)
                } else {
                    ExpandableIcon(expanded = expanded)
                }
            }
        }

        // Runs after each successful composition, so every pass produces exactly one snapshot.
        SideEffect {
            // The first constraint set fills both states; later ones are sent to the channel.
            val constraintSet = RawConstraintSet(scope.containerObject.clone())

            if (startSet.value != null && endSet.value != null) {
                // trySend does not suspend; if the channel cannot accept the set right now, the
                // send fails and this snapshot is not delivered.
                channel.trySend(constraintSet)
            } else {
                // If either set is still null, both start and end receive the same snapshot.
                startSet.value = constraintSet
                endSet.value = startSet.value
                return@SideEffect
            }
        }
    }
}
