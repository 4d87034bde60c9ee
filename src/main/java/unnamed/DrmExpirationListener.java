/*
 * Adapts the platform MediaDrm expiration callback to one of two FrameworkMediaDrm types with the
 * same shape, one from androidx media3 and one from a second media3 package. The drm object and
 * listener are stored untyped, and the variant decides which pair of types they are cast to when
 * the callback fires.
 */
package unnamed;

import android.media.MediaDrm;

import androidx.media3.exoplayer.drm.ExoMediaDrm;
import androidx.media3.exoplayer.drm.FrameworkMediaDrm;

public final class DrmExpirationListener implements MediaDrm.OnExpirationUpdateListener {
    public final int variant;
    /**
     * Held as Object so one class serves both packages; its real type must match the variant or
     * the cast in onExpirationUpdate throws ClassCastException.
     */
    public final Object drm;
    public final Object listener;

    public DrmExpirationListener(Object obj, Object obj2, int variant) {
        this.variant = variant;
        this.drm = obj;
        this.listener = obj2;
    }

    @Override // android.media.MediaDrm.OnExpirationUpdateListener
    public final void onExpirationUpdate(MediaDrm mediaDrm, byte[] sessionId, long expirationTime) {
        // Variant 0 expects androidx objects; any other value expects the other package's types.
        // The session id and expiration time are passed through unchanged.
        switch (this.variant) {
            case 0:
                FrameworkMediaDrm.a((FrameworkMediaDrm) this.drm, (ExoMediaDrm.OnExpirationUpdateListener) this.listener, mediaDrm, sessionId, expirationTime);
                return;
            default:
                com.getstoryteller.media3.exoplayer.drm.FrameworkMediaDrm.a((com.getstoryteller.media3.exoplayer.drm.FrameworkMediaDrm) this.drm,
                        (com.getstoryteller.media3.exoplayer.drm.ExoMediaDrm.OnExpirationUpdateListener) this.listener, mediaDrm, sessionId, expirationTime);
                return;
        }
    }
}
