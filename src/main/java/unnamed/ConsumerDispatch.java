/*
 * Forwards each accepted item to one captured target, chosen by a fixed variant. The handlers are
 * releaseOutputFrame on a GlShaderProgram, five static calls on media3 classes, or add on a Guava
 * ImmutableList.Builder. Target and item are untyped, so each case casts both, and a mismatch with
 * the variant surfaces as a ClassCastException at accept time.
 */
package unnamed;

import androidx.media3.common.GlTextureInfo;
import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.util.Consumer;
import androidx.media3.effect.ExperimentalBitmapProcessor;
import androidx.media3.effect.GlShaderProgram;
import androidx.media3.effect.GlTextureFrameRenderer;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleExtractor;
import androidx.media3.session.MediaController;
import androidx.media3.transformer.CompositionPlayer;

import com.google.common.collect.ImmutableList;

/**
 * Hands the accepted item to the captured target; the variant picks the target's handler.
 */
public final class ConsumerDispatch implements Consumer {
    public final int variant;
    public final Object target;

    public ConsumerDispatch(Object obj, int variant) {
        this.variant = variant;
        this.target = obj;
    }

    /**
     * In case 3 the target is itself a media3 Consumer, passed to GlTextureFrameRenderer.a
     * together with the exception. Any variant other than 0 to 5 appends a CuesWithTiming to the
     * builder, and Guava's builder throws NullPointerException on a null item.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.variant) {
            case 0:
                ((GlShaderProgram) this.target).releaseOutputFrame((GlTextureInfo) obj);
                return;
            case 1:
                CompositionPlayer.v0((CompositionPlayer) this.target, (Exception) obj);
                return;
            case 2:
                ExperimentalBitmapProcessor.h((ExperimentalBitmapProcessor) this.target, (VideoFrameProcessingException) obj);
                return;
            case 3:
                GlTextureFrameRenderer.a((Consumer) this.target, (VideoFrameProcessingException) obj);
                return;
            case 4:
                MediaController.a((MediaController) this.target, (MediaController.Listener) obj);
                return;
            case 5:
                SubtitleExtractor.a((SubtitleExtractor) this.target, (CuesWithTiming) obj);
                return;
            default:
                ((ImmutableList.Builder) this.target).add((CuesWithTiming) obj);
                return;
        }
    }
}
