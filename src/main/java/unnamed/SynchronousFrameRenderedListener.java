/*
 * Bridges the platform MediaCodec.OnFrameRenderedListener to a synchronous codec adapter. Each
 * rendered-frame callback forwards the codec, the presentation time in microseconds and the nano
 * time, with the captured adapter and adapter-level listener, to SynchronousMediaCodecAdapter.a.
 * Kind 0 uses the com.getstoryteller.media3 classes and any other value the androidx.media3 ones.
 */
package unnamed;

import android.media.MediaCodec;

import com.getstoryteller.media3.exoplayer.mediacodec.MediaCodecAdapter;
import com.getstoryteller.media3.exoplayer.mediacodec.SynchronousMediaCodecAdapter;

public final class SynchronousFrameRenderedListener implements MediaCodec.OnFrameRenderedListener {
    public final int kind;
    /**
     * This field and listener are Object so that either library's types fit. Both must come from
     * the library that kind selects, or the casts fail when a frame is reported.
     */
    public final Object adapter;
    public final Object listener;

    public SynchronousFrameRenderedListener(Object adapter, Object listener, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override // android.media.MediaCodec.OnFrameRenderedListener
    public final void onFrameRendered(MediaCodec mediaCodec, long presentationTimeUs, long nanoTime) {
        switch (this.kind) {
            case 0:
                SynchronousMediaCodecAdapter.a((SynchronousMediaCodecAdapter) this.adapter, (MediaCodecAdapter.OnFrameRenderedListener) this.listener, mediaCodec, presentationTimeUs, nanoTime);
                return;
            default:
                androidx.media3.exoplayer.mediacodec.SynchronousMediaCodecAdapter.a((androidx.media3.exoplayer.mediacodec.SynchronousMediaCodecAdapter) this.adapter, (androidx.media3.exoplayer.mediacodec.MediaCodecAdapter.OnFrameRenderedListener) this.listener, mediaCodec, presentationTimeUs, nanoTime);
                return;
        }
    }
}
