/*
 * A Media3 Consumer whose accept call performs one fixed action on the object it is given, chosen
 * by switchingField at construction, so one class serves several dispatch and cleanup callbacks.
 */
package unnamed;

import androidx.media3.common.GlTextureInfo;
import androidx.media3.common.util.Consumer;
import androidx.media3.effect.GlTextureFrame;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;

import java.util.concurrent.ExecutorService;

public final class DrmEventConsumer implements Consumer {
    public final int switchingField;

    public DrmEventConsumer(int switchingField) {
        this.switchingField = switchingField;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        int kind = this.switchingField;
        // Cases 0 and 1 expect a DrmSessionEventListener.EventDispatcher and report keys removed
        // or keys restored. Case 2 hands a GlTextureInfo to GlTextureFrame.a, and any other value
        // shuts down an ExecutorService. The object's type must match the selector.
        switch (kind) {
            case 0:
                ((DrmSessionEventListener.EventDispatcher) obj).drmKeysRemoved();
                break;
            case 1:
                ((DrmSessionEventListener.EventDispatcher) obj).drmKeysRestored();
                break;
            case 2:
                GlTextureFrame.a((GlTextureInfo) obj);
                break;
            default:
                ((ExecutorService) obj).shutdown();
                break;
        }
    }
}
