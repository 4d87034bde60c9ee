/*
 * Draws design-system data tiles, choosing by DataTileType between a plain title-and-value card
 * and a stat card whose number counts up. Both cards clip to the medium rounded shape and are
 * clickable only when onClick is non-null. When description is non-null, it replaces all child
 * semantics. StatCard parses value as an integer and drives a remembered Animatable from 0 toward
 * it inside a LaunchedEffect. Each frame is zero-padded to the length of the value string, so the
 * digit count stays fixed while counting.
 */
package com.ibm.events.android.wimbledon.designsystem.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.constraintlayout.compose.ConstraintLayout
import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.components.text.TileCapHeightText
import com.ibm.events.android.wimbledon.designsystem.extentions.pxToDp
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.ShapeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlinx.coroutines.delay

/**
 * Routes to StatCard or InformationCard; the Information branch does not receive unit or label, so
 * those arguments have no effect there.
 */
@Composable
fun DataTile(
    modifier: Modifier = Modifier,
    type: DataTileType,
    title: String,
    value: String,
    unit: String = "",
    label: String = "",
    description: String? = null,
    onClick: (() -> Unit)? = null
) {
    when (type) {
        DataTileType.Stat -> StatCard(
            modifier,
            title,
            value,
            unit,
            label,
            description,
            onClick = onClick
        )

        DataTileType.Information -> InformationCard(
            modifier,
            title,
            value,
            description,
            onClick = onClick
        )
    }
}

@StandardPreviews
@Composable
fun DataTilesPreview() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = SizeTokens.size100),
        verticalArrangement = Arrangement.spacedBy(SizeTokens.size8),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // "000" parses to 0, so this tile takes the snap-to-zero path while still rendering three
        // digits via the "%03d" format.
        DataTile(
            type = DataTileType.Stat,
            title = "Title",
            value = "000",
            unit = "Unit",
            label = "Label",
            onClick = {}
        )

        DataTile(
            type = DataTileType.Stat,
            title = "Title",
            value = "640",
            unit = "Unit",
            label = "Label",
            onClick = {}
        )

        DataTile(
            type = DataTileType.Stat,
            title = "Title",
            value = "64",
            unit = "Unit",
            label = "Label",
            onClick = {}
        )

        // 6 is above the burst limit of 3, so it uses the smooth-then-step path: a smooth rise to
        // 4, then ticks to 5 and 6.
        DataTile(
            type = DataTileType.Stat,
            title = "Title",
            value = "6",
            unit = "Unit",
            label = "Label",
            onClick = {}
        )

        DataTile(
            modifier = Modifier,
            type = DataTileType.Information,
            title = "Title",
            value = "Data"
        )
    }
}

/**
 * Static counterpart of StatCard, with a secondary-colour title above a primary-colour value on
 * the layer02 background and no animation.
 */
@Composable
fun InformationCard(
    modifier: Modifier = Modifier,
    title: String,
    value: String,
    description: String? = null,
    onClick: (() -> Unit)? = null
) {
    Box(
        modifier = modifier
            .clip(ShapeTokens.roundedMedium)
            .background(color = AppColorTokens.Layer.layer02)
            .clickable(
                enabled = onClick != null,
                onClick = { onClick?.invoke() }
            )
            .then(
                if (description != null) Modifier.clearAndSetSemantics {
                    // clearAndSetSemantics drops the title and value Text semantics, so
                    // accessibility services announce only this description.
                    contentDescription = description
                } else Modifier
            ),
        contentAlignment = Alignment.TopStart
    ) {
        ConstraintLayout(
            modifier = Modifier
                .padding(SpacingTokens.spacing05)
        ) {
            val (
                titleText,
                valueText
            ) = createRefs()

            Text(
                text = title,
                modifier = Modifier.constrainAs(titleText) {},
                style = TypographyTokens.Label.Regular.label01.copy(
                    color = AppColorTokens.TextColor.secondary
                ),
            )

            Text(
                text = value,
                modifier = Modifier.constrainAs(valueText) {
                    // The value hangs directly below the title; the title has no constraints, so
                    // it sits at the top-start of the padded area.
                    top.linkTo(anchor = titleText.bottom)
                },
                style = TypographyTokens.Heading.Medium.heading11SentenceCase.copy(
                    color = AppColorTokens.TextColor.primary
                ),
            )
        }
    }
}

