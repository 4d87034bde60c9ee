/*
 * Serves as cleanup for a disposable effect tied to the clip feed view model: on dispose, it
 * clears the initial feed loaded flag and then sends clip-viewed analytics.
 */
package com.torsano.cliprefactoring.presentation.clip.list;

import androidx.compose.runtime.DisposableEffectResult;

public final class ClipListDisposableEffect implements DisposableEffectResult {
    public final ClipFeedViewModel owner;

    public ClipListDisposableEffect(ClipFeedViewModel owner) {
        this.owner = owner;
    }

    @Override  // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        ClipFeedViewModel owner = this.owner;
        owner.initialFeedLoaded = false;
        owner.sendClipViewedAnalytics();
    }
}
