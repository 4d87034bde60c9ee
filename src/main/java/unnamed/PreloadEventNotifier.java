/*
 * A Media3 ListenerSet.Event that carries one PreloadException. For each listener handed to it, it
 * passes the exception and that listener to one of two static BasePreloadManager methods.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;
import androidx.media3.exoplayer.source.preload.PreloadException;
import androidx.media3.exoplayer.source.preload.PreloadManagerListener;

public final class PreloadEventNotifier implements ListenerSet.Event {

    // Selects which listener notification is sent
    public final int id;
    public final PreloadException exception;

    public PreloadEventNotifier(PreloadException preloadException, int i) {
        this.id = i;
        this.exception = preloadException;
    }

    /**
     * ListenerSet calls invoke once per registered listener, so the same stored exception reaches
     * each one; every listener must be a PreloadManagerListener or the cast fails.
     */
    @Override
    public final void invoke(Object obj) {
        // Only id 0 selects b; all other values select g.
        switch (this.id) {
            case 0:
                BasePreloadManager.b(this.exception, (PreloadManagerListener) obj);
                return;
            default:
                BasePreloadManager.g(this.exception, (PreloadManagerListener) obj);
                return;
        }
    }
}
