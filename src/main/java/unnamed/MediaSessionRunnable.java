/*
 * Runnable that holds a MediaSessionService and a MediaSession so that one of two static service
 * methods can run against them later.
 */
package unnamed;

import androidx.media3.session.MediaSession;
import androidx.media3.session.MediaSessionService;

public final class MediaSessionRunnable implements Runnable {
    public final int selector;
    public final MediaSessionService service;
    public final MediaSession session;

    public MediaSessionRunnable(MediaSessionService service, MediaSession session, int selector) {
        this.selector = selector;
        this.service = service;
        this.session = session;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Selector 0 calls e and every other value calls d, each with the service first and the
        // session second; nothing is returned.
        switch (this.selector) {
            case 0:
                MediaSessionService.e(this.service, this.session);
                return;
            default:
                MediaSessionService.d(this.service, this.session);
                return;
        }
    }
}
