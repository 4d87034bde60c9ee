/*
 * Ends the composer's current replaceable group and then its current node, and returns whether
 * Compose composition tracing is active.
 */
package com.torsano.cliprefactoring.presentation.clip.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public abstract class ComposerUtils {
    public static boolean isTraceInProgress(Composer composer) {
        composer.endReplaceableGroup();
        composer.endNode();
        return ComposerKt.isTraceInProgress();
    }
}
