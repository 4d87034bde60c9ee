/*
 * Bridges the platform MediaDrm event callback to one of two FrameworkMediaDrm classes with the
 * same simple name. The stored mediaDrm and listener, together with every argument onEvent
 * receives, are forwarded unchanged to a static handler, and id chooses the class.
 */
package unnamed;

import android.media.MediaDrm;

import com.getstoryteller.media3.exoplayer.drm.ExoMediaDrm;
import com.getstoryteller.media3.exoplayer.drm.FrameworkMediaDrm;

public final class DrmEventForwarder implements MediaDrm.OnEventListener {
   // Selects which target call onEvent forwards to.
   public final int id;
   public final Object mediaDrm;
   public final Object listener;

   public DrmEventForwarder(Object mediaDrm, Object listener, int id) {
      this.id = id;
      this.mediaDrm = mediaDrm;
      this.listener = listener;
   }

   @Override
   public final void onEvent(MediaDrm drm, byte[] sessionId, int event, int extra, byte[] data) {
      switch (this.id) {
         case 0:
            FrameworkMediaDrm.d((FrameworkMediaDrm)this.mediaDrm, (ExoMediaDrm.OnEventListener)this.listener, drm, sessionId, event, extra, data);
            return;
         // Any id other than 0 targets the androidx.media3 classes, so both stored objects must
         // come from that package or the casts throw.
         default:
            androidx.media3.exoplayer.drm.FrameworkMediaDrm.c((androidx.media3.exoplayer.drm.FrameworkMediaDrm)this.mediaDrm, (androidx.media3.exoplayer.drm.ExoMediaDrm.OnEventListener)this.listener, drm, sessionId, event, extra, data);
      }
   }
}
