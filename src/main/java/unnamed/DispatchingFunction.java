/*
 * Adapts one captured object into a Guava Function whose apply passes that object and its argument
 * to one of eight operations chosen by kind. Kinds 0 to 6 cast both target and argument to the
 * types their call expects, so a mismatched pair fails with ClassCastException only when apply
 * runs. Any other kind compares target with the argument through equals and returns the boxed
 * Boolean.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.mp4.Track;
import androidx.media3.session.MediaSessionService;
import androidx.media3.session.SizeLimitedBitmapLoader;

import com.google.common.base.Function;
import com.google.common.escape.Escaper;
import com.google.common.graph.AbstractValueGraph;
import com.google.common.graph.EndpointPair;
import com.google.common.graph.ValueGraph;
import com.google.testing.junit.testparameterinjector.TestParameter;

public final class DispatchingFunction implements Function {
    public final Object target;
    /**
     * Values 2 and 3 both call modifyTrack, but on two different FragmentedMp4Extractor classes,
     * one in the androidx media3 package and one in another package, and their Track types are not
     * interchangeable.
     */
    public final int kind;

    public DispatchingFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return AbstractValueGraph.e((ValueGraph) this.target, (EndpointPair) obj);
            case 1:
                return ((Escaper) this.target).escape((String) obj);
            case 2:
                return ((FragmentedMp4Extractor) this.target).modifyTrack((Track) obj);
            case 3:
                return ((com.getstoryteller.media3.extractor.mp4.FragmentedMp4Extractor) this.target).modifyTrack((com.getstoryteller.media3.extractor.mp4.Track) obj);
            case 4:
                return MediaSessionService.f((MediaSessionService) this.target, (RuntimeException) obj);
            case 5:
                return SizeLimitedBitmapLoader.a((SizeLimitedBitmapLoader) this.target, (Bitmap) obj);
            case 6:
                return TestParameter.InternalImplementationOfThisParameter.a((Class) this.target, (String) obj);
            default:
                // target must be non-null for this kind, or calling equals throws
                // NullPointerException.
                return this.target.equals(obj);
        }
    }
}
