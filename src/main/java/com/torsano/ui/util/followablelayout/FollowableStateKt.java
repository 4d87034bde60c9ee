/*
 * Compose helper that creates a FollowableState once per call site and returns that same instance
 * on each recomposition, filling in defaults for omitted parameters. Start and end group calls
 * bracket the remembered slot, and the trace calls run only while composition tracing is active.
 */
package com.torsano.ui.util.followablelayout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.ranges.RangesKt;

public abstract class FollowableStateKt {
    public static final FollowableState rememberFollowableLayoutState(FollowableScreen screen, boolean ignoreFollowButtonPressedState, Composer composer, int changed, int defaults) {
        composer.startReplaceableGroup(-735326765);
        // Set bits in defaults mark parameters left at their default values.
        if ((defaults & 1) != 0) {
            screen = FollowableScreen.OpenScreen;
        }
        if ((defaults & 4) != 0) {
            ignoreFollowButtonPressedState = false;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-735326765, changed, -1, "com.torsano.ui.util.followablelayout.rememberFollowableLayoutState (FollowableState.kt:68)");
        }
        Object remembered = composer.rememberedValue();
        // Only the first composition finds the empty marker and builds the state; later
        // compositions reuse the stored one, so changed screen or flag arguments are not applied
        // after that.
        if (remembered == Composer.Companion.getEmpty()) {
            // coerceIn keeps 18 within 1 to 50, so the value passed is always 18.
            remembered = new FollowableState(screen, RangesKt.coerceIn(18.0F, 1.0F, 50.0F), ignoreFollowButtonPressedState);
            composer.updateRememberedValue(remembered);
        }
        FollowableState followableState = (FollowableState) remembered;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Must pair with startReplaceableGroup on every path, or the composer's group structure
        // becomes unbalanced.
        composer.endReplaceableGroup();
        return followableState;
    }
}