/**
 * Counts the number up from 0 to the parsed value, then lays out title, value, unit and label in a
 * bordered rounded box. A non-numeric value becomes 0 but keeps the string's length for padding.
 */
@Composable
fun StatCard(
    modifier: Modifier = Modifier,
    title: String,
    value: String,
    unit: String,
    label: String,
    description: String? = null,
    initialDelayMillis: Long = 600L,
    animationDurationMillis: Int = 800,
    onClick: (() -> Unit)? = null
) {
    val density = LocalDensity.current

    // Parse target once per frame of value
    val targetInt: Int = value.toIntOrNull() ?: 0

    // Match target string length so format aligns ("00", "640", "0640")
    val targetLen   = value.trim().length.coerceAtLeast(1)
    // Builds a width format from the trimmed string length, e.g. "64" gives "%02d" and "000" gives
    // "%03d"; an empty value still gets width 1.
    val renderFmt   = "%0${targetLen}d"

    // Max I could represent in this width, so we never clamp to lower than target
    val maxForWidth = (10.0.pow(targetLen).toInt() - 1).coerceAtLeast(targetInt)

    // The animatable begins at 0 and accelerates to target
    val anim = remember { Animatable(0f) }

    // One pixel in DP, no hardcoded math
    val onePxDp = pxToDp(1)

    // Keyed on the target and both timings, so a change cancels the running count and starts
    // again. Because anim is remembered, the new run begins from whatever value the previous run
    // reached.
    LaunchedEffect(targetInt, animationDurationMillis, initialDelayMillis) {
        // Optional pause hold the boot at 00 for a moment so it reads on purpose
        if (initialDelayMillis > 0) delay(initialDelayMillis)

        // Special case no acceleration, just jump to 0
        if (targetInt == 0) {
            // Resets any value left by an earlier, larger target, so zero always shows as all
            // zeros.
            anim.snapTo(0f)
            return@LaunchedEffect
        }

        // For 1–3, accelerate out in burst so you can read the count
        if (targetInt <= 3) {
            // Spend most of the duration in the burst, the short numbers read clean
            val burst = animationDurationMillis.coerceAtLeast(300)
            // Splits the burst evenly over the steps. For target 2 with 800 ms, each step is 400
            // ms. For target 3 with duration 100, the burst is raised to 300, so each step is 100
            // ms.
            val step  = (burst.toFloat() / targetInt.toFloat()).toInt()
            val stepMs = step.coerceAtLeast(80)

            anim.snapTo(0f)
            // Each animateTo suspends until it finishes, so the steps run strictly in order 1, 2,
            // …, target.
            for (i in 1..targetInt) {
                anim.animateTo(
                    i.toFloat(),
                    animationSpec = tween(stepMs, easing = EaseInOut)
                )
            }
            return@LaunchedEffect
        }

        // For larger targets counts: smooth accelerate to (targetInt - 2) for cinematic lift…
        val fast = (targetInt - 2).coerceAtLeast(0)

        // Animate up to the fast target only when below it, otherwise jump straight there
        if (anim.value < fast.toFloat()) {
            // For target 640 this glides to 638 over the full duration, and the loop below then
            // ticks to 639 and 640. For target 4 the glide ends at 2.
            anim.animateTo(
                fast.toFloat(),
                animationSpec = tween(animationDurationMillis.coerceAtLeast(300), easing = EaseInOut)
            )
        } else {
            // Taken when a restarted effect finds anim already at or above fast, for example after
            // the value drops from 640 to 50, so the count moves straight down instead of
            // animating backwards.
            anim.snapTo(fast.toFloat())
        }

        // …then step the final couple to the exact target with a short tick
        for (i in (fast + 1)..targetInt) {
            // Each tick is 220 ms and is followed by a 60 ms pause, so the last two digits land
            // visibly one at a time.
            anim.animateTo(i.toFloat(), animationSpec = tween(220, easing = EaseInOut))
            delay(60L)
        }
    }

    // Clamp during render to the range 0..maxForWidth
    val roundedBoot = anim.value.roundToInt()
    // Rounds the float frame and clamps it into the width's range. With value "64", maxForWidth is
    // 99, and a frame of 63.6 shows as 64.
    val displayInt  = roundedBoot.coerceIn(0, maxForWidth)
    // While counting, the padded text keeps the same digit count as the final text. For value
    // "0640", a frame of 12 renders as "0012". The horizontal nudge below is -2 px until the count
    // lands; for three or more digits it then becomes -1 px.
    val bootText    = renderFmt.format(displayInt)

    // When headline reached target we still need fixed width metrics for baseline baking
    val targetText   = renderFmt.format(targetInt.coerceIn(0, maxForWidth))

    // Visual nudge to account for numeric cap-height inconsistencies
    val valueNudgeDp = -(onePxDp + if (displayInt == targetInt && targetLen >= 3) SizeTokens.size0 else onePxDp)

    // Clickable is disabled when onClick is null, so the tile ignores taps rather than invoking an
    // empty lambda.
    Box(
        modifier = modifier
            .wrapContentWidth()
            .height(SizeTokens.size94)
            .border(
                width = SizeTokens.size1,
                color = AppColorTokens.Border.strong,
                shape = ShapeTokens.roundedMedium,
            )
            .clip(ShapeTokens.roundedMedium)
            .background(color = AppColorTokens.Layer.layer01)
            .clickable(
                enabled = onClick != null,
                onClick = { onClick?.invoke() }
            )
            .height(IntrinsicSize.Min)
            .then(
                if (description != null) {
                    Modifier.clearAndSetSemantics {
                        contentDescription = description
                    }
                } else Modifier
            ),
        contentAlignment = Alignment.TopStart
    ) {
        ConstraintLayout(
            modifier = Modifier.padding(SpacingTokens.spacing05)
        ) {
            // All four children position only their tops; without horizontal constraints, each
            // starts at the left edge of the padded area.
            val (titleText, valueText, unitText, labelText) = createRefs()

            Text(
                text = title,
                modifier = Modifier.constrainAs(titleText) { },
                style = TypographyTokens.Heading.Medium.heading13.copy(
                    color = AppColorTokens.TextColor.secondary
                ),
            )

            // Headline is capHeight only, so the value sits tight to the title
            TileCapHeightText(
                text = bootText,
                modifier = Modifier
                    .offset(x = valueNudgeDp, y = -SizeTokens.size1)
                    .constrainAs(valueText) {
                        // The headline is drawn with the animated text but passes the final
                        // targetText as measureText.
                        top.linkTo(titleText.bottom)
                    },
                style = TypographyTokens.Heading.Medium.heading06SentenceCase,
                measureText = targetText
            )

            // The unit takes the same horizontal nudge as the value, so the two stay aligned even
            // when the nudge changes on landing.
            TileCapHeightText(
                text = unit,
                modifier = Modifier
                    .offset(x = valueNudgeDp)
                    .constrainAs(unitText) {
                        top.linkTo(valueText.bottom)
                    },
                style = TypographyTokens.Heading.Medium.heading13
            )

            Text(
                text = label,
                modifier = Modifier
                    .offset(y = -SizeTokens.size2)
                    .constrainAs(labelText) {
                        // The label uses the same anchor as the unit, the bottom of the value, and
                        // is raised by size2.
                        top.linkTo(anchor = valueText.bottom)
                    },
                style = TypographyTokens.Label.Regular.label02.copy(
                    color = AppColorTokens.TextColor.secondary
                ),
            )
        }
    }
}
