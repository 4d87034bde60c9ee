/*
 * Forwards MediaPlayer errors to BeepManager.b; its boolean result tells Android whether the error
 * was handled.
 */
package unnamed;

import android.media.MediaPlayer;

import com.google.zxing.client.android.BeepManager;

public final class BeepErrorListener implements MediaPlayer.OnErrorListener {
   @Override
   public final boolean onError(MediaPlayer mp, int what, int extra) {
      return BeepManager.b(mp, what, extra);
   }
}
