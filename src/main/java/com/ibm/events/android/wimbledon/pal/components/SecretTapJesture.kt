package com.ibm.events.android.wimbledon.pal.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics

/**
 * Applies the secret tap gesture detection to this modifier.
 * The target is hidden from accessibility services.
 *
 * @param tapsRequired The number of taps required to unlock the secret (default: 7).
 * @param onSecretUnlocked Callback to invoke when the secret gesture is detected.
 * @return A modifier that adds secret tap gesture detection.
 */
fun Modifier.detectSecretTapGesture(
    tapsRequired: Int = 7,
    onSecretUnlocked: () -> Unit,
): Modifier =
    composed {
        // composed gives each modified element its own counter, which remember keeps across
        // recompositions.
        val tapCount = remember { mutableIntStateOf(0) }
        val lastTapTime = remember { mutableLongStateOf(0L) }
        val context = LocalContext.current

        semantics(mergeDescendants = false) { hideFromAccessibility() }
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null, // No visual feedback
            ) {
                val currentTime = System.currentTimeMillis()

                // Reset counter if too much time elapsed
                if (currentTime - lastTapTime.longValue > 1000) {
                    tapCount.intValue = 0
                }

                // The gap is measured between consecutive taps, not from the first, so seven taps
                // each under a second apart unlock even if the run takes longer. Since lastTapTime
                // starts at 0, the first tap always counts as 1.
                tapCount.intValue++
                lastTapTime.longValue = currentTime

                if (tapCount.intValue >= tapsRequired) {
                    // The count resets before the callback, so another unlock needs a full new
                    // run; with tapsRequired of 1 or less, every tap unlocks.
                    tapCount.intValue = 0
                    onSecretUnlocked()
                }
            }
    }
