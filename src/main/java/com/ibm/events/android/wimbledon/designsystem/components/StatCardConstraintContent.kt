/*
 * Emits the four text children of a stat card into a ConstraintLayout scope, and updates layout
 * bookkeeping held in state passed in by the caller. Each invocation writes the tracker, moves the
 * composition source off Unknown, and restarts the scope's references. It then attaches the title,
 * value, unit and label, with the last three constrained relative to earlier references. An effect
 * object built from the scope, the start and end states and the channel runs after each successful
 * composition.
 */
package com.ibm.events.android.wimbledon.designsystem.components

import androidx.compose.foundation.layout.offset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.ibm.events.android.wimbledon.designsystem.components.text.TileCapHeightText
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens

import kotlinx.coroutines.channels.Channel

/**
 * StatCard content laid out inside its ConstraintLayout: title, value with target,
 * unit and label.
 *
 * - `contentTracker.value = Unit` is assigned first, then the composition source is
 *   advanced from `Unknown` to `Content`.
 * - `SideEffect(remember(scope, channel) { StatCardSideEffect(...) })` runs after the
 *   content is composed, with the scope, start/end states and channel.
 */
internal class StatCardConstraintContent(
  private val contentTracker: MutableState<Any>,
  private val compositionSource: Ref<CompositionSource>,
  private val scope: ConstraintLayoutScope,
  private val channel: Channel<Unit>,
  private val start: MutableState<*>,
  private val end: MutableState<*>,
  private val title: String,
  private val totalLeftNudge: Dp,
  private val formattedValue: String,
  private val formattedTarget: String,
  private val unit: String,
  private val label: String,
) {
  @Composable
  operator fun invoke() {
    // This write happens on every invocation, before any child is emitted.
    contentTracker.value = Unit
    // Only an Unknown source is changed, so a value already set is kept across recompositions.
    if (compositionSource.value == CompositionSource.Unknown)
      compositionSource.value = CompositionSource.Content
    scope.apply {
      // Restarts the scope's reference bookkeeping, so that createRefs on each recomposition does
      // not add to the references made in the previous one.
      reset()
      val (titleRef, valueRef, unitRef, labelRef) = createRefs()
      Text(
        title,
        modifier = Modifier.constrainAs(titleRef, StatCardTitleConstraints),
        style = TypographyTokens.Heading.Medium.heading13.copy(color = AppColorTokens.TextColor.secondary)
      )
      // The offset moves where the value is placed, not the box the solver computes. Unit and
      // label, constrained to valueRef, follow its unshifted position. Each constraints object is
      // remembered per reference.
      TileCapHeightText(
        text = formattedValue,
        modifier = Modifier
          .offset(x = totalLeftNudge, y = -SizeTokens.size1)
          .constrainAs(valueRef, remember(titleRef) { StatCardValueConstraints(titleRef) }),
        style = TypographyTokens.Heading.Medium.heading06SentenceCase,
        targetCapHeightValue = formattedTarget
      )
      // Uses the same horizontal nudge as the value and no vertical shift.
      TileCapHeightText(
        text = unit,
        modifier = Modifier
          .offset(x = totalLeftNudge)
          .constrainAs(unitRef, remember(valueRef) { StatCardUnitConstraints(valueRef) }),
        style = TypographyTokens.Heading.Medium.heading13
      )
      // Lifted by size2 without the horizontal nudge, so the label keeps its solved x position
      // while value and unit move.
      Text(
        text = label,
        modifier = Modifier.offset(y=-SizeTokens.size2).constrainAs(labelRef, remember(valueRef) { StatCardLabelConstraints(valueRef) }),
        style = TypographyTokens.Label.Regular.label02.copy(color = AppColorTokens.TextColor.secondary)
      )
    }
    // Keyed only on scope and channel, so a change to start or end alone reuses the existing
    // effect object and the states it captured.
    SideEffect(remember(scope, channel) {
      StatCardSideEffect(scope, start, end, channel)
    })
  }
}
