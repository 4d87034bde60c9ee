/*
 * Forwards a MediaPlayer's playback completion to BeepManager.a, passing the finished player
 * unchanged.
 */
package unnamed;

import android.media.MediaPlayer;

import com.google.zxing.client.android.BeepManager;

public final class BeepCompletionListener implements MediaPlayer.OnCompletionListener {
    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        BeepManager.a(mediaPlayer);
    }
}
