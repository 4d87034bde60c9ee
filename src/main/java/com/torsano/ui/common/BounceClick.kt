/*
 * Gives an element press feedback by scaling it with an Animatable instead of a ripple, and makes
 * it clickable with the Image role. Each click goes to a DebounceClickHandler, which is given a
 * remembered last-click time starting at 0, the coroutine scope, the scale animatable and the
 * caller's onClick. The scale is read during composition, so each animation frame recomposes this
 * modifier.
 */
package com.torsano.ui.common

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.platform.isDebugInspectorInfoEnabled
import androidx.compose.ui.semantics.Role

@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.bounceClick(
    enabled: Boolean,
    key: Any,
    onClick: () -> Unit,
): Modifier =
    composed {
        // Starts at full size and is remembered, so the animated value survives recomposition.
        val scaleAnimatable = remember { Animatable(1f) }
        val coroutineScope = rememberCoroutineScope()
        // Changes whenever key or enabled changes: for example, key "card" with enabled true gives
        // "cardtrue". This value feeds the inner modifier's key.
        val clickKey = "$key$enabled"
        // Debounced clickable, keyed on its click key, enabled state, interval and role
        Modifier
            .composed(
                fullyQualifiedName = "com.torsano.ui.common.debounceClickable",
                key1 = "$clickKey${enabled}1000${Role.Image}",
                inspectorInfo =
                    if (isDebugInspectorInfoEnabled) {
                        BounceInspectorInfo(enabled, Role.Image, coroutineScope, scaleAnimatable, onClick)
                    } else {
                        NoInspectorInfo
                    },
                factory = {
                    val lastClickTime = remember { mutableLongStateOf(0L) }
                    Modifier
                        .clickable(
                            enabled = enabled,
                            role = Role.Image,
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = DebounceClickHandler(lastClickTime, coroutineScope, scaleAnimatable, onClick),
                        )
                },
            ).scale(scaleAnimatable.value)
    }
