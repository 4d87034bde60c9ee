package com.torsano.ui.compose.components.cards

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.torsano.ui.common.BounceTrigger
import com.torsano.ui.util.animateBounce
import kotlinx.coroutines.launch

/**
 * Returns a click action throttled by [BounceTrigger]: a click only goes through when
 * [BounceTrigger.interval] has passed since the previous click. It then runs a bounce
 * animation on [bounceScale] and forwards [model] to [onBounceEnd] once it has finished.
 */
@Composable
internal fun rememberCardBounceClickAction(
    bounceScale: Animatable<Float, *>,
    model: CardUiModel,
    onBounceEnd: (CardUiModel) -> Unit
): () -> Unit {
    // The scope is tied to this composition, so leaving composition cancels a running bounce
    // before onBounceEnd is called.
    val scope = rememberCoroutineScope()
    val clickThrottle = remember { BounceTrigger() }

    // Rebuilt whenever an input changes, so the lambda never forwards a stale model or callback.
    return remember(bounceScale, model, onBounceEnd, scope, clickThrottle) {
        {
            val now = System.currentTimeMillis()
            if (now - clickThrottle.lastTime >= clickThrottle.interval) {
                scope.launch {
                    animateBounce(bounceScale, 100)

                    // Runs only after animateBounce returns.
                    onBounceEnd(model)
                }
            }
            // Updated on every click, including rejected ones, so rapid repeated taps keep pushing
            // the next accepted click further out.
            clickThrottle.lastTime = now
        }
    }
}
