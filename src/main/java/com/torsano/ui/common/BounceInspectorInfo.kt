/*
 * Fills the inspector entry of the bounce click modifier, so layout tools can show its settings.
 */
package com.torsano.ui.common

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.semantics.Role
import kotlinx.coroutines.CoroutineScope

/** Reports the bounce click's enabled flag, 1000 ms interval, role and click to the inspector. */
internal class BounceInspectorInfo(
    private val enabled: Boolean,
    private val role: Role,
    private val scope: CoroutineScope,
    private val scale: Animatable<Float, AnimationVector1D>,
    private val onClick: () -> Unit,
) : (InspectorInfo) -> Unit {
    override fun invoke(info: InspectorInfo) {
        // The name the inspector lists this modifier under.
        info.name = "debounceClickable"
        info.properties["enabled"] = enabled
        // This is a fixed value, so it stays 1000 even when a BounceTrigger is built with a
        // different interval.
        info.properties["debounceInterval"] = 1000L
        info.properties["role"] = role
        info.properties["onClick"] = onClick
    }
}
