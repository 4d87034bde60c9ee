/*
 * Postpones one factory or assertion call until get runs, using a single stored source whose
 * expected type depends on the index. Indices 0 to 2 pass it to CompositionPlayer.Builder helpers
 * as an AudioMixer.Factory, an ImageDecoder.Factory or an AudioSink respectively. Any other index
 * passes it as a Stream to StreamSubject.d. A source of the wrong type for its index fails with
 * ClassCastException.
 */
package unnamed;

import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.image.ImageDecoder;
import androidx.media3.transformer.AudioMixer;
import androidx.media3.transformer.CompositionPlayer;

import com.google.common.base.Supplier;
import com.google.common.truth.StreamSubject;

import java.util.stream.Stream;

public final class PlayerFactorySupplier implements Supplier {
    // Selects which factory get forwards to.
    public final int caseIndex;
    public final Object source;

    public PlayerFactorySupplier(final Object source, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.source = source;
    }

    public final Object get() {
        switch (this.caseIndex) {
            default: {
                Object o = StreamSubject.d((Stream)this.source);
                return o;
            }
            case 2: {
                Object o = CompositionPlayer.Builder.b((AudioSink)this.source);
                return o;
            }
            case 1: {
                Object o = CompositionPlayer.Builder.g((ImageDecoder.Factory)this.source);
                return o;
            }
            case 0: {
                Object o = CompositionPlayer.Builder.d((AudioMixer.Factory)this.source);
                return o;
            }
        }
    }
}
