/*
 * Runnable that passes a captured media source and predicate to one of two static helpers on
 * BasePreloadManager when executed. It uses a for kind 0 and h otherwise. Because all three values
 * are captured up front, the task can be run later on whatever thread executes it.
 */
package unnamed;

import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;

import com.google.common.base.Predicate;

public final class PreloadTask implements Runnable {
    public final int kind;
    public final BasePreloadManager manager;
    public final MediaSource source;
    public final Predicate predicate;

    public PreloadTask(BasePreloadManager basePreloadManager, MediaSource mediaSource, Predicate predicate, int kind) {
        this.kind = kind;
        this.manager = basePreloadManager;
        this.source = mediaSource;
        this.predicate = predicate;
    }

    @Override
    public final void run() {
        // The predicate is forwarded as given, and any evaluation of it happens inside the helper.
        switch (this.kind) {
            case 0:
                BasePreloadManager.a(this.manager, this.source, this.predicate);
                return;
            default:
                BasePreloadManager.h(this.manager, this.source, this.predicate);
                return;
        }
    }
}
