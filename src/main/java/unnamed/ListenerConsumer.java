/*
 * Consumer that carries a target and one extra argument, then calls a static method with both plus
 * the consumed object. Kinds 0 and 1 feed a GlTextureInfo to a shader packet processor or a frame
 * compositor. Kind 2 hands an AdsMediaSource and an AdPlaybackState to an HLS interstitials
 * listener. Any other kind dispatches MediaLoadData to a MediaSourceEventListener.
 */
package unnamed;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.GlTextureInfo;
import androidx.media3.common.util.Consumer;
import androidx.media3.effect.GlShaderProgramPacketProcessor;
import androidx.media3.effect.GlTextureFrameCompositor;
import androidx.media3.exoplayer.hls.HlsInterstitialsAdsLoader;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.source.ads.AdsMediaSource;

import kotlinx.coroutines.CompletableDeferred;

public final class ListenerConsumer implements Consumer {
    public final int kind;
    public final Object target;
    /**
     * Its type depends on kind: GlTextureInfo, CompletableDeferred, AdPlaybackState or
     * MediaLoadData.
     */
    public final Object argument;

    public ListenerConsumer(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void accept(Object object) {
        switch (this.kind) {
            case 0:
            {
                GlShaderProgramPacketProcessor.b((GlShaderProgramPacketProcessor) target, (GlTextureInfo) argument, (GlTextureInfo) object);
                return;
            }
            case 1:
            {
                GlTextureFrameCompositor.a((GlTextureFrameCompositor) target, (CompletableDeferred) argument, (GlTextureInfo) object);
                return;
            }
            case 2:
            {
                // Here the consumed object is the listener, whereas in kinds 0 and 1 it is a
                // texture.
                HlsInterstitialsAdsLoader.b((AdsMediaSource) target, (AdPlaybackState) argument, (HlsInterstitialsAdsLoader.Listener) object);
                return;
            }
        }
        MediaSourceEventListener.EventDispatcher.e((MediaSourceEventListener.EventDispatcher) target, (MediaLoadData) argument, (MediaSourceEventListener) object);
        return;
    }
}
