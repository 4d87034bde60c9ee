/*
 * Lays out an information card as a title with its value stacked below it, inside a constraint
 * layout scope, and then publishes the constraints that result. Each time it runs, it writes the
 * shared content tracker, marks the composition source if it is still unknown, resets the scope
 * and creates fresh references for both texts. After composition commits, a clone of the scope's
 * container becomes the constraint set. If either the start or the end state is still null, both
 * states are set to that one set; otherwise the set is offered to the channel.
 */
package com.ibm.events.android.wimbledon.designsystem.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import kotlinx.coroutines.channels.Channel

/**
 * InformationCard — Single card with constrained layout
 */
internal class InformationCardConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val startState: MutableState<RawConstraintSet?>,
    private val endState: MutableState<RawConstraintSet?>,
    private val title: String,
    private val value: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        contentTracker.value = Unit
        // Only an Unknown source becomes Content; a source that is already recorded is left as it
        // is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the previous pass's references, so the createRefs call below starts from an empty
        // scope.
        scope.reset()

        // Create references to each element for constraint linking
        val (titleRef, valueRef) = scope.createRefs()

        // Get typography and color tokens for this component
        val titleStyle = TypographyTokens.Label.Regular.label01.copy(
            color = AppColorTokens.TextColor.secondary
        )
        val valueStyle = TypographyTokens.Heading.Medium.heading11SentenceCase.copy(
            color = AppColorTokens.TextColor.primary
        )

        Text(
            text = title,
            modifier = with(scope) {
                Modifier.constrainAs(titleRef) {
                    start.linkTo(parent.start)
                    // The title is linked to the parent's start and sits size3 below the parent's
                    // top.
                    top.linkTo(parent.top, margin = SizeTokens.size3)
                    width = Dimension.fillToConstraints
                }
            },
            style = titleStyle
        )

        Text(
            text = value,
            modifier = with(scope) {
                Modifier.constrainAs(valueRef) {
                    start.linkTo(parent.start)
                    // The value is linked to the title's bottom rather than the parent's, so it
                    // stays spacing02 under the title however many lines the title wraps to.
                    top.linkTo(titleRef.bottom, margin = SpacingTokens.spacing02)
                    width = Dimension.fillToConstraints
                }
            },
            style = valueStyle
        )

        // SideEffect runs only after this composition is applied, so the snapshot reflects both
        // constrainAs blocks above.
        SideEffect {
            val constraintSet = RawConstraintSet(scope.containerObject.clone())
            // On the first pass both states get the same set, so start and end match; later passes
            // hand the set to the channel with trySend, which does not suspend.
            if (startState.value == null || endState.value == null) {
                startState.value = constraintSet
                endState.value = startState.value
            } else {
                channel.trySend(constraintSet)
            }
        }
    }
}
