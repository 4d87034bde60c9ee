/*
 * Forwards platform MediaDrm key status changes to a listener of an ExoMediaDrm type. Selector 0
 * routes them through the FrameworkMediaDrm in the other media3 package, and any other value
 * through the androidx.media3 FrameworkMediaDrm; the platform arguments are passed unchanged.
 */
package unnamed;

import android.media.MediaDrm;

import com.getstoryteller.media3.exoplayer.drm.ExoMediaDrm;
import com.getstoryteller.media3.exoplayer.drm.FrameworkMediaDrm;

import java.util.List;

public final class KeyStatusChangeHandler implements MediaDrm.OnKeyStatusChangeListener {
    /**
     * Typed as Object so one class serves both package variants. The object must be the
     * FrameworkMediaDrm matching the selector, and the listener the matching
     * OnKeyStatusChangeListener, or the casts throw ClassCastException.
     */
    public final Object mediaDrm;
    public final Object listener;
    public final int kind;

    public KeyStatusChangeHandler(Object mediaDrm, Object listener, int kind) {
        this.kind = kind;
        this.mediaDrm = mediaDrm;
        this.listener = listener;
    }

    @Override
    public void onKeyStatusChange(MediaDrm mediaDrm, byte[] sessionId, List keyInformation, boolean hasNewUsableKey) {
        // The parameter shadows the field: this.mediaDrm is the stored wrapper, while the bare
        // mediaDrm is the platform object that raised the event.
        switch (kind) {
            case 0:
                FrameworkMediaDrm.c((FrameworkMediaDrm) this.mediaDrm, (ExoMediaDrm.OnKeyStatusChangeListener) listener, mediaDrm, sessionId, keyInformation, hasNewUsableKey);
                break;
            default:
                androidx.media3.exoplayer.drm.FrameworkMediaDrm.d(
                        (androidx.media3.exoplayer.drm.FrameworkMediaDrm) this.mediaDrm, (androidx.media3.exoplayer.drm.ExoMediaDrm.OnKeyStatusChangeListener) listener, mediaDrm, sessionId, keyInformation, hasNewUsableKey);
                break;
        }
    }
}
