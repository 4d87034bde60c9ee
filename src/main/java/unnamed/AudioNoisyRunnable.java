/*
 * Packages an AudioBecomingNoisyManager and a variant code as a Runnable, so that one of two
 * static entry points on that manager can run later on whatever executes it.
 */
package unnamed;

import androidx.media3.common.audio.AudioBecomingNoisyManager;

public final class AudioNoisyRunnable implements Runnable {
    public final int variant;
    public final AudioBecomingNoisyManager manager;

    public AudioNoisyRunnable(AudioBecomingNoisyManager m, int v) {
        variant = v; manager = m;
    }
    @Override
    public final void run() {
        // Zero selects a, and every other value, negative ones included, goes to b.
        switch (variant) {
        case 0: AudioBecomingNoisyManager.a(manager); break;
        default: AudioBecomingNoisyManager.b(manager); break;
        }
    }
}
