/*
 * Builds a card modifier that answers a click with a shrink-and-restore animation and then calls
 * onClick with the card model. A remembered Animatable holds the scale, and a remembered coroutine
 * scope runs the animation steps. Clicks that arrive within one second of the last accepted click
 * are dropped.
 */
package com.torsano.ui.compose.components.cards

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.semantics.Role
import kotlinx.coroutines.launch
import unnamed.SharedHelpers

/**
 * Same as [Modifier.clickable] but with a bounce animation on click
 */
class CardLayoutBounceClickModifier internal constructor(
    private val enabled: Boolean,
    private val key: Any,
    private val onClick: (CardUiModel) -> Unit,
    private val model: CardUiModel,
) : @Composable Modifier.() -> Modifier {
    @Composable
    override fun invoke(modifier: Modifier): Modifier {
        val scale = remember { Animatable(1.0f) }
        val scope = rememberCoroutineScope()
        val debounceKey = "$key$enabled"
        val debounceInterval = 1000L
        val role = Role.Image

        // The composed key joins key, enabled, interval and role, so changing any of them yields a
        // different composed modifier.
        return modifier
            .composed(
                fullyQualifiedName = "com.torsano.ui.common.debounceClickable",
                key1 = "$debounceKey$enabled$debounceInterval$role",
                inspectorInfo = debugInspectorInfo {
                    name = "debounceClickable"
                    SharedHelpers.setBooleanProperty(enabled, properties, "enabled", this)
                        .set("debounceInterval", debounceInterval)
                    properties["role"] = role
                    properties["onClick"] = onClick
                },
            ) {
                // Starts at 0, so the first click passes the check whenever the clock reads more
                // than one second.
                val lastClickTime = remember { mutableLongStateOf(0L) }
                Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = enabled,
                    role = role,
                ) {
                    // Clicks arriving sooner than debounceInterval after the last accepted one are ignored
                    val currentTimeMillis = System.currentTimeMillis()
                    // Example: a click accepted at 5000 ms, then a click at 5600 gives 600 < 1000
                    // and is dropped, while one at 6000 gives 1000 and is accepted.
                    if (currentTimeMillis - lastClickTime.longValue < debounceInterval) {
                        return@clickable
                    }
                    lastClickTime.longValue = currentTimeMillis
                    // onClick runs only after the scale has gone to 0.95 and back to 1, so the
                    // callback follows the bounce.
                    scope.launch {
                        scale.animateTo(0.95f)
                        scale.animateTo(1f)
                        onClick(model)
                    }
                }
            }
            .scale(scale.value)
    }
}
