/*
 * Supplies decoder lists through the MediaCodecSelector interface by forwarding the type string
 * and both flags unchanged. Kind 0 goes straight to MediaCodecUtil.getDecoderInfos and any other
 * kind goes to the interface's static a. A DecoderQueryException from either propagates to the
 * caller.
 */
package unnamed;

import com.getstoryteller.media3.exoplayer.mediacodec.MediaCodecSelector;
import com.getstoryteller.media3.exoplayer.mediacodec.MediaCodecUtil;

import java.util.List;

public final class DecoderInfoSelector implements MediaCodecSelector {
    public final int kind;

    public DecoderInfoSelector(int i) {
        this.kind = i;
    }

    @Override // com.getstoryteller.media3.exoplayer.mediacodec.MediaCodecSelector
    public final List getDecoderInfos(String str, boolean z, boolean z2) throws MediaCodecUtil.DecoderQueryException {
        switch (this.kind) {
            case 0:
                return MediaCodecUtil.getDecoderInfos(str, z, z2);
            default:
                return MediaCodecSelector.a(str, z, z2);
        }
    }
}
