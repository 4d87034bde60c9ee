/*
 * Composable header content for a data table cell: it declares a title and subtitle inside a
 * ConstraintLayout scope, can repeat them on a second line, and orders each pair by alignment.
 * Each composition resets the scope and declares the constraints again. After composition, it
 * snapshots them as a RawConstraintSet. The first snapshot fills both startSet and endSet, and
 * later snapshots are sent through the channel instead.
 */
package com.ibm.events.android.wimbledon.designsystem.components.dataTable

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.negative2PercentLetterSpacing

import kotlinx.coroutines.channels.Channel

class HeaderCellContent(
    private val contentTracker: MutableState<Any>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val startSet: MutableState<RawConstraintSet?>,
    private val endSet: MutableState<RawConstraintSet?>,
    private val alignment : HeaderAlignment,
    private val title : String,
    private val subtitle : String,
    private val doubleLine: Boolean
) {
    @Composable
    operator fun invoke() {
        // Assigned on every composition of this content; the Unit value itself carries no data.
        contentTracker.value = Unit
        // Only an Unknown source is switched to Content, so a source that is already recorded is
        // left as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears references and constraints from the previous pass, so createRefs below hands out
        // a fresh set and old constraints do not pile up.
        scope.reset()
        with(scope) {
            // All four references are always created, even when doubleLine is false and the last
            // two stay unused.
            val (
                titleRef,
                subtitleRef,
                nextLineTitle,
                nextLineSubTitle
            ) = scope.createRefs()
            Text(
                text = title,
                modifier = Modifier.constrainAs(titleRef) {
                    // With Left or Center, the title sits at the top-left and the subtitle follows
                    // it. With any other alignment, the order flips: the subtitle starts at the
                    // parent edge and the title sits size2 to its right.
                    when (alignment) {
                        HeaderAlignment.Left,
                        HeaderAlignment.Center -> {
                            start.linkTo(parent.start)
                            top.linkTo(parent.top)
                        }
                        else -> {
                            start.linkTo(subtitleRef.end, margin = SizeTokens.size2)
                            top.linkTo(parent.top)
                        }
                    }
                },
                style = TypographyTokens.Heading.Medium.heading12.copy(
                    letterSpacing = negative2PercentLetterSpacing()
                ),
                color = AppColorTokens.TextColor.secondary
            )

            Text(
                text = subtitle,
                modifier = Modifier.constrainAs(subtitleRef) {
                    // The subtitle always shares the title's baseline, so the two texts line up on
                    // one row even though their styles differ.
                    when (alignment) {
                        HeaderAlignment.Left,
                        HeaderAlignment.Center -> {
                            start.linkTo(titleRef.end, margin = SizeTokens.size2)
                            baseline.linkTo(titleRef.baseline)
                        }
                        else -> {
                            start.linkTo(parent.start)
                            baseline.linkTo(titleRef.baseline)
                        }
                    }
                },
                style = TypographyTokens.Label.Regular.label02.copy(
                    letterSpacing = negative2PercentLetterSpacing()
                ),
                color = AppColorTokens.TextColor.secondary
            )

            // The second row repeats the same title and subtitle and is placed spacing02 below
            // titleRef, keeping the ordering of the first row.
            if (doubleLine) {
                Text(
                    text = title,
                    modifier = Modifier.constrainAs(nextLineTitle) {
                        when (alignment) {
                            HeaderAlignment.Left,
                            HeaderAlignment.Center -> {
                                start.linkTo(parent.start)
                                top.linkTo(titleRef.bottom, margin = SpacingTokens.spacing02)
                            }
                            // For Right, this title depends on nextLineSubTitle, which is declared
                            // after it; the constraint solver resolves the forward reference.
                            HeaderAlignment.Right -> {
                                start.linkTo(nextLineSubTitle.end, SizeTokens.size2)
                                top.linkTo(titleRef.bottom, SpacingTokens.spacing02)
                            }
                        }
                    },
                    style = TypographyTokens.Heading.Medium.heading12.copy(
                        letterSpacing = negative2PercentLetterSpacing()
                    ),
                    color = AppColorTokens.TextColor.secondary
                )
                Text(
                    text = subtitle,
                    modifier = Modifier.constrainAs(nextLineSubTitle) {
                        when (alignment) {
                            HeaderAlignment.Left,
                            HeaderAlignment.Center -> {
                                start.linkTo(nextLineTitle.end, margin = SizeTokens.size2)
                                baseline.linkTo(nextLineTitle.baseline)
                            }
                            HeaderAlignment.Right -> {
                                start.linkTo(parent.start)
                                baseline.linkTo(nextLineTitle.baseline)
                            }
                        }
                    },
                    style = TypographyTokens.Label.Regular.label02.copy(
                        letterSpacing = negative2PercentLetterSpacing()
                    ),
                    color = AppColorTokens.TextColor.secondary
                )
            }
        }
        // Runs only after a successful composition, so the snapshot includes every constraint
        // declared above.
        SideEffect {
            // Cloned so that the next reset of scope cannot change a set that has already been
            // stored or sent.
            val constraintSet = RawConstraintSet(scope.containerObject.clone())
            // Until both sets are known, store the snapshot; afterwards send updates through the channel
            when {
                // Once both sets exist, each new snapshot goes through the channel. trySend does
                // not suspend, so a snapshot is dropped if the channel cannot accept it.
                startSet.value != null && endSet.value != null -> {
                    channel.trySend(constraintSet)
                }
                else -> {
                    // On the first pass both states hold the same snapshot, so start and end are
                    // identical until a later composition sends a differing set.
                    startSet.value = constraintSet
                    endSet.value = startSet.value
                }
            }
        }
    }
}
