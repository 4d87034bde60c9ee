/*
 * Forwards system audio focus changes to one of two focus managers, and the kind code fixed at
 * construction picks which one. The manager is held as a plain Object and cast again on each
 * callback, so its real type must match the kind.
 */
package unnamed;

import android.media.AudioManager;

import androidx.media3.common.audio.AudioFocusManager;

import com.torsano.ui.compose.components.cards.CardAudioFocusManager;

public final class AudioFocusForwarder implements AudioManager.OnAudioFocusChangeListener {
    public final int kind;
    public final Object manager;

    public AudioFocusForwarder(Object obj, int kind) {
        this.kind = kind;
        this.manager = obj;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        // Kind 0 casts to AudioFocusManager. Every other kind, not only 1, falls through to
        // CardAudioFocusManager, so a mismatched object throws ClassCastException only when a
        // focus change arrives.
        switch (this.kind) {
            case 0:
                AudioFocusManager.a((AudioFocusManager) this.manager, focusChange);
                return;
            default:
                CardAudioFocusManager.a((CardAudioFocusManager) this.manager, focusChange);
                return;
        }
    }
}
