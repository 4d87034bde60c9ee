/*
 * Captures a MediaSourceHolder as a ListenerSet.Event so a listener set can invoke it per
 * listener; each invocation casts the listener to PreloadManagerListener and passes it with the
 * holder to BasePreloadManager static method f for kind 0 or d otherwise.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;
import androidx.media3.exoplayer.source.preload.PreloadManagerListener;

public final class PreloadListenerEvent implements ListenerSet.Event {
    // selects which call this instance forwards to
    public final int kind;
    public final BasePreloadManager.MediaSourceHolder holder;

    public PreloadListenerEvent(BasePreloadManager.MediaSourceHolder mediaSourceHolder, int i) {
        this.kind = i;
        this.holder = mediaSourceHolder;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                BasePreloadManager.f(this.holder, (PreloadManagerListener) obj);
                return;
            default:
                BasePreloadManager.d(this.holder, (PreloadManagerListener) obj);
                return;
        }
    }
}
