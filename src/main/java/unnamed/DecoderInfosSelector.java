package unnamed;

import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import java.util.List;

/**
 * Implements MediaCodecSelector by forwarding each decoder query either to
 * MediaCodecUtil.getDecoderInfos or to the static MediaCodecSelector.a, depending on the variant
 * fixed at construction.
 */
public final class DecoderInfosSelector implements MediaCodecSelector {

    public final int variant;

    public DecoderInfosSelector(int variant) {
        this.variant = variant;
    }

    @Override // androidx.media3.exoplayer.mediacodec.MediaCodecSelector
    public final List getDecoderInfos(String mimeType, boolean requiresSecureDecoder, boolean requiresTunnelingDecoder) throws MediaCodecUtil.DecoderQueryException {
        // Both branches receive the MIME type and both flags unchanged. A DecoderQueryException
        // from either one propagates to the caller, as the signature declares.
        switch (this.variant) {
            case 0:
                return MediaCodecUtil.getDecoderInfos(mimeType, requiresSecureDecoder, requiresTunnelingDecoder);
            default:
                return MediaCodecSelector.a(mimeType, requiresSecureDecoder, requiresTunnelingDecoder);
        }
    }
}
